/*
 * A single View.OnClickListener sends each click to one of many handlers, picked by the integer
 * actionId fixed at construction. Inside that branch, host and argument are cast to the types it
 * expects, so a mismatched pair throws ClassCastException only when the view is clicked, not when
 * the dispatcher is built. The branches download or install an update package, return picks from
 * file and location choosers, open a map, show contact-save and password dialogs, and toggle a
 * notification channel for each conversation. Others switch between the keyboard and the
 * attachment picker, remove participants, cycle SIMs and pick times. The dispatcher holds only its
 * three constructor values; the download branches reset the shared DownloadState.stopped flag
 * before starting a worker thread.
 */
package app.clicks

import app.attachments.ui.ContextAction
import appcompat.AppCompatBaseActivity
import actions.ContextActionListener
import adapters.ContactCallback
import adapters.ContactListAdapter
import adapters.ContactPicker
import adapters.MessageListAdapter
import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import binding.AttachmentPickerBinding
import app.ui.binding.CheckableListBinding
import binding.ThreadBinding
import com.google.android.material.timepicker.MaterialTimePicker
import compat.KeyboardController
import compat.TimeDialog
import databinding.ItemBinding
import dialogs.ContactSaveDialog
import dialogs.ContactSaveHandler
import dialogs.MapActions
import dialogs.PasswordPromptDialog
import download.DownloadState
import download.DownloadTask
import executor.BackgroundExecutor
import extensions.AppExtensions
import handlers.ActionHandler
import helpers.ContactUtils
import holders.AttachmentAdapter
import holders.ThreadViewHolder
import miveren.hlibs.android.activity.GetUpdateActivity
import miveren.hlibs.android.dialog.FileSelector
import miveren.hlibs.android.dialog.LocationPickerDialog
import miveren.hlibs.android.update.GetUpdate
import insets.WindowInsetsCompat26
import insets.WindowInsetsCompat30
import insets.WindowInsetsHelper
import insets.WindowInsetsLegacy
import installer.CleanupTask
import app.backup.InstallApkRunnable as InstallDialog
import conversations.ConversationMenuDialog
import entities.ContactHolder
import models.MessageItem
import models.ThreadItem
import notifications.NotificationChannels
import org.fossify.commons.models.PhoneNumber
import org.fossify.commons.models.SimpleContact
import org.fossify.commons.views.MyFloatingActionButton
import org.fossify.commons.views.MyTextView
import org.fossify.messages.activities.ConversationDetailsActivity
import org.fossify.messages.activities.MainActivity
import org.fossify.messages.activities.NewConversationActivity
import org.fossify.messages.activities.ThreadActivity
import org.json.JSONObject
import progress.ProgressCallback
import schedule.TimePickerListener
import prefs.DownloadPrefs
import app.tasks2.UpdateFileTask
import updates.UpdateStatusTask
import util.ActivityUtils
import java.io.File
import org.fossify.messages.R

/**
 * Click listener that runs one of several actions, chosen by [actionId],
 * on the objects passed as [host] and [argument].
 */
class ClickDispatcher(
    val host: Any,
    val actionId: Int,
    val argument: Any,
) : View.OnClickListener {
    /**
     * Any actionId not matched below, including negatives and values above 22, falls into the else
     * branch and is handled as the time dialog's confirm action.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The wrapped listener runs first and dispatchEvent(1) second, so the activity is
                // told of the click only after the inner action has finished.
                val activity = host as AppCompatBaseActivity
                val inner = argument as View.OnClickListener
                inner.onClick(view)
                activity.dispatchEvent(1)
            }
            1 -> {
                val activity = host as GetUpdateActivity
                val fileUri = argument as String
                // Hiding the retry button happens before the file check, so it stays hidden
                // whether the file is installed from disk or downloaded.
                activity.findViewById<View>(R.id.retry_button).visibility = View.GONE
                var savePath: String = DownloadPrefs.getDownloadFolder(activity)
                // An empty download-folder preference falls back to the app's private files
                // directory.
                if ("" == savePath) { savePath = activity.filesDir.path }
                // Appends the fixed file name with exactly one separator: "/sdcard/Download" and
                // "/sdcard/Download/" both become "/sdcard/Download/download.apk".
                savePath += if (savePath.endsWith("/")) "download.apk" else "/download.apk"
                val save = File(savePath)
                // When a file already exists at that path, nothing is downloaded; the install step
                // is posted to the main looper, so it runs on the UI thread after this click
                // returns.
                if (save.exists()) {
                    Handler(Looper.getMainLooper()).post(InstallDialog(activity, save, 0))
                } else {
                    val pBar = activity.findViewById<View>(R.id.progressBar) as ProgressBar
                    val tBar = activity.findViewById<View>(R.id.download_progress_text) as AppCompatTextView
                    pBar.visibility = View.VISIBLE
                    // An empty string means no external path has been chosen yet; the block below
                    // sets it only on old API levels with storage mode 0.
                    var cacheDir = ""
                    // Before Android 7.0 the download needs external storage
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                        && DownloadPrefs.getStorageMode(activity) == 0) {
                        cacheDir = DownloadPrefs.getFirstSDPath(activity)
                        // With no SD path on those versions, the user gets a message and the
                        // activity closes, so no download thread is started.
                        if ("" == cacheDir) {
                            Toast.makeText(activity, "With android 6.0 and oldest you need a sdcard or intenal storage to download file!", Toast.LENGTH_LONG).show()
                            activity.finish()
                            return
                        }
                    }
                    // If the block above left cacheDir empty (API 24+ or another storage mode),
                    // the SD path is joined straight to "download_cache". Otherwise a slash is
                    // inserted, so "/mnt/sd" becomes "/mnt/sd/download_cache".
                    cacheDir = if ("" == cacheDir)
                        DownloadPrefs.getFirstSDPath(activity) + "download_cache"
                    else "$cacheDir/download_cache"
                    // ProgressCallback receives the bar, the text view and the cache directory;
                    // branch 4 builds the same callback with 2 in place of 1 and a different
                    // follow-up task.
                    val adapter = ProgressCallback(activity, pBar, tBar, cacheDir, 1)
                    val cleaner = CleanupTask(activity, 0)
                    // The stop flag is shared across downloads, so it is cleared here before the
                    // thread starts and the new task begins with it false.
                    DownloadState.stopped = false
                    val download = DownloadTask(fileUri, cacheDir, null, adapter, cleaner, 1)
                    // The download runs on a new plain thread, so the click handler returns at
                    // once and network and disk work stay off the UI thread.
                    Thread(download).start()
                }
            }
            2 -> {
                val activity = host as FileSelector
                val selection = argument as File
                val intent = Intent()
                // The chosen file's path goes back to the caller under the "_select_path" extra
                // with RESULT_OK, and the chooser closes.
                intent.putExtra("_select_path", selection.path)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            3 -> {
                val activity = host as LocationPickerDialog
                val place = argument as JSONObject
                val intent = Intent()
                // Four fields of the picked place are copied into the result as strings read
                // through AppExtensions.getJsonString, then the picker returns RESULT_OK and
                // closes.
                intent.putExtra("address", AppExtensions.getJsonString("address", place))
                intent.putExtra("label", AppExtensions.getJsonString("label", place))
                intent.putExtra("longitude", AppExtensions.getJsonString("longitude", place))
                intent.putExtra("latitude", AppExtensions.getJsonString("latitude", place))
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            4 -> {
                // Follows the same steps as branch 1 for the GetUpdate screen. An existing file
                // goes to UpdateFileTask on BackgroundExecutor instead of the main looper, and the
                // callback, follow-up task and DownloadTask get different arguments.
                val activity = host as GetUpdate
                val fileUri = argument as String
                activity.findViewById<View>(R.id.retry_button).visibility = View.GONE
                var savePath: String = DownloadPrefs.getDownloadFolder(activity)
                if ("" == savePath) { savePath = activity.filesDir.path }
                savePath += if (savePath.endsWith("/")) "download.apk" else "/download.apk"
                val save = File(savePath)
                if (save.exists()) {
                    BackgroundExecutor.execute(UpdateFileTask(activity, save, 0))
                } else {
                    val pBar = activity.findViewById<View>(R.id.progressBar) as ProgressBar
                    val tBar = activity.findViewById<View>(R.id.download_progress_text) as AppCompatTextView
                    pBar.visibility = View.VISIBLE
                    var cacheDir = ""
                    // Before Android 7.0 the download needs external storage
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                        && DownloadPrefs.getStorageMode(activity) == 0) {
                        cacheDir = DownloadPrefs.getFirstSDPath(activity)
                        if ("" == cacheDir) {
                            Toast.makeText(activity, "With android 6.0 and oldest you need a sdcard or intenal storage to download file!", Toast.LENGTH_LONG).show()
                            activity.finish()
                            return
                        }
                    }
                    cacheDir = if ("" == cacheDir)
                        "${DownloadPrefs.getFirstSDPath(activity)}download_cache"
                    else "$cacheDir/download_cache"
                    val adapter = ProgressCallback(activity, pBar, tBar, cacheDir, 2)
                    val cleaner = UpdateStatusTask(activity, 0)
                    DownloadState.stopped = false
                    val download = DownloadTask(fileUri, cacheDir, null, adapter, cleaner, 0)
                    Thread(download).start()
                }
            }
            5 -> {
                val adapter = host as AttachmentAdapter
                adapter.handleClick(argument)
            }
            6 -> {
                val holder = host as ThreadViewHolder
                holder.handleClick(argument)
            }
            7 -> {
                val binder = host as MapActions
                val address = argument as String
                val context = binder.activity
                // Builds a geo URI with spaces stripped from the address in the path, the full
                // address URL-encoded as the query and zoom 16. For example, "1 Main St" gives
                // geo:1MainSt?q=1%20Main%20St&z=16.
                val mapsIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "geo:" + address.replace(" ", "") +
                            "?q=" + Uri.encode(address) + "&z=16"
                    )
                )
                ContactUtils.startIntent(context, mapsIntent)
            }
            8 -> {
                val saver = host as ContactSaveHandler
                val widgets = argument as ItemBinding
                val context = saver.initialText
                // The dialog is opened with the saver's initial text and an ActionHandler wrapping
                // the item binding; the constructed ContactSaveDialog is not kept here.
                val handler = ActionHandler(widgets, 12, saver)
                val activity = saver.activity
                ContactSaveDialog(activity, context, true, handler, 488)
            }
            9 -> {
                val dialog = host as ContactSaveDialog
                val fab = argument as MyFloatingActionButton
                val action = ContextAction(fab, 3, dialog)
                val activity = dialog.activity
                val prefsCtx = ContactUtils.getBaseConfig(activity)
                // When password protection is on, the action is not run directly: the stored hash
                // and protection type go to PasswordPromptDialog together with a listener built
                // around the action. Otherwise the action runs at once.
                if (prefsCtx.prefs.getBoolean("password_protection", false)) {
                    val hash = ContactUtils.getBaseConfig(activity).prefs.getString("password_hash", "")!!
                    val protectionType = ContactUtils.getBaseConfig(activity).prefs.getInt("protection_type", 0)
                    val listener = ContextActionListener(2, action)
                    PasswordPromptDialog(activity, hash, protectionType, listener)
                } else {
                    action.perform()
                }
            }
            10 -> {
                val binding = host as CheckableListBinding
                val activity = argument as ConversationDetailsActivity
                // The checkbox is toggled here, and its new state picks the branch, so each click
                // switches custom notifications for this thread on or off.
                val selectAll = binding.selectAllCheckbox
                selectAll.toggle()
                val checked = selectAll.isChecked
                val button = binding.bottomBar
                if (checked) {
                    ContactUtils.show(button)
                    val prefs = AppExtensions.getConfig(activity)
                    val threadId = activity.threadId
                    // The thread id is added as a string to the stored set; adding an id that is
                    // already present leaves the set unchanged.
                    prefs.prefs.edit().putStringSet(
                        "custom_notifications",
                        prefs.getCustomNotifications() + threadId.toString()
                    ).apply()
                    val ch = activity.conversation
                    val chName = ch?.name
                    // These attributes mark the channel sound as a notification, so it plays on
                    // the notification stream on older devices too.
                    val audioAttr = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                        .build()
                    NotificationChannels.prepare()
                    // The channel id is the thread id string, the same key that the else branch
                    // deletes, so turning the feature on and off addresses the same channel.
                    val notificationChannel = NotificationChannels.create(activity.threadId.toString(), chName)
                    NotificationChannels.configureBypass(notificationChannel)
                    NotificationChannels.configureLights(notificationChannel)
                    notificationChannel.setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        audioAttr
                    )
                    NotificationChannels.configureVibration(notificationChannel)
                    // All settings are applied before createNotificationChannel because the system
                    // ignores most later changes, including sound, to a channel that already
                    // exists.
                    ContactUtils.getNotificationManager(activity).createNotificationChannel(notificationChannel)
                } else {
                    ContactUtils.hide(button)
                    val prefs = AppExtensions.getConfig(activity)
                    val threadId = activity.threadId
                    // Removing an id that is not in the set leaves the set as it was, so repeated
                    // disabling does no harm to the stored preference.
                    prefs.prefs.edit().putStringSet(
                        "custom_notifications",
                        prefs.getCustomNotifications() - threadId.toString()
                    ).apply()
                    ContactUtils.getNotificationManager(activity).deleteNotificationChannel(activity.threadId.toString())
                }
            }
            11 -> {
                val activity = host as ConversationDetailsActivity
                val more = argument as MyTextView
                // The conversation must be loaded before this button is clicked; a null
                // conversation throws at the !! here.
                val prefs = activity.conversation!!
                val menu = ActionHandler(more, 21, activity)
                ConversationMenuDialog(activity, prefs, menu)
            }
            12 -> {
                val activity = host as GetUpdate
                val sourcePackage = argument as MainActivity
                val packageName = sourcePackage.packageName
                // GetUpdate is started from the MainActivity context with the update data and,
                // only when present, the package name; FLAG_ACTIVITY_NEW_TASK places it in a new
                // task.
                val nextIntent = Intent(sourcePackage, GetUpdate::class.java)
                nextIntent.putExtra("DEF_EXTRA_UPDATE", activity.updateData)
                if (packageName != null) {
                    nextIntent.putExtra("DEF_EXTRA_PACKAGE", packageName)
                }
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sourcePackage.startActivity(nextIntent)
            }
            13 -> {
                val activity = host as NewConversationActivity
                val contact = argument as SimpleContact
                // Only the first phone number's normalized form is used, so the contact must have
                // at least one number, or first() throws NoSuchElementException.
                val address = (contact.phoneNumbers.first() as PhoneNumber).normalizedNumber
                val displayName = contact.name
                activity.launchThread(address, displayName)
            }
            14 -> {
                val activity = host as ThreadActivity
                val itemBinding = argument as ThreadBinding
                ActivityUtils.hideKeyboard(activity)
                ContactUtils.hide(itemBinding.threadAddContacts)
                // Every normalized number of every participant goes into a set, so a number shared
                // by two participants counts once when the thread id is looked up.
                val recipientAddresses = HashSet<String>()
                activity.participants.forEach { contact ->
                    contact.phoneNumbers.forEach { number ->
                        recipientAddresses.add(number.normalizedNumber)
                    }
                }
                val threadId = AppExtensions.getThreadId(activity, recipientAddresses)
                // A new ThreadActivity opens only when the participant set maps to a different
                // thread; with CLEAR_TOP, activities above an existing instance are removed.
                if (activity.threadId != threadId) {
                    ActivityUtils.hideKeyboard(activity)
                    val intent = Intent(activity, ThreadActivity::class.java)
                    intent.putExtra("thread_id", threadId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                }
            }
            15 -> {
                val binding = host as AttachmentPickerBinding
                val activity = argument as ThreadActivity
                // The picker holder's visibility decides the toggle. An open picker is marked
                // hidden and the keyboard is shown; a closed picker is marked visible, shown, and
                // the keyboard is hidden.
                val pickerVisible = ContactUtils.isVisible(binding.attachmentPickerHolder)
                val editText = binding.messageInput
                if (pickerVisible) {
                    activity.isAttachmentPickerVisible = false
                    val window = activity.window
                    val keyboard = KeyboardController(editText)
                    val sdk = Build.VERSION.SDK_INT
                    val controller: WindowInsetsHelper
                    // The keyboard helper is chosen by API level: 30 and above uses the window's
                    // insets controller, 26 to 29 uses WindowInsetsCompat26, and anything older
                    // uses WindowInsetsLegacy.
                    if (sdk >= 30) {
                        val insetsController = window.insetsController
                        val compat30 = WindowInsetsCompat30(insetsController, keyboard)
                        controller = compat30
                        compat30.window = window
                    } else {
                        controller = if (sdk >= 26) WindowInsetsCompat26(window, keyboard) else WindowInsetsLegacy(window, keyboard)
                    }
                    controller.showIme()
                } else {
                    activity.isAttachmentPickerVisible = true
                    activity.showAttachmentPicker()
                    val window = activity.window
                    val keyboard = KeyboardController(editText)
                    val sdk = Build.VERSION.SDK_INT
                    val controller: WindowInsetsHelper
                    if (sdk >= 30) {
                        val insetsController = window.insetsController
                        val compat30 = WindowInsetsCompat30(insetsController, keyboard)
                        controller = compat30
                        compat30.window = window
                    } else {
                        controller = if (sdk >= 26) WindowInsetsCompat26(window, keyboard) else WindowInsetsLegacy(window, keyboard)
                    }
                    controller.hideIme()
                }
                // Asks the system to send window insets again, so views that react to insets see
                // the new keyboard and picker state.
                activity.window.decorView.requestApplyInsets()
            }
            16 -> {
                val contact = host as SimpleContact
                val activity = argument as ThreadActivity
                // A click on the first participant returns before any change, so the first
                // participant is never removed and the list never becomes empty through this path.
                if (contact.rawId == (activity.participants.first() as SimpleContact).rawId) return
                val id = contact.rawId
                // A new list replaces the old one, dropping every participant with that rawId; the
                // participant views are refreshed before the title is updated.
                activity.participants =
                    ArrayList(activity.participants.filter { it.rawId != id })
                activity.refreshParticipants()
                activity.updateTitle()
            }
            17 -> {
                val activity = host as ThreadActivity
                val id = argument as ArrayList<String>
                // Moves to the next SIM and wraps around: with 2 SIMs, index 1 becomes (1+1)%2 =
                // 0. An empty SIM list makes the modulo throw ArithmeticException.
                activity.currentSimIndex = (activity.currentSimIndex + 1) % activity.availableSims.size
                val item = activity.availableSims[activity.currentSimIndex]
                activity.binding.messageHolder.simNumber.text = item.displayId.toString()
                // The chosen subscription id is saved under "use_sim_id_" plus each string in the
                // argument list, so every listed id is switched to the new SIM.
                id.forEach { fileId ->
                    val prefs = AppExtensions.getConfig(activity)
                    val key = "use_sim_id_$fileId"
                    prefs.prefs.edit().putInt(key, item.subscriptionId).apply()
                }
                ContactUtils.toast(0, activity, item.label)
            }
            18 -> {
                val holder = host as ThreadViewHolder
                val itemBinding = argument as ContactHolder
                holder.handleClick(itemBinding)
            }
            19 -> {
                val holder = host as ContactHolder
                val picker = argument as ContactPicker
                // The holder must have a sender contact with at least one number; that number's
                // normalized form goes to handleNumber with a callback bound to the picker.
                val contact = holder.getSenderContact()!!
                val number = (contact.phoneNumbers.first() as PhoneNumber).normalizedNumber
                val callback = ContactCallback(1, picker)
                AppExtensions.handleNumber(picker.activity, number, callback)
            }
            20 -> {
                val adapter = host as MessageListAdapter
                val itemBinding = argument as MessageItem
                adapter.onItemClick(itemBinding)
            }
            21 -> {
                val adapter = host as ContactListAdapter
                val listener = argument as ThreadItem
                adapter.itemClick.call(listener)
            }
            22 -> {
                val listener = host as TimePickerListener
                val timePicker = argument as MaterialTimePicker
                // The hour and minute shown on the Material time picker are copied into the
                // listener.
                listener.setTime(timePicker.hour, timePicker.minute)
            }
            else -> {
                val listener = host as TimePickerListener
                val timeDialog = argument as TimeDialog
                // The result is confirmed only when listener.isValid() is true. The listener's
                // dateTime then goes to its callback and the dialog closes; when it is false, the
                // dialog stays open and nothing is sent.
                if (listener.isValid()) {
                    val result = listener.dateTime
                    listener.callback.call(result)
                    timeDialog.dismiss()
                }
            }
        }
    }
}
