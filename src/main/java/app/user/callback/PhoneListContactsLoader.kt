/*
 * Reads the device contacts and gathers every phone number into the activity's phoneRecords list,
 * then switches to the main dispatcher to run a follow-up coroutine. For each contact it runs a
 * second query on the phone data table, filtered by that contact's id, so the number of queries
 * grows with the number of contacts. When the first query returns null, nothing is added and the
 * main-thread step never runs.
 */
package app.user.callback

import android.content.ContentResolver
import android.provider.ContactsContract
import com.elravan.eopen.user.ui.PhoneListActivity
import com.elravan.lib_base.util.logE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneListContactsLoader(private val activity: PhoneListActivity) {

    suspend fun load() {
        val resolver: ContentResolver = activity.contentResolver

        // 首先，获取所有联系人
        val cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)

        cursor?.apply {
            // Numbers are appended, and nothing here clears the list first.
            while (moveToNext()) {
                // 获取联系人ID
                val contactId = getString(getColumnIndex(ContactsContract.Contacts._ID))
                // 获取联系人姓名
                val contactName =
                    getString(getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                logE("xxx - name = $contactName")
                // 使用联系人ID获取相应的电话号码
                val phones = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null,
                    null
                )

                phones?.apply {
                    while (moveToNext()) {
                        val phoneNumber = getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        logE("xxx - phoneNumber = $phoneNumber")
                        activity.phoneRecords.add(phoneNumber)
                    }

                    close()
                }
            }

            close()

            // This runs only after the contact cursor is closed, so the follow-up sees the whole
            // list.
            withContext(Dispatchers.Main, PhoneListLoadCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
