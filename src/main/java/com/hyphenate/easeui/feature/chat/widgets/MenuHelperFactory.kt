/*
 * Supplies a new EaseChatMenuHelper on each call.
 */
package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.easeui.menu.chat.EaseChatMenuHelper

internal val MenuHelperFactory: () -> com.hyphenate.easeui.menu.chat.EaseChatMenuHelper = {
    EaseChatMenuHelper()
}
