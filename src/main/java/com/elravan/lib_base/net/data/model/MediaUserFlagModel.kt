/*
 * Holds four mutable nullable Int flags, each 0 unless passed to the constructor.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MediaUserFlagModel(
    var isLike: Int? = 0,
    var isCollect: Int? = 0,
    var isFollow: Int? = 0,
    var isBlock: Int? = 0
) : Serializable {

    /**
     * Prints every flag in declaration order, nulls included.
     */
    override fun toString(): String {
        return "MediaUserFlagModel(isLike=$isLike, isCollect=$isCollect, isFollow=$isFollow, isBlock=$isBlock)"
    }

}
