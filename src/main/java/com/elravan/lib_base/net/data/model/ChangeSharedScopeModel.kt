/*
 * Pairs a theme id with a visibility scope; neither has a default.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChangeSharedScopeModel(

    val themeId: String?, //主题id
    val sharedScope: Int? //可见范围
) : Serializable
