package com.elravan.eopen.view

/** What a collect event tells its views: the theme that was collected or uncollected. */
data class ThemeInfoCollectFlag(val themeId: String?)
