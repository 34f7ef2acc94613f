/*
 * Pairs a nullable ArrayList of ThemeItemModel with a nullable hasNextPage flag; neither field has
 * a default value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class HomeThemeModel(

    val hasNextPage: Boolean?,

    val list: ArrayList<ThemeItemModel>?,

    ) : Serializable
