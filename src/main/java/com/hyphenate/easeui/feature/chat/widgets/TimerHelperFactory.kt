/*
 * Supplies a new EaseTimerHelper, constructed with 60, on every call.
 */
package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.easeui.common.helper.EaseTimerHelper

internal val TimerHelperFactory: () -> EaseTimerHelper = {
    EaseTimerHelper(60)
}
