/*
 * Wraps one nullable waiting hall number in a serializable value.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FTFAddGroupModel(
    val waitingHallNumber:String?
): Serializable
