package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serialization also writes each InviteApplyModel in list, so that type must be Serializable too.
 * total, startRow and endRow are Strings, not numbers, and list may be null.
 */
@Keep
data class InviteApplyListModel(
    val total: String,
    //总记录数

    val list: ArrayList<InviteApplyModel>? = ArrayList(),
    //结果集

    var pageNum: Int,
    //页码

    var pageSize: Int,
    //每页条数

    var size: Int,
    //当前页的数量

    var startRow: String,
    //当前页面第一个元素在数据库中的行号

    var endRow: String,
    //当前页面最后一个元素在数据库中的行号

    var pages: Int,
    //总页数

    var prePage: Int,
    //上一页

    var nextPage: Int,
    //下一页

    var isFirstPage: Boolean,
    //是否为第一页

    var isLastPage: Boolean,
    //是否为最后一页

    var hasPreviousPage: Boolean,
    //是否有前一页

    var hasNextPage: Boolean,
    //是否有下一页

    var navigatePages: Int,
    //导航页码数

    var navigatepageNums: ArrayList<Int>,
    //所有导航页号

    var navigateFirstPage: Int,
    //导航第一页

    var navigateLastPage: Int //导航最后一页

) : Serializable{}
