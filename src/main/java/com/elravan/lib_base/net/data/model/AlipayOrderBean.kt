/*
 * Carries one nullable orderString, Java-serializable and kept from code shrinking.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AlipayOrderBean(
    val orderString: String?
): Serializable
