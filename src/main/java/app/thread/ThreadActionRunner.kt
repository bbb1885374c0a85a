/*
 * Runs one thread-screen action on the given activity, chosen by the action code fixed at
 * construction, so one Runnable type can be posted for many jobs. Codes 4, 5 and 6 and every
 * unlisted code call prepareFinish and then finish. 7 finishes and then posts a close event. 8, 9
 * and 11 refresh the thread view, and 11 also sets the thread up again.
 */
package app.thread

import android.graphics.PorterDuff
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.ThreadClosedEvent
import contacts.ContactUtils
import app.helpers.ActivityUtils
import app.versions.VersionChecks
import org.fossify.messages.activities.ThreadActivity
import org.fossify.messages.adapters.MessagesAdapter
import org.fossify.messages.R

class ThreadActionRunner(
    val activates: ThreadActivity,
    val action: Int
) : Runnable {
    override fun run() {
        val activity: ThreadActivity = activates
        when (action) {
            0 -> {
                activity.setupThread()
            }

            1 -> {
                // The notice appears only when it should be shown and has not been dismissed. In
                // that case the message holder is hidden and the notice bar takes its place.
                if (activity.shouldShowNotice() && !activity.noticeDismissed) {
                    val constraintLayout: ConstraintLayout =
                        activity.getBinding().messageHolder.root
                    ContactUtils.hide(constraintLayout)
                    val relativeLayout: RelativeLayout =
                        activity.getBinding().noticeBar.root
                    ContactUtils.show(relativeLayout)
                    // One text color serves both the notice text and the icon. SRC_IN keeps the
                    // icon's shape and replaces its color with that tint.
                    val textColor: Int =
                        ContactUtils.getTextColor(activity)
                    (activity.getBinding().noticeBar.noticeText as AppCompatTextView).setTextColor(textColor)
                    val appCompatImageView: AppCompatImageView =
                        activity.getBinding().noticeBar.noticeIcon as AppCompatImageView
                    appCompatImageView.setColorFilter(
                        textColor,
                        PorterDuff.Mode.SRC_IN
                    )
                    // Icon clicks go to ThreadClickListener with code 12.
                    appCompatImageView.setOnClickListener(ThreadClickListener(activity, 12))
                    // The tooltip is set only when the version check passes, since
                    // View.setTooltipText needs API 26 or later.
                    if (VersionChecks.isTooltipSupported()) {
                        appCompatImageView.setTooltipText(activity.getString(R.string.hide_notice))
                    }
                }
            }

            2 -> {
                activity.setupAdapter()
                val adapter: MessagesAdapter =
                    activity.getMessagesAdapter()
                val layoutManager: RecyclerView.LayoutManager?
                layoutManager =
                    activity.getBinding().messagesList.getLayoutManager()
                val itemCount: Int
                // itemCount holds the last index, not the size. For example, with 10 items it is
                // 9; if K0 returns 8 and the two Z0 results differ, 9 is passed to updateMessages,
                // and every other case passes -1. An empty adapter gives -1.
                itemCount =
                    adapter.itemCount - 1
                val firstVisibleItemPosition: Int
                firstVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).K0()
                val isAdapterSame: Boolean
                isAdapterSame =
                    (
                        o4.o_2.Z0(
                            adapter.currentList
                        ) == o4.o_2.Z0(
                            activity.messages
                        )
                        )
                // Scroll to the end only when the last message changed and the list sat one item above it
                adapter.updateMessages(
                    activity.messages,
                    if ((itemCount - firstVisibleItemPosition == 1) && !isAdapterSame) {
                        itemCount
                    } else {
                        -1
                    }
                )
            }

            3 -> {
                activity.getBinding().headerView.setOnClickListener(ThreadClickListener(activity, 13))
            }

            4 -> {
                ActivityUtils.prepareFinish()
                activity.finish()
            }

            5 -> {
                ActivityUtils.prepareFinish()
                activity.finish()
            }

            6 -> {
                ActivityUtils.prepareFinish()
                activity.finish()
            }

            7 -> {
                // The activity finishes first. The ThreadClosedEvent is posted afterwards, and
                // only when an event bus is set.
                activity.finish()
                val eventBus: L5.e_2? = activity.eventBus
                if (eventBus != null) {
                    eventBus.e(ThreadClosedEvent())
                }
            }

            8 -> {
                activates.refreshThreadView()
            }

            9 -> {
                activates.refreshThreadView()
            }

            10 -> {
                // Clearing the schedule state, resetting the flag and hiding the scheduled-message
                // holder all happen before the send button state updates. scheduledMessage is
                // cleared only after that update.
                activity.clearScheduleState()
                activity.isScheduling = false
                val relativeLayout2: RelativeLayout =
                    activity.getBinding().messageHolder.scheduledMessageHolder
                ContactUtils.hide(relativeLayout2)
                activity.updateSendButtonState()
                activity.scheduledMessage = null
            }

            11 -> {
                // The thread view is refreshed before setupThread runs.
                activates.refreshThreadView()
                activity.setupThread()
            }

            else -> {
                // Any code outside 0..11 ends the screen the same way as codes 4 to 6.
                ActivityUtils.prepareFinish()
                activity.finish()
            }
        }
    }
}
