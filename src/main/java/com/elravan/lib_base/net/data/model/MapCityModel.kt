/*
 * Wraps a nullable map mark with a mutable selected flag.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MapCityModel(
    var content: MapMarkModel?,
    //是否已经被选择了
    var selected: Boolean
):Serializable
