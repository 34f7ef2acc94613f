/*
 * Wraps a LocalMedia with a mutable selection state and badge index, both starting at 0.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

@Keep
data class SelectMediaModel(
    val media :LocalMedia?,
    var selected :Int = 0,//0:未选择  1:选择  2:复制
    var index :Int = 0//角标 1,2,3...
):Serializable
