/*
 * Maps an integer kind to one action on an untyped payload, which each branch casts to the type it
 * expects, so kind and payload must match or the cast throws a ClassCastException. invoke handles
 * the kinds that produce a value and passes every other kind to execute, which only performs side
 * effects; for those kinds invoke returns Unit. The largest branch, kind 19, lists a directory's
 * entries and reports them to a callback. It takes one of three routes: a storage-access dialog, a
 * walk through an OTG document tree, or the plain file system with modification dates taken from
 * MediaStore.
 */
package app.ui.dispatch

import app.drawing.StringUtils

import app.tasks.BackgroundTask

import util.ContactUtils

import scroll.ScrollerAction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.W_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.j0_2

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

import java.io.File
import java.net.URLDecoder

import widget.EditTextView

import org.fossify.commons.activities.ManageBlockedNumbersActivity
import org.fossify.commons.views.Breadcrumbs
import org.fossify.commons.views.LineColorPicker
import org.fossify.messages.activities.ConversationDetailsActivity
import org.fossify.messages.activities.NewConversationActivity
import org.fossify.messages.activities.SettingsActivity

import dialogs.DialogController
import dialogs.FileLister
import dialogs.ListingCallback

import helpers.ContactsLoader
import helpers.Executors

import base.BaseActivity
import builders.BuilderAction
import callbacks.ActionCallback
import contexts.ActivityContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.OpenKind
import documents.StorageDocument
import documents.TreeDocument
import extensions.AppExtensions
import extensions.DocumentQueries
import geometry.PackedSize
import handlers.ContextCallback
import holders.ValueRef
import input.InputMethodHost
import input.TextInputHost
import models.FileItem
import popup.PopupHost
import kotlin.reflect.KProperty0
import serializers.PolymorphicHandler
import spans.ShaderSpan
import sqlite.DatabaseHelper
import sqlite.DatabaseOpener
import state.StateHolder
import storage.FileChecks
import app.resource.ExpandableState
import values.ValueSource
import viewmodel.ViewModelLookup
import org.fossify.messages.R

// Runs the action selected by [kind] on [payload]; kinds without a result return Unit.
class ActionDispatcher(val kind: Int, val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds 0 to 12, 14, 16, 17 and 22 return a value here. Kinds 13, 15, 18 to 21 and 23 and
     * above fall through to the else branch and reach execute.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LayoutMetrics((payload as LayoutWrapper).layout)
            1 -> (payload as InputMethodHost).view.context.getSystemService("input_method") as InputMethodManager
            2 -> BaseInputConnection((payload as TextInputHost).view, false)
            3 -> {
                val span = payload as ShaderSpan
                var shader: Shader? = null
                // A shader is produced only when the stored size is not UNSPECIFIED and is also
                // non-empty; in every other case this branch yields null, so callers must allow
                // for a missing shader.
                if ((span.sizeState.value as PackedSize).packedValue != PackedSize.UNSPECIFIED) {
                    val sizeState = span.sizeState
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                        val packedSize = (sizeState.value as PackedSize).packedValue
                        shader = span.brush.shader
                    }
                }
                shader
            }
            4 -> {
                val popup = (payload as PopupHost)
                // Yields true only when both the parent bounds and the content size are present;
                // if either one is null, the result is false.
                !(PopupHost.getParentBounds(popup) == null || popup.popupContentSize == null)
            }
            5 -> {
                val owner = payload as j0_2
                // The lookup uses a fixed string key, so every call for the same owner asks for
                // the same entry, and the result is cast to Z_2.
                ViewModelLookup(owner, W_2(0)).get(Z_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as Z_2
            }
            6 -> (payload as ValueSource).compute()
            7 -> {
                val opener = payload as DatabaseOpener
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists, because a null name
                // cannot be placed in a file path; in that case the null name is passed on
                // unchanged, even if the flag is set.
                if (opener.name != null && opener.useNoBackupDirectory) {
                    val absolutePath = File(opener.context.noBackupFilesDir, opener.name).absolutePath
                    helper = DatabaseHelper(opener.context, absolutePath, ValueRef(6, null), opener.callback, opener.allowDataLossOnRecovery)
                } else {
                    helper = DatabaseHelper(opener.context, opener.name, ValueRef(6, null), opener.callback, opener.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set on the helper before it is returned, so the setting
                // is already in place when a caller first opens the database.
                helper.setWriteAheadLoggingEnabled(opener.writeAheadLoggingEnabled)
                helper
            }
            8 -> ScrollerAction(1, payload as RecyclerViewFastScroller)
            // asList wraps the array rather than copying it, so later changes to the array show
            // through the returned list.
            9 -> (payload as Array<Any?>).asList()
            10 -> payload
            11 -> {
                val handler = payload as PolymorphicHandler
                // Builds a descriptor under the polymorphic serial name with an open kind and no
                // type parameters. Its element definitions are supplied by a BuilderAction made
                // from the handler, and the result is then wrapped together with the handler's
                // base class.
                val descriptor = ContactUtils.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        OpenKind,
                        emptyArray<Descriptor>(),
                        BuilderAction(18, handler),
                )
                ContextualDescriptor(descriptor, handler.baseClass)
            }
            12 -> {
                val descriptor = payload as BuiltDescriptor
                // The hash is derived from the descriptor together with its type parameters.
                AppExtensions.computeHash(descriptor, descriptor.typeParameters)
            }
            14 -> ContactUtils.getConfig(payload as ManageBlockedNumbersActivity)
            16 -> ContactUtils.fromHtml(payload as String)
            17 -> payload as Spanned
            // Reads the property's current value each time this kind runs.
            22 -> (payload as KProperty0<*>).get()
            else -> {
                execute()
            }
        }
    }

    /**
     * Side-effect kinds only. Any kind not listed here falls to the final branch, which casts the
     * payload to SettingsActivity and refreshes its settings, so an unexpected kind needs that
     * activity as payload.
     */
    fun execute() {
        when (kind) {
            13 -> {
                val activity = payload as BaseActivity
                // Asks the system for a directory-tree picker; both attempts use the same request
                // code, so the result arrives under that code whichever attempt succeeds.
                val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                try {
                    activity.startActivityForResult(intent, 1001)
                } catch (e: Exception) {
                    // After any failure, the same intent is retried with a wildcard MIME type. A
                    // second failure shows a toast instead of throwing: a missing handler gets its
                    // own message, and every other error gets a generic one.
                    intent.type = "*/*"
                    try {
                        activity.startActivityForResult(intent, 1001)
                    } catch (e2: ActivityNotFoundException) {
                        ContactUtils.showToast(R.string.system_service_disabled, 1, activity)
                    } catch (e2: Exception) {
                        ContactUtils.showToast(R.string.unknown_error_occurred, 0, activity)
                    }
                }
            }
            15 -> (payload as StateHolder).update(0)
            18 -> (payload as ExpandableState).setExpanded(false)
            19 -> {
                val lister = payload as FileLister
                val path = lister.path
                // Every route below delivers its list through this callback exactly once, with the
                // exception of the dialog route.
                val callback = ListingCallback(lister, 4)
                val activity = lister.activity
                // Restricted paths go through a dialog first, and the ContextCallback continues
                // the listing afterwards; this call returns without giving the callback anything
                // now.
                if (FileChecks.isSafRestrictedPath(activity, path)) {
                    activity.handleSafDialog(path, ContextCallback(lister, path, callback, 23))
                    return
                }
                if (FileChecks.isOtgPath(activity, path)) {
                    val showHidden = lister.showHidden
                    val items = ArrayList<FileItem>()
                    val treeUri = ContactUtils.getConfig(activity).getOtgTreeUri()
                    // If the saved tree URI cannot be opened, the error is shown and the saved OTG
                    // path, tree URI and partition are all cleared so they are not used again; the
                    // listing then ends with an empty list.
                    val rootDocument = try {
                        StorageDocument.fromTreeUri(activity.applicationContext, Uri.parse(treeUri))
                    } catch (e: Exception) {
                        ContactUtils.showErrorToast(activity, e)
                        ContactUtils.getConfig(activity).prefs.edit().putString("otg_real_path_2", "").apply()
                        ContactUtils.getConfig(activity).setOtgTreeUri("")
                        ContactUtils.getConfig(activity).setOtgPartition("")
                        null
                    }
                    if (rootDocument != null) {
                        // Path segments without the trailing empty ones
                        val segments = path.split("/").dropLastWhile { it.isEmpty() }
                        var document: StorageDocument = rootDocument
                        for (segment in segments) {
                            // The path never changes inside this loop, so when it equals the OTG
                            // root the walk stops at once and the root's children are listed.
                            if (path == ContactUtils.getOtgPath(activity)) {
                                break
                            }
                            // The "otg:" prefix and empty segments are skipped. A segment that
                            // cannot be found leaves the current document as it was, so for
                            // "otg:/DCIM/Missing" the children of DCIM are listed.
                            if (segment != "otg:" && segment != "") {
                                val found = document.findFile(segment)
                                if (found != null) {
                                    document = found
                                }
                            }
                        }
                        // Only children that still exist are listed.
                        val children = document.listFiles().filter { it.exists() }
                        // The prefix that each child URI starts with. Cutting it off leaves the
                        // encoded path inside the partition; for example "DCIM%2Fa.jpg" decodes to
                        // "DCIM/a.jpg", which is then appended to the OTG path.
                        val basePath = "${ContactUtils.getConfig(activity).getOtgTreeUri()}/document/${ContactUtils.getConfig(activity).getOtgPartition()}%3A"
                        for (child in children) {
                            val treeChild = child as TreeDocument
                            val name = DocumentQueries.queryString(treeChild.context, treeChild.uri, "_display_name")
                            // Children without a display name are always skipped; names that start
                            // with a dot are skipped unless hidden files are shown.
                            if (name == null || !showHidden && name.startsWith(".")) {
                                continue
                            }
                            val isDirectory = child.isDirectory()
                            val treeDocument = child as TreeDocument
                            val uri = treeDocument.uri
                            val relativePath = uri.toString().substring(basePath.length)
                            val filePath = StringUtils.concat(ContactUtils.getOtgPath(activity), "/", URLDecoder.decode(relativePath, "UTF-8"))
                            // Directories get size 0 and a count of all their entries, including
                            // hidden ones; files get their queried size and a child count of 0.
                            val size = if (isDirectory) 0L else DocumentQueries.queryLong(treeDocument.context, treeDocument.uri, "_size")
                            val childrenCount = if (isDirectory) child.listFiles().size else 0
                            val lastModified = DocumentQueries.queryLong(treeDocument.context, uri, "last_modified")
                            items.add(
                                    FileItem(
                                            filePath,
                                            name,
                                            isDirectory,
                                            childrenCount,
                                            size,
                                            lastModified,
                                    )
                            )
                        }
                        // Both OTG outcomes report and then return, so the file-system route below
                        // never runs for an OTG path.
                        callback.onResult(items)
                        return
                    }
                    callback.onResult(items)
                    return
                }
                // Modification times are gathered from MediaStore first, keyed by full path, so
                // each file in the directory listing can look up its own time.
                val modifiedTimes = HashMap<String, Long>()
                val projection = arrayOf<String>("_display_name", "date_modified")
                val contentUri = MediaStore.Files.getContentUri("external")
                // The first pattern matches everything below path, and the second excludes
                // anything at least one folder deeper. For path /sdcard/Music, /sdcard/Music/a.mp3
                // is kept and /sdcard/Music/x/b.mp3 is dropped.
                val selectionArgs = arrayOf<String>("$path/%", "$path/%/%")
                try {
                    activity.contentResolver
                            .query(
                                    contentUri,
                                    projection,
                                    "_data LIKE ? AND _data NOT LIKE ? AND mime_type IS NOT NULL",
                                    selectionArgs,
                                    null,
                            )
                            ?.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    do {
                                        try {
                                            // date_modified is stored in seconds and is scaled to
                                            // milliseconds here. Rows whose value is 0 are left
                                            // out, and a row that fails to read is skipped. If the
                                            // whole query fails, the map stays empty and every
                                            // entry's date becomes 0.
                                            val modified = ContactUtils.getLongValue(cursor, "date_modified") * 1000
                                            if (modified != 0L) {
                                                modifiedTimes["$path/${ContactUtils.getStringValue(cursor, "_display_name")}"] = modified
                                            }
                                        } catch (e: Exception) {
                                        }
                                    } while (cursor.moveToNext())
                                }
                            }
                } catch (e: Exception) {
                }
                val items = ArrayList<FileItem>()
                // A null result, such as for an unreadable path or one that is not a directory,
                // reports an empty list.
                val files = File(path).listFiles()?.toMutableList()
                if (files == null) {
                    callback.onResult(items)
                    return
                }
                for (file in files) {
                    if (!lister.showHidden && file.name.startsWith('.')) {
                        continue
                    }
                    val absolutePath = file.absolutePath
                    val name = ContactUtils.getFilenameFromPath(absolutePath)
                    val length = file.length()
                    // remove reads the time and also drops the entry from the map. A path found in
                    // MediaStore is treated as a file without calling isDirectory, because the
                    // query kept only rows that have a MIME type; every other entry asks the file
                    // system, and its date stays 0.
                    val knownModified = modifiedTimes.remove(absolutePath)
                    val isDirectory = if (knownModified != null) false else file.isDirectory
                    val lastModified = knownModified ?: 0L
                    val childrenCount = if (isDirectory) {
                        val showHidden = lister.showHidden
                        val directoryPath = file.path
                        // In restricted areas, children are counted through the document tree. An
                        // empty tree URI means no access has been granted, so the count is 0.
                        if (FileChecks.isSafRestrictedPath(activity, directoryPath)) {
                            val subPath = file.path
                            val uri = Uri.parse(FileChecks.getTreeUriString(activity, subPath))
                            if (uri == Uri.EMPTY) {
                                0
                            } else {
                                val documentId = FileChecks.getDocumentId(activity, subPath)
                                FileChecks.countChildren(
                                        activity,
                                        FileChecks.getTreePath(activity, subPath),
                                        uri,
                                        documentId,
                                        showHidden,
                                )
                            }
                        } else {
                            // Otherwise only direct children are counted, and hidden ones count
                            // only when they are shown; an unreadable directory counts as 0.
                            val subFiles = file.listFiles()
                            if (subFiles != null) {
                                val visibleFiles = ArrayList<File>()
                                for (subFile in subFiles) {
                                    if (!showHidden && subFile.name.startsWith('.')) {
                                        continue
                                    } else {
                                        visibleFiles.add(subFile)
                                    }
                                }
                                visibleFiles.size
                            } else {
                                0
                            }
                        }
                    } else {
                        0
                    }
                    items.add(FileItem(absolutePath, name, isDirectory, childrenCount, length, lastModified))
                }
                callback.onResult(items)
            }

            20 -> DialogController.complete(payload as DialogController)
            21 -> {
                val editText = payload as EditTextView
                // Moves the cursor to the end of the current text; for "abc" it lands at index 3.
                editText.setSelection(editText.text.toString().length)
            }
            23 -> {
                val breadcrumbs = payload as Breadcrumbs
                // Stores the left edge of the first item, or 0 when there are no items.
                breadcrumbs.firstItemLeft = if (breadcrumbs.itemsLayout.childCount > 0) breadcrumbs.itemsLayout.getChildAt(0).left else 0
            }
            24 -> {
                val picker = payload as LineColorPicker
                // The width is captured only while pickerWidth is 0, so a run that sees width 0
                // will try again on a later call. unitWidth uses integer division and is skipped
                // when there are no colors, which avoids dividing by zero; for example, width 500
                // with 7 colors gives 71.
                if (picker.pickerWidth == 0) {
                    val width = picker.width
                    picker.pickerWidth = width
                    val colorCount = picker.colorCount
                    if (colorCount != 0) {
                        picker.unitWidth = width / colorCount
                    }
                }
                if (!picker.wasInit) {
                    // The flag is set before initialization, so setting up the picker and
                    // reselecting lastColorIndex happen only once per picker.
                    picker.wasInit = true
                    picker.initColorPicker()
                    picker.colorPicked(picker.lastColorIndex, false)
                }
            }
            25 -> {
                val activity = payload as ConversationDetailsActivity
                val conversation = AppExtensions.getConversationsDb(activity).getConversationWithThreadId(activity.threadId)
                activity.conversation = conversation
                // Scheduled conversations take their participants from the first message in the
                // thread, or an empty list if the thread has none; all other conversations query
                // the thread's participants directly.
                val participants = if (conversation != null && conversation.isScheduled) {
                    AppExtensions.getMessagesDb(activity)
                            .getThreadMessages(
                                    activity.conversation!!.threadId,
                            )
                            .firstOrNull()
                            ?.participants
                            ?: ArrayList()
                } else {
                    AppExtensions.getThreadParticipants(activity, activity.threadId, null)
                }
                activity.participants = participants
                // Handed to the UI thread only after both conversation and participants have been
                // assigned on the activity.
                activity.runOnUiThread(ActionCallback(25, activity))
            }
            26 -> {
                val activity = payload as NewConversationActivity
                val loader = ContactsLoader(activity)
                val activityContext = ActivityContext(activity, 0)
                // Contacts are loaded on a background executor rather than on the calling thread.
                Executors.runInBackground(BackgroundTask(loader, activityContext))
            }
            else -> AppExtensions.refreshSettings(payload as SettingsActivity)
        }
    }
}
