/*
 * Keeps the first screen of the home page and side feed across launches. Each put writes its value
 * as JSON under its own key in the global MMKV store, and each getter parses it back with Gson.
 * read treats a missing, empty or "null" string as absent, so storing null, which Gson writes as
 * "null", makes the getter return null again. All callers share the one instance.
 */
package com.elravan.lib_base.util

import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.net.data.model.DanMuModel
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.HotItemModel
import com.elravan.lib_base.net.data.model.HotTopicItemModel
import com.google.gson.reflect.TypeToken

/**
 * 首页与侧边动态的首屏缓存：以 JSON 存在全局 MMKV 中，下次启动（含无网络时）先展示缓存，再由请求结果替换。
 */
class CacheManager private constructor() {
    companion object {
        /**
         * A synchronized lazy builds a single instance even when first used from several threads
         * at once.
         */
        val instance: CacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheManager() }

        private const val KEY_HOME_THEME_LIST = "sp_key_cache_home_theme_list"
        private const val KEY_HOME_HOT_LIST = "sp_key_cache_home_hot_list"
        private const val KEY_HOME_DAN_MU = "sp_key_cache_home_dan_mu"
        private const val KEY_SIDE_HOT_TOPIC_LIST = "sp_key_cache_side_hot_topic_list"
        private const val KEY_SIDE_HOT_THEME_LIST = "sp_key_cache_side_hot_theme_list"
    }

    private fun read(key: String): String? =
        MMKVHelper.globalInstance.getString(key)?.takeIf { it.isNotEmpty() && it != "null" }

    private fun write(key: String, value: Any?) {
        MMKVHelper.globalInstance.putCommon(key, GsonUtils.toJson(value))
    }

    /** 首页主题列表 */
    val homeThemeList: HomeThemeModel?
        get() = read(KEY_HOME_THEME_LIST)?.let { GsonUtils.fromJson(it, HomeThemeModel::class.java) }

    fun putHomeThemeList(model: HomeThemeModel?) = write(KEY_HOME_THEME_LIST, model)

    /** 首页热门场景 */
    val homeHotList: List<HotItemModel>?
        get() = read(KEY_HOME_HOT_LIST)?.let {
            // The TypeToken carries the element type; without it Gson would build maps rather than
            // HotItemModel objects.
            GsonUtils.fromJson<List<HotItemModel>>(it, object : TypeToken<List<HotItemModel>>() {}.type)
        }

    fun putHomeHotList(list: List<HotItemModel>?) = write(KEY_HOME_HOT_LIST, list)

    /** 首页弹幕 */
    val homeDanMu: DanMuModel?
        get() = read(KEY_HOME_DAN_MU)?.let { GsonUtils.fromJson(it, DanMuModel::class.java) }

    fun putHomeDanMu(model: DanMuModel?) = write(KEY_HOME_DAN_MU, model)

    /** 侧边动态热门话题 */
    val sideHotTopicList: List<HotTopicItemModel>?
        get() = read(KEY_SIDE_HOT_TOPIC_LIST)?.let {
            // The same TypeToken need as the home hot list, here for HotTopicItemModel.
            GsonUtils.fromJson<List<HotTopicItemModel>>(it, object : TypeToken<List<HotTopicItemModel>>() {}.type)
        }

    fun putSideHotTopicList(list: List<HotTopicItemModel>?) = write(KEY_SIDE_HOT_TOPIC_LIST, list)

    /** 侧边动态热门主题 */
    val sideHotThemeList: HomeThemeModel?
        get() = read(KEY_SIDE_HOT_THEME_LIST)?.let { GsonUtils.fromJson(it, HomeThemeModel::class.java) }

    fun putSideHotThemeList(model: HomeThemeModel?) = write(KEY_SIDE_HOT_THEME_LIST, model)
}
