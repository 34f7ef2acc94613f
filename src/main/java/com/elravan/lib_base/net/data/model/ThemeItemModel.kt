/*
 * Carries one theme entry as plain data: its text, cover, author, location, likes, comment summary
 * and participant avatars, usable with Java serialization.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only themeId lacks a default; sharedScope alone is mutable, and serializing needs both nested
 * models to be Serializable too.
 */
@Keep
data class ThemeItemModel(
    val themeId:String?,
    val title:String?="",
    val cover:String?="",
    val id:String?="",
    val content:String?="",
    val createTime:String?="",
    val distance:String?="",
    val city:String?="",
    val landmark:String?="",
    val fileType:Int?=0,
    val avatar:String?="",
    val likeCount:Int?=0,
    val userId:String?="",
    val alias:String?="",
    var sharedScope:Int?=0,
    val remarkName:String?="",
    val themeDetail:HeartBarThemeDetailModel?=null,
    val commentSummary:HeartBarCommentModel?=null,
    val name:String?="",
    val tag:String?="",
    val participants:Int?=0,
    val avatars:ArrayList<String>?= arrayListOf()

): Serializable
