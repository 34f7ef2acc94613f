/*
 * Reuses the contact list fragment as the new-conversation page inside a bottom sheet. It changes
 * only the search bar text, the title and whether the left title-bar layout shows.
 */
package com.hyphenate.easeui.feature.chat

import android.os.Bundle
import com.hyphenate.easeui.R
import com.hyphenate.easeui.common.dialog.EaseBottomSheetChildHelper
import com.hyphenate.easeui.feature.contact.EaseContactsListFragment

/**
 * Chat page new chat fragment
 */
class EaseNewChatFragment : EaseContactsListFragment(), EaseBottomSheetChildHelper {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This runs after super.initView, so the parent's view setup is finished before the text
        // is set.
        binding?.searchBar?.setText(getString(R.string.ease_search_conversation_hint))
    }

    override fun getTitleBarTitle(): Int {
        return R.string.ease_chat_new_conversation
    }

    override fun isShowTitleBarLeftLayout(): Boolean {
        return true
    }
}
