/*
 * Pairs a nullable list of Model3DItemModel entries with a nullable hasNextPage flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Model3DModel(
    val hasNextPage: Boolean?,
    val list: ArrayList<Model3DItemModel>?
) : Serializable {

    /**
     * The list text embeds each item's own toString.
     */
    override fun toString(): String {
        return "Model3DModel(hasNextPage=$hasNextPage, list=$list)"
    }

}
