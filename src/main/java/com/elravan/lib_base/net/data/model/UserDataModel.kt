package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 用户数据响应数据
 */
@Keep
data class UserDataModel(
        val total : String,
        val list : ArrayList<UserModel>?  = arrayListOf<UserModel>(),
        var pageNum : Int,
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
