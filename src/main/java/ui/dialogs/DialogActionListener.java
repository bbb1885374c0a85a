/*
 * One click listener serves five dialog buttons, and mode selects the branch and how its three
 * untyped fields are cast. Mode 0 starts an APK download on a new thread. Mode 1 validates a
 * folder name, then creates the folder or requests storage access. Mode 2 edits the
 * blocked_keywords set, mode 3 saves export options and submits a file name, and mode 4 opens the
 * conversation overflow popup. Any other mode submits a non-empty name. Callers must store objects
 * of exactly the types the chosen branch casts to, or onClick throws ClassCastException.
 */
package ui.dialogs;

import app.thread.HostActivity;

import app.drawing.StringUtils;

import android.content.ContextWrapper;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;

import util.ColorResources;
import extensions.ContextExtensions;
import compat.StorageDirs;

import prefs.DownloadPrefs;

import appcompat.AlertDialogHolder;
import appcompat.DialogHolder;

import miveren.hlibs.android.dialog.DialogDownloadAPK;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import org.fossify.commons.views.MyAppCompatCheckbox;

import databinding.CardBinding;
import databinding.ItemBinding;
import databinding.KeywordDialogBinding;
import databinding.MenuAnchorBinding;
import databinding.RowBinding;

import folders.FolderDialogController;
import folders.PathCallback;

import keywords.KeywordsController;
import keywords.OverflowMenuListener;

import util.ContactUtils;

import kotlin.text.StringsKt;

import config.SettingsStore;

import logging.ErrorLogger;

import callbacks.ActionCallback;

import download.DownloadState;
import download.DownloadTask;

import util.ActivityUtils;
import storage.FileChecks;
import util.PathValidator;

import helpers.Executors;
import helpers.PreferenceHolder;

import keywords.KeywordDialog;

import listeners.Disposable;
import listeners.ResultListener;

import collections.SetUtils;

import activities.ActivityContext;

import conversations.ConversationMenuDialog;

import app.messages.menu.MultiActionHandler;

import org.fossify.messages.R;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Data, text and extra hold different objects per mode. Case 0 reads the download dialog, file
     * name and URL, case 1 a row binding, folder controller and dialog holder, and the other cases
     * follow their own casts.
     */
    public final Object data;
    public final Object text;
    public final Object extra;
    /**
     * Selects the onClick branch: values 0 to 4 have their own cases, and every other value takes
     * the default name-entry branch.
     */
    public final int mode;

    public DialogActionListener(Object data, Object text, Object extra, int mode) {
        this.mode = mode;
        this.data = data;
        this.text = text;
        this.extra = extra;
    }
    
    /**
     * Fixes mode 4 and puts the String into text and the anchor binding into extra, which are the
     * slots case 4 casts them from.
     */
    public DialogActionListener(KeywordsController binding, MenuAnchorBinding activity, String controller) {
        this.mode = 4;
        this.data = binding;
        this.extra = activity;
        this.text = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DialogDownloadAPK dialogDownloadAPK = (DialogDownloadAPK) this.data;
                String fileName = (String) this.text;
                String url = (String) this.extra;
                int i = DialogDownloadAPK.defaultValue;
                dialogDownloadAPK.findViewById(R.id.retry_button).setVisibility(View.GONE);
                if ("".equals(DownloadPrefs.getSavedPath(dialogDownloadAPK))) {
                    dialogDownloadAPK.getFilesDir().getPath();
                }
                
                // The target name is the given file name passed through StringUtils.withSuffix
                // with .apk.
                String fileNameWithExt = StringUtils.withSuffix(fileName, ".apk");
                String absoluteFilePath;
                // A saved count above zero picks the external storage directory at index count
                // minus one, so a count of 2 selects externalDirs[1].
                if (DownloadPrefs.getSavedCount(dialogDownloadAPK) > 0) {
                    Object lock = ColorResources.lock;
                    File[] externalDirs = StorageDirs.getExternalDirs(dialogDownloadAPK);
                    try {
                        absoluteFilePath = ErrorLogger.sanitizePath(externalDirs[DownloadPrefs.getSavedCount(dialogDownloadAPK) - 1].getPath()) + fileNameWithExt;
                    }
                    catch (Exception e) {
                        // Any failure falls back to the cache directory, for example a count of 3
                        // with only two external directories raising an index exception. This is
                        // the same target used when no count is saved.
                        absoluteFilePath = ErrorLogger.sanitizePath(new ContextWrapper(dialogDownloadAPK).getCacheDir().getPath()) + fileNameWithExt;
                    }
                }
                else {
                    absoluteFilePath = ErrorLogger.sanitizePath(new ContextWrapper(dialogDownloadAPK).getCacheDir().getPath()) + fileNameWithExt;
                }
                
                File outputFile = new File(absoluteFilePath);
                // An existing file at the target path is deleted first, so the download writes to
                // a path where no file exists.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                
                final ProgressBar progressBar = dialogDownloadAPK.findViewById(R.id.progressBar);
                progressBar.setVisibility(View.VISIBLE);
                String path = outputFile.getPath();
                // The listener gets the dialog, progress bar and target file, which its progress
                // callback passes on to the UI-thread update.
                final DownloadProgressListener progressListener = new DownloadProgressListener(dialogDownloadAPK, progressBar, outputFile);
                ActionCallback actionCallback = new ActionCallback(20, dialogDownloadAPK);
                MultiActionHandler progressHandler = new MultiActionHandler(8, progressListener);
                // The shared DownloadState.value is reset to false before the task is created and
                // started.
                DownloadState.value = Boolean.FALSE;
                DownloadTask downloadTask = new DownloadTask(url, path, null, progressHandler, actionCallback, 1);
                // The download runs on its own thread
                new Thread(downloadTask).start();
                break;
            }
            case 1: {
                RowBinding listener = (RowBinding) this.data;
                FolderDialogController controller = (FolderDialogController) this.text;
                DialogHolder dialogHolder  = (DialogHolder) this.extra;
                
                // The name from the row's title field is checked in order: empty, invalid, then
                // already present in the current path. Each failure shows its own toast and stops.
                TextInputEditText folderName = (TextInputEditText) listener.titleView;
                String folder = ActivityUtils.getText(folderName);
                if (folder.length() == 0) {
                    ContactUtils.showToast(R.string.empty_name, 0, controller.activity);
                } else if (!ContactUtils.isValidName(folder)) {
                    ContactUtils.showToast(R.string.invalid_name, 0, controller.activity);
                } else {
                    String path = controller.currentPath;
                    if (new File(path, folder).exists()) {
                        ContactUtils.showToast(R.string.name_taken, 0, controller.activity);
                    } else {
                        String combinedPath = StringUtils.joinPath(path, "/", folder);
                        try {
                            // Strategies are tried in order. A writable and readable path is
                            // selected at once, a restricted path calls requestAccess with a mode
                            // 0 PathCallback, and an external one calls requestSaf with a mode 1
                            // PathCallback. Otherwise mkdirs runs, and if it succeeds the folder
                            // is also selected.
                            if (FileChecks.canWrite(controller.activity, combinedPath)
                                    && FileChecks.isReadable(controller.activity, combinedPath)) {
                                controller.onFolderSelected(dialogHolder, combinedPath);
                            } else if (PathValidator.isRestricted(controller.activity, combinedPath)) {
                                controller.activity.requestAccess(combinedPath, new PathCallback(controller, combinedPath, dialogHolder, 0));
                            } else if (FileChecks.isExternal(controller.activity, combinedPath)) {
                                controller.activity.requestSaf(combinedPath, new PathCallback(controller, combinedPath, dialogHolder, 1));
                            } else if (new File(combinedPath).mkdirs()) {
                                controller.onFolderSelected(dialogHolder, combinedPath);
                            } else {
                                // If mkdirs fails on scoped storage, a permission request replaces
                                // the error when the parent path allows it. The parent, with
                                // trailing slashes trimmed, must be empty or start with the
                                // internal, SD card or external path.
                                if (Executors.isScopedStorage()) {
                                    String parentPath = ContactUtils.getParentPath(combinedPath);
                                    String lastPart = StringsKt.trimEnd(parentPath, '/');
                                    // StringsKt.startsWith with true compares ignoring case. A
                                    // parent made only of slashes, such as /, trims to an empty
                                    // string and so allows the request.
                                    boolean allowRequest = lastPart.length() == 0 ||
                                            StringsKt.startsWith(lastPart, ContactUtils.getInternalPath(controller.activity), true) ||
                                            StringsKt.startsWith(lastPart, ContactUtils.getSdCardPath(controller.activity), true) ||
                                            StringsKt.startsWith(lastPart, ContactUtils.getExternalPath(controller.activity), true);
                                    
                                    if (allowRequest) {
                                        controller.activity.requestPermission(combinedPath, new PathCallback(dialogHolder, combinedPath, controller));
                                        // Returning here leaves the outcome to the PathCallback
                                        // and skips the could-not-create message below.
                                        return;
                                    }
                                }
                                
                                // Reached when nothing else applied; the message names the folder
                                // as ContactUtils.getFolderName returns it.
                                String displayName = ContactUtils.getFolderName(combinedPath);
                                String nope = controller.activity.getString(R.string.could_not_create_folder, displayName);
                                ContactUtils.showMessage(0, controller.activity, nope);
                            }
                        } catch (Exception e) {
                            // Any exception from the checks or requests is logged through
                            // ContactUtils.logError instead of propagating out of the click.
                            ContactUtils.logError(controller.activity, e);
                        }
                    }
                }
                break;
            }
            case 2: {
                CardBinding binding = (CardBinding) this.data;
                KeywordDialog fragment = (KeywordDialog) this.text;
                AlertDialogHolder fragmentController  = (DialogHolder) this.extra;
                
                TextInputEditText keywordInput = (TextInputEditText) binding.textView;
                String newKeyword = ActivityUtils.getText(keywordInput);
                // fragment.data holds the keyword being edited. When it is non-null and the text
                // changed, the old keyword is removed from blocked_keywords first.
                String keyword = (String) fragment.data;
                if (keyword != null && !newKeyword.equals(keyword)) {
                    SettingsStore settings = ContextExtensions.getSettings((ActivityContext) fragment.activity);
                    String key = (String) fragment.data;
                    Set<String> blockedKeywords = settings.getBlockedKeywords();
                    LinkedHashSet updatedKeywords = SetUtils.removeItem(blockedKeywords, key);
                    // apply() updates the in-memory preferences at once, so the second
                    // getBlockedKeywords read below already sees the removal.
                    settings.prefs.edit().putStringSet("blocked_keywords", updatedKeywords).apply();
                }

                // A non-empty entry is added. Clearing the text of an existing keyword therefore
                // deletes it, and an unchanged keyword is written back as it was.
                if (newKeyword.length() > 0) {
                    SettingsStore settings = ContextExtensions.getSettings((ActivityContext) fragment.activity);
                    Set<String> blockedKeywords = settings.getBlockedKeywords();
                    LinkedHashSet updatedKeywords = SetUtils.addItem(blockedKeywords, newKeyword);
                    settings.prefs.edit().putStringSet("blocked_keywords", updatedKeywords).apply();
                }
                
                // The handle is disposed and the dialog dismissed whether or not anything was
                // saved.
                Disposable disposable = (Disposable) fragment.handle;
                disposable.dispose();
                fragmentController .dismiss();
                break;
            }
            case 3: {
                KeywordDialog fragment = (KeywordDialog) this.data;
                ItemBinding binding = (ItemBinding) this.text;
                AlertDialogHolder fragmentController  = (DialogHolder) this.extra;
                
                // Both checkbox states are saved to export_sms and export_mms before the file name
                // is checked, so they persist even when the name is rejected.
                PreferenceHolder prefs = (SettingsStore) fragment.handle;
                StringUtils.putBoolean(prefs.prefs, "export_sms", ((MyAppCompatCheckbox) binding.footerView).isChecked());
                prefs = (SettingsStore) fragment.handle;
                StringUtils.putBoolean(prefs.prefs, "export_mms", ((MyAppCompatCheckbox) binding.textView).isChecked());
                TextInputEditText filenameInput = (TextInputEditText) binding.contentView;
                String exportFileName = ActivityUtils.getText(filenameInput);
                // Only a non-empty, valid name reaches the ResultListener and closes the dialog.
                // Otherwise a toast shows and the dialog stays open.
                if (exportFileName.length() == 0) {
                    ContactUtils.showToast(R.string.empty_name, 0, (HostActivity) fragment.activity);
                } else if (!ContactUtils.isValidName(exportFileName)) {
                    ContactUtils.showToast(R.string.invalid_name, 0, (HostActivity) fragment.activity);
                } else {
                    ResultListener listener = (ResultListener) fragment.data;
                    listener.submit(exportFileName);
                    fragmentController .dismiss();
                }
                break;
            }
            case 4: {
                KeywordsController binding = (KeywordsController) this.data;
                MenuAnchorBinding activity = (MenuAnchorBinding) this.extra;
                String fragment = (String) this.text;
                
                View anchorView = activity.anchor;
                ActionMode actionMode = binding.actionMode;
                // Any action mode still active on the controller is finished before the menu
                // opens.
                if (actionMode != null) {
                    actionMode.finish();
                }
                
                ActivityContext context = binding.activity;
                int theme;
                // PopupMenuTheme is used only when Executors.isAndroid11() holds and the store
                // reports dark. Otherwise night mode chooses PopupMenuThemeNight and day mode
                // chooses PopupMenuThemeBlack.
                if (!Executors.isAndroid11() || !ContactUtils.getStore(context).isDark()) {
                    if (ContactUtils.isNightMode(context)) {
                        theme = R.style.PopupMenuThemeNight;
                    } else {
                        theme = R.style.PopupMenuThemeBlack;
                    }
                } else {
                    theme = R.style.PopupMenuTheme;
                }
                
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
                // The popup anchors to the binding's anchor view with Gravity.END. Item clicks go
                // to an OverflowMenuListener that holds the string and the controller.
                PopupMenu popupMenu = new PopupMenu(themedContext, anchorView, Gravity.END);
                popupMenu.inflate(R.menu.menu_conversation_details);
                popupMenu.setOnMenuItemClickListener(new OverflowMenuListener(fragment, binding));
                popupMenu.show();
                break;
            }
            default: {
                KeywordDialogBinding binding = (KeywordDialogBinding) this.data;
                ConversationMenuDialog fragment = (ConversationMenuDialog) this.text;
                DialogHolder fragmentController  = (DialogHolder) this.extra;
                
                // Only emptiness is checked here. A non-empty name goes to the fragment's result
                // listener, and then the dialog is dismissed.
                String name = String.valueOf(((TextInputEditText) binding.input).getText());
                if (name.length() == 0) {
                    ContactUtils.showToast(R.string.empty_name, 0, fragment.activity);
                } else {
                    ResultListener listener = fragment.resultListener;
                    listener.submit(name);
                    fragmentController .dismiss();
                }
                break;
            }
        }
    }
}
