/*
 * Holds one page of PhoneModel entries together with page numbers, sizes, row bounds and
 * navigation flags, and is Java-serializable.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * When a constructor call omits list, it defaults to an empty ArrayList rather than null.
 */
@Keep
data class PhoneListModel(
    val total:String,
    val list: ArrayList<PhoneModel>? = arrayListOf(),
    var pageNum: Int,
    var pageSize: Int,
    var size: Int,
    var startRow: String,
    var endRow: String,
    var pages: Int,
    var prePage: Int,
    var nextPage: Int,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var hasPreviousPage: Boolean,
    var hasNextPage: Boolean,
    var navigatePages: Int,
    var navigatepageNums: ArrayList<Int>,
    var navigateFirstPage: Int,
    var navigateLastPage: Int

):Serializable
