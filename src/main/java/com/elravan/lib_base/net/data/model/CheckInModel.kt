/*
 * Carries a check-in id, defaulting to an empty string when omitted.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckInModel(

    val checkInId: String? = ""
) : Serializable
