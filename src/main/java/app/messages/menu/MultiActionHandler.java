/*
 * Routes callbacks from several listener interfaces to one target object whose expected type
 * depends on the kind code given at construction. Each method casts target to the type it needs,
 * so a handler must be built with a kind and target that match the interface it will be called
 * through, or a ClassCastException follows. onBind and onMenuItemClick branch on kind, while
 * onAction, onChanged and performReceiveContent ignore it. Menu branches open confirmation or
 * input dialogs, start activities, or post ThreadAction work to BackgroundTasks.
 */
package app.messages.menu;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicks.ClickDispatcher;
import app.thread.ConfirmAction;
import app.thread.ConversationAction;
import app.thread.DeleteContactsAction;
import app.thread.FaqAction;
import app.thread.ManageKeywordAction;
import app.thread.RecycleBinAction;
import app.thread.ThreadAction;
import ui.recycler.ItemViewHolder;

import miveren.hlibs.android.dialog.FileSelector;
import miveren.hlibs.android.dialog.LocationPickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentcallbacks.ContentCallback;
import callbacks.Callback;
import actions.ActionListener;
import results.ItemClickListener;
import selection.BooleanConsumer;
import selection.SelectionListener;
import keywords.DialogListener;
import keywords.KeywordDialog;
import dialogs.ConfirmDialog;
import dialogs.IntCallback;
import dialogs.PermissionDialog;
import presenters.DialogPresenter;
import util.ActivityUtils;
import background.BackgroundTasks;
import faq.FaqItem;
import contacts.ContactUtils;
import entities.ConversationHolder;
import conversations.ConversationMenuDialog;
import common.CommonUtils;
import common.ListUtils;
import kotlin.collections.CollectionsKt;
import compat.InputContentWrapper;
import inputcontent.ContentInfoHolder;
import viewcompat.ClipContent;
import viewcompat.ClipContentApi31;
import viewcompat.ClipContentCompat;
import viewcompat.ViewCompatHelper;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.commons.views.MyAutoCompleteTextView;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.fossify.messages.activities.RecycleBinConversationsActivity;
import org.fossify.messages.activities.SettingsActivity;
import org.fossify.messages.activities.SetupActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.json.JSONObject;
import org.fossify.messages.R;

/**
 * Kinds branched on here are 6 and 7 in onBind and 9, 11, 12, 13 and 14 in onMenuItemClick; any
 * other value takes the default branch of whichever method is called.
 */
public final class MultiActionHandler
		implements Callback, ActionListener, ItemClickListener, SelectionListener, ContentCallback, DialogListener {
	// Selects which callback body runs.
	public final int kind;
	/**
	 * Receiver of the forwarded call; its runtime type must match the cast in the branch that kind
	 * selects.
	 */
	public final Object target;
	
	public MultiActionHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public void onResult(Object obj) {
		// The delivered result needs no handling.
	}
	
	@Override
	public void onAction() {
		// Ignores kind; target must be a DialogPresenter.
		DialogPresenter presenter = (DialogPresenter) target;
		presenter.handleAction();
	}
	
	@Override
	public void onChanged(int key, int value) {
		// The key argument is dropped; only value reaches the callback.
		IntCallback intCallback = (IntCallback) target;
		intCallback.accept(value);
	}
	
	/** Binds a list row for the file selector or location picker, or forwards a selection change. */
	@Override
	public void onBind(Object obj, Object obj2, Object obj3) {
		// Only kinds 6 and 7 bind rows; every other kind treats the arguments as a selection
		// change.
		switch (kind) {
			case 6: {
				FileSelector selector = (FileSelector) target;
				View view = (View) obj;
				// The row view arrives in obj and the file in obj3; obj2 is not used in this
				// branch.
				File file = (File) obj3;
				((TextView) view.findViewById(R.id.file_name)).setText(file.getName());
				// A new listener carrying this file is set on every bind, replacing whatever a
				// reused row view held before.
				view.setOnClickListener(new ClickDispatcher(selector, 2, file));
				return;
			}
			case 7: {
				LocationPickerDialog dialog = (LocationPickerDialog) target;
				ItemViewHolder holder = (ItemViewHolder) obj;
				List list = (List) obj2;
				Integer position = (Integer) obj3;
				// obj3 indexes obj2, so a position outside the list throws
				// IndexOutOfBoundsException and a null position fails when unboxed.
				JSONObject node = (JSONObject) list.get(position.intValue());
				holder.itemView.setOnClickListener(new ClickDispatcher(dialog, 3, node));
				
				View itemView = holder.itemView;
				((TextView) itemView.findViewById(R.id.place_label)).setText(CommonUtils.getJsonString("label", node));
				((TextView) itemView.findViewById(R.id.place_address)).setText(CommonUtils.getJsonString("address", node));
				return;
			}
			default: {
				BooleanConsumer consumer = (BooleanConsumer) target;
				// obj is the position and obj3 the selected flag; obj2 is not used.
				Integer position = (Integer) obj;
				Boolean isSelected = (Boolean) obj3;
				consumer.accept(position, isSelected);
				return;
			}
		}
	}
	
	/**
	 * Hands content committed by an input method to the view; returns true when the view consumed it.
	 */
	public boolean performReceiveContent(InputContentWrapper inputContentInfo, int flags, Bundle bundle) {
		// target must be the View that receives the content.
		View view = (View) target;
		int sdk = Build.VERSION.SDK_INT;
		Bundle tmpBundle;
		// When bit 0 of flags is set on API 25 or later, permission on the content is requested
		// first; a failure is logged and false returned without passing anything to the view.
		if (sdk >= 25 && (flags & 1) != 0) {
			try {
				((ContentInfoHolder) inputContentInfo.holder).requestPermission();
			} catch (Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				return false;
			}
			Parcelable parcelable = (Parcelable) ((ContentInfoHolder) inputContentInfo.holder)
					.getInputContentInfo();
			// The caller's bundle is copied rather than changed, then the input content info is
			// added under the androidx key.
			if (bundle == null) {
				tmpBundle = new Bundle();
			} else {
				tmpBundle = new Bundle(bundle);
			}
			tmpBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
			bundle = tmpBundle;
		}
		ClipData clipData = new ClipData(((ContentInfoHolder) inputContentInfo.holder).getDescription(),
				new ClipData.Item(((ContentInfoHolder) inputContentInfo.holder).getContentUri()));
		// API 31 and later build with ClipContentApi31, older versions with ClipContentCompat;
		// both get the same clip and the value 2.
		ClipContent builder = sdk >= 31 ? new ClipContentApi31(clipData, 2) : new ClipContentCompat(clipData, 2);
		builder.setLinkUri(((ContentInfoHolder) inputContentInfo.holder).getLinkUri());
		builder.setExtras(bundle);
		// True only when ViewCompatHelper.performReceiveContent returns null for the built
		// payload.
		return ViewCompatHelper.performReceiveContent(view, builder.build()) == null;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Each branch returns false for menu ids it does not own, telling the caller the item was
		// not handled.
		switch (kind) {
			case 9: {
				CustomizationActivity activity = (CustomizationActivity) target;
				if (item.getItemId() != R.id.save) {
					return false;
				}
				activity.saveChanges(true);
				return true;
			}
			case 11: {
				final ArchivedConversationsActivity activity = (ArchivedConversationsActivity) target;
				if (item.getItemId() != R.id.empty_archive) {
					return false;
				}
				// Nothing is emptied here; that is left to the ConfirmAction handed to the dialog.
				final ConfirmAction callback = new ConfirmAction(activity, 3);
				new ConfirmDialog(activity, "", R.string.empty_archive_confirmation, R.string.yes, R.string.no, callback, 96);
				return true;
			}
			case 12: {
				MainActivity activity = (MainActivity) target;
				int itemId = item.getItemId();
				// Ids are tested in the order recycle bin, archived, settings, setup, about; each
				// match hides the keyboard before starting its activity, and no match returns
				// false.
				if (itemId != R.id.show_recycle_bin) {
					if (itemId != R.id.show_archived) {
						if (itemId != R.id.settings) {
							if (itemId != R.id.setup) {
								if (itemId != R.id.about) {
									return false;
								}
								// The FAQ always starts with three entries; entries 4 and 5 are
								// added only when the hide_extra_faq resource is false, giving
								// five entries instead of three.
								ArrayList faqItems = ListUtils.arrayListOf(new FaqItem[]{
										new FaqItem(R.string.faq_1_title, R.string.faq_1_text),
										new FaqItem(R.string.faq_2_title, R.string.faq_2_text),
										new FaqItem(R.string.faq_3_title, R.string.faq_3_text)});
								if (!activity.getResources().getBoolean(R.bool.hide_extra_faq)) {
									faqItems.add(new FaqItem(R.string.faq_4_title, R.string.faq_4_text));
									faqItems.add(new FaqItem(R.string.faq_5_title, R.string.faq_5_text));
								}
								ActivityUtils.hideKeyboard(activity);
								// The about screen gets icons, launcher name, app name, licence
								// value, version name and the FAQ list as intent extras.
								Intent intent = new Intent(activity.getApplicationContext(), AboutActivity.class);
								intent.putExtra("app_icon_ids", activity.getAppIconIds());
								intent.putExtra("app_launcher_name", activity.getAppLauncherName());
								intent.putExtra("app_name", activity.getString(R.string.app_name));
								intent.putExtra("app_licenses", 184549376L);
								intent.putExtra("app_version_name", "1.1.21");
								intent.putExtra("app_faq", faqItems);
								intent.putExtra("show_faq_before_mail", true);
								activity.startActivity(intent);
							} else {
								ActivityUtils.hideKeyboard(activity);
								Intent intent2 = new Intent(activity.getApplicationContext(), SetupActivity.class);
								activity.startActivity(intent2);
							}
						} else {
							ActivityUtils.hideKeyboard(activity);
							Intent intent3 = new Intent(activity.getApplicationContext(), SettingsActivity.class);
							activity.startActivity(intent3);
						}
					} else {
						ActivityUtils.hideKeyboard(activity);
						Intent intent4 = new Intent(activity.getApplicationContext(),
								ArchivedConversationsActivity.class);
						activity.startActivity(intent4);
					}
				} else {
					ActivityUtils.hideKeyboard(activity);
					Intent intent5 = new Intent(activity.getApplicationContext(),
							RecycleBinConversationsActivity.class);
					activity.startActivity(intent5);
				}
				return true;
			}
			case 13: {
				final ManageBlockedKeywordsActivity activity = (ManageBlockedKeywordsActivity) target;
				if (item.getItemId() != R.id.add_blocked_keyword) {
					return false;
				}
				final ManageKeywordAction callback = new ManageKeywordAction(activity, 0);
				new KeywordDialog(activity, null, callback);
				return true;
			}
			case 14: {
				final RecycleBinConversationsActivity activity = (RecycleBinConversationsActivity) target;
				if (item.getItemId() != R.id.empty_recycle_bin) {
					return false;
				}
				final RecycleBinAction callback = new RecycleBinAction(activity, 3);
				new ConfirmDialog(activity, "", R.string.empty_recycle_bin_confirmation, R.string.yes, R.string.no, callback, 96);
				return true;
			}
			default: {
				ThreadActivity activity = (ThreadActivity) target;
				// With no participants every id, known or not, is reported handled and nothing
				// happens.
				if (!activity.participants.isEmpty()) {
					switch (item.getItemId()) {
						case R.id.block_number:
							// Without contact permission a permission dialog is shown instead of
							// the block confirmation.
							if (ContactUtils.hasPermission(activity)) {
								ArrayList numbers = ContactUtils.collectNumbers(activity.participants);
								String numbersText = TextUtils.join(", ", numbers);
								String string = activity.getResources().getString(R.string.block_confirmation);
								// The participants' numbers are joined with ", " into the format
								// string, e.g. numbers A and B give "A, B".
								final String question = String.format(string, Arrays.copyOf(new Object[]{numbersText}, 1));
								final DeleteContactsAction callback = new DeleteContactsAction(numbers, activity, 1);
								new ConfirmDialog(activity, question, 0, 0, 0, callback, 124);
							} else {
								new PermissionDialog(activity, FaqAction.INSTANCE);
							}
							break;
						case R.id.delete: {
							final String question = activity.getString(R.string.delete_whole_conversation_confirmation);
							final ThreadAction callback = new ThreadAction(activity, 4);
							new ConfirmDialog(activity, question, 0, 0, 0, callback, 124);
							break;
						}
						case R.id.restore: {
							final String question = activity.getString(R.string.restore_conversation_confirmation);
							final ThreadAction callback = new ThreadAction(activity, 6);
							new ConfirmDialog(activity, question, 0, 0, 0, callback, 124);
							break;
						}
						// Archive, unarchive and mark-as-unread run as background tasks with no
						// confirmation, while delete and restore ask first.
						case R.id.archive:
							BackgroundTasks.run(new ThreadAction(activity, 2));
							break;
						case R.id.unarchive:
							BackgroundTasks.run(new ThreadAction(activity, 13));
							break;
						case R.id.rename_conversation: {
							ConversationHolder conversation = activity.conversation;
							final ConversationAction callback = new ConversationAction(activity, 5);
							new ConversationMenuDialog(activity, conversation, callback);
							break;
						}
						case R.id.conversation_details: {
							Intent intent = new Intent(activity, ConversationDetailsActivity.class);
							intent.putExtra("thread_id", activity.threadId);
							activity.startActivity(intent);
							break;
						}
						// Only the first participant's first phone number is used; a missing
						// contact, null number list, empty list or null normalized number silently
						// does nothing.
						case R.id.add_number_to_contact: {
							SimpleContact contact = CollectionsKt.firstOrNull(activity.participants);
							if (contact != null) {
								ArrayList<PhoneNumber> phoneNumbers = contact.getPhoneNumbers();
								if (phoneNumbers != null) {
									PhoneNumber number = CollectionsKt.firstOrNull(phoneNumbers);
									if (number != null) {
										String normalizedNumber = number.getNormalizedNumber();
										if (normalizedNumber != null) {
											Intent intent = new Intent();
											intent.setAction("android.intent.action.INSERT_OR_EDIT");
											intent.setType("vnd.android.cursor.item/contact");
											intent.putExtra("phone", normalizedNumber);
											ContactUtils.launchIntent(activity, intent);
										}
									}
								}
							}
							break;
						}
						case R.id.dial_number:
							// Requires the first participant to have at least one phone number,
							// since first() is used here rather than firstOrNull().
							ContactUtils.dialNumber(activity,
									CollectionsKt.first(CollectionsKt.first(activity.participants).getPhoneNumbers())
									.getNormalizedNumber(), null);
							break;
						case R.id.manage_people: {
							RelativeLayout addContacts = activity.getBinding().threadAddContacts;
							// Toggles the add-contacts panel: if visible it is hidden with the
							// keyboard, otherwise it is prepared, shown and its input focused with
							// the keyboard raised.
							if (ContactUtils.isVisible(addContacts)) {
								ActivityUtils.hideKeyboard(activity);
								RelativeLayout hiddenContacts = activity.getBinding().threadAddContacts;
								ContactUtils.hide(hiddenContacts);
							} else {
								activity.prepareAddContacts();
								RelativeLayout shownContacts = activity.getBinding().threadAddContacts;
								ContactUtils.show(shownContacts);
								activity.getBinding().addContactOrNumber.requestFocus();
								MyAutoCompleteTextView input = activity.getBinding().addContactOrNumber;
								ActivityUtils.showKeyboard(activity, input);
							}
							break;
						}
						case R.id.mark_as_unread:
							BackgroundTasks.run(new ThreadAction(activity, 9));
							break;
						// Unrecognised ids return false only when participants exist.
						default:
							return false;
					}
				}
				return true;
			}
		}
	}
}
