package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * All parameters have defaults, giving a no-argument constructor; transResults starts null.
 */
@Keep
data class TranslateLanguageModel (
    var from:String?="",
    var to:String?="",
    var transResults:ArrayList<TranslateResultModel>?=null
):Serializable
