/*
 * Holds one theme summary with all fields non-null: title, icon, view and image counts, file type
 * and resource time.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Themes(
    val themeId : String,
    val themeTitle : String,
    val themeViewCounts : Int,
    val themeIcon : String,
    val fileType:Int,
    val resourceTime: Long,
    val imageCount: Int
): Serializable
