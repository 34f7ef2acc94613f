/*
 * Carries a nullable title and latLon string together as a Serializable value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MediaTerritoryInfoModel(
    val title: String?,
    val latLon: String?
) : Serializable {

    /**
     * Null fields print as the text null.
     */
    override fun toString(): String {
        return "MediaTerritoryInfoModel(title=$title, latLon=$latLon)"
    }

}
