package com.elravan.eopen.view

/**
 * What a like event tells its views: the theme, and for a comment like the comment and the user
 * who liked it.
 */
data class ThemeInfoLikeFlag(
    val themeId: String?,
    val commentId: String? = null,
    val likeUserId: String? = null
)
