// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.model): the kit's user, emoji and pager models.
package com.hyphenate.easeui.model

import androidx.fragment.app.Fragment

open class EaseProfile @JvmOverloads constructor(
    var id: String,
    var name: String? = null,
    var avatar: String? = null,
    var remark: String? = null
) {
    /** Remark, else name, else id. */
    fun getNotEmptyName(): String = remark?.takeIf { it.isNotEmpty() } ?: name?.takeIf { it.isNotEmpty() } ?: id
}

class EaseUser @JvmOverloads constructor(
    var userId: String,
    var nickname: String? = null,
    var avatar: String? = null
)

class EaseEmojicon(val name: String?, val identityCode: String?)

class EasePager(val title: String, val fragment: Fragment)
