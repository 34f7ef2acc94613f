/*
 * Persists app settings and objects in one lazily opened, process-wide MMKV store. Primitives go
 * straight to MMKV's typed encode and decode calls, while lists, maps and Parcelable values are
 * turned into Gson JSON strings on write and parsed back on read. The JSON readers never throw: a
 * missing key or bad JSON gives an empty collection or null, and the failure is logged. The
 * generic get writes its default first when the key is absent, so the first read also seeds the
 * store.
 */
package com.elravan.lib_base.util

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * MMKV工具类
 *
 * 使用示例：
 * MMKVHelper.globalInstance.apply {
 *     getInt("myKey", 0)
 *     getString("myKey")
 *     getFloat("myKey", 0f)
 * }
 *
 * 使用泛型方法：
 * MMKVHelper.globalInstance.perssistList("key", listOf("value"))
 * val list = MMKVHelper.globalInstance.getList<String>("key")
 *
 */
object MMKVHelper {
    /**
     * Tag passed to every logDTag call in the JSON and generic paths below.
     */
    const val TAG = "MMKVHelper"
    /**
     * 全局存储
     */
    private val globalKv by lazy { MMKVWrapper("cr_global_mmkv") }

    /**
     * Bound to one MMKV id; every method forwards to the single kv instance for that id.
     */
    class MMKVWrapper(val key: String) {
        /**
         * Opened on first use, not at construction, and the synchronized lazy makes concurrent
         * first calls share one instance; MMKV must already be initialized by then.
         */
        val kv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID(key) }

        /**
         * 清空数据
         */
        fun clear() {
            kv.clearAll()
        }

        fun containsKey(key: String): Boolean {
            return kv.containsKey(key)
        }

        fun getBoolean(name: String): Boolean {
            // Uses MMKV's no-default overload, so a missing key and a stored false both read as
            // false.
            return kv.decodeBool(name)
        }

        fun getDouble(name: String, default: Double): Double {
            return kv.decodeDouble(name,default)
        }

        fun getFloat(name: String, default: Float): Float {
            return kv.decodeFloat(name,default)
        }

        fun getInt(name: String, default: Int): Int {
            return kv.decodeInt(name,default)
        }

        fun getLong(name: String, default: Long): Long {
            return kv.decodeLong(name,default)
        }

        fun <T : Parcelable> getParcelable(name: String, clzz: Class<T>?, default: T? = null): T? {
            // Reads MMKV's own parcel encoding, not the JSON strings that putParcelable writes;
            // those are read with the reified getParcelable below.
            return kv.decodeParcelable(name,clzz,default)
        }

        fun getString(name: String): String? {
            // Returns null when the key is absent.
            return kv.decodeString(name)
        }

        inline fun <reified T> getList(name: String, default: String = ""): List<T> {
            val formatJson: String?
            kv.apply {
                // With the "" default, a missing key yields "", which Gson parses to null, so the
                // elvis below turns it into an empty list.
                formatJson = decodeString(name, default)
                try {
                    // The anonymous TypeToken with reified T keeps the element type, so stored
                    // "[1,2]" read with T = Int gives Ints rather than generic JSON objects.
                    return Gson().fromJson(
                            formatJson,
                            object : TypeToken<List<T>>() {}.type
                    ) ?: ArrayList()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached only after a parse exception, for example stored "abc"; the caller then
                // gets an empty list.
                logDTag(TAG, "%s", "Key=$name ---> formatJson=$formatJson ---> getValue=${null}")
                return ArrayList()
            }
        }

        inline fun <reified T> getMap(name: String, default: String = ""): Map<String, T> {
            val formatJson: String?
            kv.apply {
                // Same flow as getList: a missing key gives an empty map and malformed JSON gives
                // an empty LinkedHashMap.
                formatJson = decodeString(name, default)
                try {
                    return Gson().fromJson(
                            formatJson,
                            object : TypeToken<Map<String, T>>() {}.type
                    ) ?: mapOf()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                logDTag(TAG, "%s", "Key=$name ---> formatJson=$formatJson ---> getValue=${null}")
                return LinkedHashMap()
            }
        }

        fun <T> perssistList(name: String, value: List<T>) {
            kv.apply {
                val formatJson = Gson().toJson(value)
                // Overwrites any earlier value under name; read it back with getList using the
                // same element type.
                val isSuccessSave = encode(name, formatJson)
                logDTag(TAG, "Key=$name ---> isSuccessSave=${isSuccessSave} ---> value=${formatJson}")
            }
        }

        fun <T> perssistMap(name: String, value: Map<String, T>) {
            kv.apply {
                val formatJson = Gson().toJson(value)
                // Stored as one JSON object string, so map keys are always read back as Strings by
                // getMap.
                val isSuccessSave = encode(name, formatJson)
                logDTag(TAG, "Key=$name ---> isSuccessSave=${isSuccessSave} ---> value=${formatJson}")
            }
        }

        /**
         * 泛型T : Any
         *
         * @param name 键
         * @param default 默认值
         * @param T 默认值类别
         * @return T
         * @exception:NullPointerException
         */
        inline fun <reified T : Any> get(name: String, default: T): T {
            // 检查 Key 是否存在
            if (!kv.containsKey(name)) {
                // Seeds a missing key, for example get("count", 0) on an empty store writes 0 and
                // then reads 0. An unsupported default type writes nothing and falls through to
                // the exception below.
                putCommon(name, default)
            }
            // 检查类型是否相同
            val getValue = when (default) {
                is Int -> kv.decodeInt(name, default)
                is Float -> kv.decodeFloat(name, default)
                is Boolean -> kv.decodeBool(name, default)
                is String -> kv.decodeString(name, default)
                is Long -> kv.decodeLong(name, default)
                is Double -> kv.decodeDouble(name, default)
                else -> throw IllegalArgumentException("not found type")
            }

            logDTag(TAG,"%s", "Key=$name ---> getValue=${getValue}")

            // The branch is chosen by the runtime type of default, so the decoded value is
            // expected to match T.
            return getValue as T
        }

        /**
         * @param name
         * @param value
         * @return Boolean Is Success
         */
        fun putCommon(name: String, value: Any): Boolean {
            // Returns MMKV's encode result; any other type returns false without writing.
            return when (value) {
                is Int -> kv.encode(name, value)
                is Float -> kv.encode(name, value)
                is Boolean -> kv.encode(name, value)
                is String -> kv.encode(name, value)
                is Long -> kv.encode(name, value)
                is Double -> kv.encode(name, value)
                else -> false
            }
        }

        /**
         * 泛型T : Parcelable
         */
        inline fun <reified T : Parcelable> getParcelable(name: String, default: String = ""): T? {
            val formatJson: String?
            kv.apply {
                formatJson = decodeString(name, default)
                try {
                    // A missing key parses to null, and malformed JSON is caught below, so both
                    // cases return null.
                    return Gson().fromJson(
                            formatJson,
                            object : TypeToken<T>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    logDTag(TAG, "%s", "pushData ---> into_push 点击取出异常${e.message}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    logDTag(TAG, "%s", "pushData ---> into_push 点击取出异常${e.message}")
                }

                logDTag(TAG, "%s", "Key=$name ---> formatJson=$formatJson ---> getValue=${null}")
                return null
            }
        }

        fun <T : Parcelable> putParcelable(name: String, value: T?) {
            try {
                kv.apply {
                    // A null value becomes the JSON text "null", which getParcelable later reads
                    // back as null.
                    val formatJson = Gson().toJson(value)//格式化
                    val isSuccessSave = encode(name, formatJson)

                    logDTag(TAG, "%s", "Key=$name ---> isSuccessSave=${isSuccessSave} ---> value=${formatJson}")
                    logDTag(TAG, "%s", "pushData ---> Key=$name ---> isSuccessSave=${isSuccessSave} ---> value=${formatJson}")
                }
            } catch (e: Exception) {
                logDTag(TAG, "%s", "pushData ---> into_push 点击存入$value")
                e.printStackTrace()
            }
        }

        fun remove(name: String) {
            // Only this key is removed; clear drops all keys of this id.
            kv.remove(name)
        }

        fun clearMemoryCache() {
            // Drops only the in-memory copy; the data stays on disk and is reloaded on the next
            // read.
            kv.clearMemoryCache()
        }

        fun close() {
            kv.close()
        }

    }
    /**
     * 清空数据
     */
    fun clearAll() {
        // Empties the global store for every caller, since instance, globalInstance and
        // getGlobalInstance all return this same wrapper.
        globalKv.clear()
    }

    /**
     * 全局存储
     */
    val instance: MMKVWrapper
        get() = globalKv

    /**
     * 全局存储
     */
    val globalInstance: MMKVWrapper
        get() = globalKv

    /**
     * 全局存储 (the same store as globalInstance, for Kotlin callers that use the getter form)
     */
    @JvmName("globalInstanceOf")
    fun getGlobalInstance(): MMKVWrapper = globalKv
}
