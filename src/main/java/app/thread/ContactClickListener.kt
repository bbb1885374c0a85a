/*
 * Handles a tap on a suggestion in the contact-or-number field by taking the contact at the tapped
 * position from the field's adapter and adding it to the thread.
 */
package app.thread

import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import org.fossify.commons.models.SimpleContact
import org.fossify.messages.activities.ThreadActivity
import org.fossify.messages.adapters.AutoCompleteTextViewAdapter

class ContactClickListener(
    val activity: ThreadActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val activity1: ThreadActivity = activity
        // The adapter must be an AutoCompleteTextViewAdapter, or the cast throws. position indexes
        // its contacts list directly, so that list must match the rows shown.
        val adapter: ListAdapter = activity1.getBinding().addContactOrNumber.getAdapter()
        val autoCompleteAdapter: AutoCompleteTextViewAdapter = adapter as AutoCompleteTextViewAdapter
        val item: Any = autoCompleteAdapter.contacts.get(position)
        activity1.addContact(item as SimpleContact)
    }
}
