/*
 * Keeps background-music and effect resource lists, plus a map of saved local BGM file paths, as
 * JSON strings in MMKVHelper's global instance under fixed keys. Each read parses the whole stored
 * string, and each change parses, edits and rewrites the whole collection. The three BGM lists are
 * chosen by TYPE. updateLocalBGMCollection ties them together: it copies the collected flag into
 * the total and used lists, then adds the item to or removes it from the collected list.
 */
package com.elravan.lib_base.util

import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.net.data.model.Resource
import com.google.gson.reflect.TypeToken

class LocalResUtil private constructor() {
    enum class TYPE {
        TOTAL,//总-列表
        COLLECTED,//收藏列表
        USED//已用列表
    }

    companion object {
        /**
         * A single shared instance is built lazily under a lock, and the private constructor stops
         * other instances being made.
         */
        val INSTANCE: LocalResUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalResUtil()
        }
    }

    fun getLocalBGMList(type: TYPE):MutableList<Resource>? {
        // These key strings must stay identical to the ones in putLocalBGMList and
        // updateLocalBGMCollection, or reads and writes would use different entries.
        val sp_key = when (type) {
            TYPE.TOTAL -> "sp_key_local_bgm_total_list"
            TYPE.COLLECTED -> "sp_key_local_bgm_collected_list"
            TYPE.USED -> "sp_key_local_bgm_used_list"
        }
        val resListJson = MMKVHelper.globalInstance.getString(sp_key) ?: ""
        // A missing or empty stored value returns null rather than an empty list, so callers must
        // handle null.
        if (resListJson.length > 0) {
            val type1 =
                object : TypeToken<MutableList<Resource>>() {}.type
            return GsonUtils.fromJson(resListJson, type1)
        } else {
            return null
        }
    }

    fun putLocalBGMList(type: TYPE, inputList:MutableList<Resource>?){
        val sp_key = when (type) {
            TYPE.TOTAL -> "sp_key_local_bgm_total_list"
            TYPE.COLLECTED -> "sp_key_local_bgm_collected_list"
            TYPE.USED -> "sp_key_local_bgm_used_list"
        }
        MMKVHelper.globalInstance.putCommon(sp_key, GsonUtils.toJson(inputList))
    }

    fun updateLocalBGMCollection(inputItem: Resource, isCollected:Int) {
        var resListJson = MMKVHelper.globalInstance.getString("sp_key_local_bgm_total_list") ?: ""
        if (resListJson.length > 0) {
            val type =
                object : TypeToken<MutableList<Resource>>() {}.type
            val temp: MutableList<Resource> = GsonUtils.fromJson(resListJson, type)
            if (temp.isNotEmpty()) {
                // Items are matched by resourceId, and only the first match is changed; the list
                // is written back only when a match exists.
                val match = temp.find { it.resourceId == inputItem.resourceId }
                match?.apply {
                    userCollected = isCollected
                    MMKVHelper.globalInstance.putCommon("sp_key_local_bgm_total_list", GsonUtils.toJson(temp))
                }
            }
        }
        // The used list is updated the same way as the total list, so both show the same collected
        // flag for an item.
        resListJson = MMKVHelper.globalInstance.getString("sp_key_local_bgm_used_list") ?: ""
        if (resListJson.length > 0) {
            val type =
                object : TypeToken<MutableList<Resource>>() {}.type
            val temp: MutableList<Resource> = GsonUtils.fromJson(resListJson, type)
            if (temp.isNotEmpty()) {
                val match = temp.find { it.resourceId == inputItem.resourceId }
                match?.apply {
                    userCollected = isCollected
                    MMKVHelper.globalInstance.putCommon("sp_key_local_bgm_used_list", GsonUtils.toJson(temp))
                }
            }
        }
        // A flag of 0 removes the item from the collected list, and any other value adds it. For
        // example, isCollected = 1 calls collectBGM.
        if (isCollected == 0) {
            unCollectBGM(inputItem)
        } else {
            collectBGM(inputItem)
        }
    }

    fun putLocalEffectList(inputList:MutableList<Resource>?){
        MMKVHelper.globalInstance.putCommon("sp_key_local_effect_list", GsonUtils.toJson(inputList))
    }

    fun getLocalEffectList(): MutableList<Resource>? {
        val resListJson = MMKVHelper.globalInstance.getString("sp_key_local_effect_list") ?: ""
        if (resListJson.length > 0) {
            val type =
                object : TypeToken<MutableList<Resource>>() {}.type
            return GsonUtils.fromJson(resListJson, type)
        } else {
            return null
        }
    }

    fun getLocalBGMPath(resourceId: String?): String? {
        val jsonString = MMKVHelper.globalInstance.getString("sp_key_local_bgm_res_map") ?: ""
        // When no map is stored or the id is absent, this returns an empty string rather than
        // null.
        var localPath: String? = ""
        if (jsonString.length > 0) {
            val type =
                object : TypeToken<MutableMap<String, String>>() {}.type
            val stringStringMap: Map<String, String> = GsonUtils.fromJson(jsonString, type)
            if (stringStringMap.isNotEmpty() && stringStringMap.containsKey(resourceId)) {
                localPath = stringStringMap[resourceId]
            }
        }
        return localPath
    }

    private fun collectBGM(inputItem: Resource) {
        val inputJson = MMKVHelper.globalInstance.getString("sp_key_local_bgm_collected_list") ?: ""
        val type =
            object : TypeToken<MutableList<Resource>>() {}.type
        // an empty stored value parses to null
        val temp: MutableList<Resource>? = GsonUtils.fromJson(inputJson, type)
        var target: MutableList<Resource>
        // An existing list gets the item appended only when its resourceId is not already there,
        // so repeated collects do not add duplicates. With no stored list, a new one-item list is
        // written.
        if (!temp.isNullOrEmpty()) {
            val match = temp.find { it.resourceId == inputItem.resourceId }
            if (match == null) {
                temp.add(inputItem)
            }
            target = temp
        } else {
            target = mutableListOf()
            target.add(inputItem)
        }
        MMKVHelper.globalInstance.putCommon("sp_key_local_bgm_collected_list", GsonUtils.toJson(target))
    }

    private fun unCollectBGM(inputItem: Resource) {
        val resListJson = MMKVHelper.globalInstance.getString("sp_key_local_bgm_collected_list") ?: ""
        if (resListJson.isNotEmpty()) {
            val type =
                object : TypeToken<MutableList<Resource>>() {}.type
            val resList: MutableList<Resource> = GsonUtils.fromJson(resListJson, type)
            if (resList.isNotEmpty()) {
                val target = resList.find { it.resourceId == inputItem.resourceId }
                if (target != null) {
                    // Only the first item with a matching resourceId is removed.
                    resList.remove(target)
                    MMKVHelper.globalInstance.putCommon("sp_key_local_bgm_collected_list", GsonUtils.toJson(resList))
                }
            }
        }
    }

    //保存bgm本地路径
    fun put(fileName: String, filePath: String) {
        // Entries are keyed by fileName, and getLocalBGMPath reads them back by that same key;
        // putting an existing key replaces its path.
        val jsonString = MMKVHelper.globalInstance.getString("sp_key_local_bgm_res_map") ?: ""
        val mapTemp: MutableMap<String, String>
        if (jsonString.length > 0) {
            val type =
                object : TypeToken<MutableMap<String, String>>() {}.type
            val stringStringMap: MutableMap<String, String> =
                GsonUtils.fromJson(jsonString, type)
            // An empty stored map and a missing one both produce a new one-entry map.
            if (stringStringMap.isNotEmpty()) {
                stringStringMap[fileName] = filePath
                mapTemp = stringStringMap
            } else {
                mapTemp = mutableMapOf(fileName to filePath)
            }
        } else {
            mapTemp = mutableMapOf(fileName to filePath)
        }
        MMKVHelper.globalInstance.putCommon(
            "sp_key_local_bgm_res_map",
            GsonUtils.toJson(mapTemp)
        )
    }
}
