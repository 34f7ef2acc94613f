/*
 * Holds mutable nullable width and height, both 0 unless given.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetadataModel(
    var width: Int? = 0,
    var height: Int? = 0
) : Serializable {

    /**
     * Prints both sizes, nulls included.
     */
    override fun toString(): String {
        return "MetadataModel(width=$width, height=$height)"
    }

}
