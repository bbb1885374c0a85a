/*
 * Runs one GET request on whatever thread executes it and reports through two listeners: the body
 * text goes to successCallback, failures go to failCallback as a status-prefixed message when mode
 * is 0 or as a bare number otherwise. run picks the path by mode. Both paths open the URL with
 * 30-second timeouts and set Accept-Charset and a Host header taken from
 * DownloadPrefs.hostOf(uri). Each then reads the response code and hands a 200–300 body to
 * readBody. Each failing step reports and returns at once, so later steps never run on a broken
 * connection.
 */
package app.http

import app.callback.UpdateListener
import prefs.DownloadPrefs
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

class HttpRequestTask internal constructor(
    private val uri: String,
    private val failCallback: UpdateListener,
    private val client: DownloadPrefs,
    private val successCallback: UpdateListener,
    private val mode: Int
) : Runnable {
    private val followRedirects: Boolean = false

    private val method: String = "GET"

    // Mode 0 uses HTTPS with TLSv1.3, any other mode a plain HttpURLConnection.
    override fun run() {
        if (mode == 0) runWithCodeCheck() else runPlain()
    }

    /**
     * Returns null for a malformed address; the callers' url!! then throws inside their first try,
     * which reports the 400 failure.
     */
    private fun openUrl(): URL? = try {
        URL(uri)
    } catch (ex: MalformedURLException) {
        null
    }

    /**
     * Joins lines with no separator, so a body of "a\nb" reaches successCallback as "ab". use
     * closes the reader even when reading throws.
     */
    private fun readBody(input: InputStream) {
        val text = StringBuilder()
        BufferedReader(InputStreamReader(input, "UTF-8")).use { reader ->
            while (true) {
                val line = reader.readLine() ?: break
                text.append(line)
            }
        }
        successCallback.onResult(text.toString())
    }

    private fun runWithCodeCheck() {
        val url = openUrl()
        val conn: HttpsURLConnection
        try {
            conn = url!!.openConnection() as HttpsURLConnection
            conn.readTimeout = 30000
            conn.connectTimeout = 30000
        } catch (ex: Exception) {
            failCallback.onResult("400. ${ex.message}")
            return
        }

        if (followRedirects) {
            @Suppress("DEPRECATION")
            HttpURLConnection.setFollowRedirects(true)
            conn.instanceFollowRedirects = true
        }

        try {
            val context = SSLContext.getInstance("TLSv1.3")
            context.init(null, null, SecureRandom())
            conn.sslSocketFactory = context.socketFactory
        } catch (ex: Exception) {
        }

        try {
            conn.requestMethod = method
            conn.setRequestProperty("Accept-Charset", "UTF-8")
        } catch (ex: Exception) {
            failCallback.onResult("200. ${ex.message}")
            return
        }

        // Only this path copies client.headers onto the request; the first header that is rejected
        // reports "200." and stops the request.
        for (header in client.headers.keys) {
            try {
                conn.setRequestProperty(header, client.headers[header])
            } catch (ex: Exception) {
                failCallback.onResult("200. ${ex.message}")
                return
            }
        }

        try {
            if ("" != "") conn.setRequestProperty("Referer", "")
            if ("" != "") conn.setRequestProperty("Host", "")
            else conn.setRequestProperty("Host", DownloadPrefs.hostOf(uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var stream: InputStream? = null
        var code = 0
        try {
            // The code is read before the stream, as an error status has no input stream; the
            // stream is taken only for an accepted code. If no code could be read, message "1."
            // is sent; "2." is sent when the stream of an accepted code failed.
            code = conn.responseCode
            if (code in 200..300) stream = conn.inputStream
        } catch (ex: IOException) {
            if (code == 0) failCallback.onResult("1. Can't connect to server, or no internet connection!")
            else failCallback.onResult("2. ${ex.message}")
            return
        } catch (ex: Exception) {
            failCallback.onResult("200. ${ex.message}")
            return
        }

        // The range includes 300, so a 300 response is read as a body; a 404 instead sends "404. "
        // with an empty message part.
        if (code in 200..300) {
            try {
                readBody(stream!!)
            } catch (ex: Exception) {
                // A read failure after an accepted code reports that code, e.g. "200. " followed
                // by the exception message.
                failCallback.onResult("$code. ${ex.message}")
                return
            }
        } else {
            failCallback.onResult("$code. ")
        }
    }

    private fun runPlain() {
        val url = openUrl()
        val conn: HttpURLConnection
        try {
            // This path accepts any HttpURLConnection, so both http and https addresses pass the
            // cast.
            conn = url!!.openConnection() as HttpURLConnection
            conn.readTimeout = 30000
            conn.connectTimeout = 30000
        } catch (ex: Exception) {
            failCallback.onResult(400)
            return
        }

        if (followRedirects) {
            @Suppress("DEPRECATION")
            HttpURLConnection.setFollowRedirects(true)
            conn.instanceFollowRedirects = true
        }

        try {
            conn.requestMethod = method
            conn.setRequestProperty("Accept-Charset", "UTF-8")
        } catch (ex: Exception) {
            failCallback.onResult(200)
            return
        }

        try {
            if ("" != "") conn.setRequestProperty("Referer", "")
            if ("" != "") conn.setRequestProperty("Host", "")
            else conn.setRequestProperty("Host", DownloadPrefs.hostOf(uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var stream: InputStream? = null
        val code: Int
        try {
            // Unlike mode 0, every failure here, connect errors included, reports the bare number
            // 200, so no-connection and other errors look the same.
            code = conn.responseCode
            if (code in 200..300) stream = conn.inputStream
        } catch (ex: Exception) {
            failCallback.onResult(200)
            return
        }

        if (code in 200..300) {
            try {
                readBody(stream!!)
            } catch (ex: Exception) {
                // A failed body read reports the accepted status itself, e.g. 200.
                failCallback.onResult(code)
                return
            }
        } else {
            // The bare status, e.g. 404, is passed rather than a message string.
            failCallback.onResult(code)
        }
    }
}
