/*
 * Keeps the signed-in user's state in the global MMKV store as Gson JSON strings under fixed keys:
 * privacy consent, token, current user info, a group list, a friend list and a map of users keyed
 * by friend id. Each read decodes the whole stored string, and each write re-encodes the whole
 * collection. The methods share no in-memory state, so they communicate only through these keys.
 * After merging friends, addUser posts an event on LiveEventBus so observers can refresh.
 */
package com.elravan.lib_base.util

import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.net.data.model.UserModel
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus

class UserUtils private constructor() {
    companion object {
        /**
         * Creates one shared instance on first access; SYNCHRONIZED mode makes concurrent first
         * accesses build only one object.
         */
        val INSTANCE: UserUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserUtils()
        }
    }

    /**
     * Stores consent as a boolean flag; no method in this class clears it.
     */
    fun agreePrivacy() {
        MMKVHelper.getGlobalInstance().putCommon("user_agree_privacy", true)
    }

    fun getAgreePrivacy(): Boolean {
        return MMKVHelper.getGlobalInstance().getBoolean("user_agree_privacy")
    }

    fun getToken(): String {
        // A missing token comes back as an empty string, so callers test isEmpty rather than null.
        val token = MMKVHelper.getGlobalInstance().getString("user_token")?: ""
        return token
    }

    /**
     * A null token stores an empty string, which getToken cannot tell apart from a token that was
     * never set.
     */
    fun putToken(token: String?) {
        token?.let {
            MMKVHelper.getGlobalInstance().putCommon("user_token", token)
        }?: MMKVHelper.getGlobalInstance().putCommon("user_token", "")
    }

    fun putCurrentUserInfo(info: UserInfoModel?) {
        // Stores the whole model as JSON; the name, ID and header getters below each decode this
        // same string again.
        MMKVHelper.getGlobalInstance().putCommon("user_info", GsonUtils.toJson(info))
    }

    /**
     * Returns null when nothing is stored or when the JSON decodes to null.
     */
    fun getCurrentUserInfo(): UserInfoModel? {
        val user = MMKVHelper.getGlobalInstance().getString("user_info")?: ""
        if(user.isNotEmpty()){
            val userInfoModel = GsonUtils.fromJson(user, UserInfoModel::class.java)
            userInfoModel?.let {
                return userInfoModel
            }
        }
        return null
    }

    /**
     * Decodes the full stored user info only to read alias; returns null when nothing is stored or
     * alias is absent.
     */
    fun getCurrentUserName(): String? {
        val user = MMKVHelper.getGlobalInstance().getString("user_info")?: ""
        if(user.isNotEmpty()){
            val userInfoModel = GsonUtils.fromJson(user, UserInfoModel::class.java)?.alias
            return userInfoModel
        }
        return null
    }

    /**
     * When no user info is stored this returns an empty string rather than null. It still returns
     * null if the stored JSON decodes to null or has no id.
     */
    fun getCurrentUserID(): String? {
        val user = MMKVHelper.getGlobalInstance().getString("user_info")?: ""
        if(user.isNotEmpty()){
            val userInfoModel = GsonUtils.fromJson(user, UserInfoModel::class.java)
            return userInfoModel?.id
        }
        return ""
    }

    /**
     * Reads avatarUrl from the stored user info; returns null when nothing is stored or the field
     * is absent.
     */
    fun getCurrentUserHeader(): String? {
        val user = MMKVHelper.getGlobalInstance().getString("user_info")?: ""
        if(user.isNotEmpty()){
            val userInfoModel = GsonUtils.fromJson(user, UserInfoModel::class.java)?.avatarUrl
            return userInfoModel
        }
        return null
    }

    /**
     * Replaces the entire stored group list and discards any previous entries.
     */
    fun putGroupList(list: List<UserModel>?) {
        MMKVHelper.getGlobalInstance().putCommon("sp_key_group_list", GsonUtils.toJson(list))
    }

    /**
     * Filters by a case-sensitive substring of groupName: the search "ab" matches "lab team" but
     * not "Ab". Groups with a null name never match. A null or empty search returns the decoded
     * list itself.
     */
    fun getGroupList(searchStr: String?= ""): MutableList<UserModel> {
        val list = MMKVHelper.getGlobalInstance().getString("sp_key_group_list")?: ""
        if(list.isEmpty()){
            return mutableListOf()
        }
        // The TypeToken describes a list of nullable models, and Gson builds an ArrayList for it,
        // which matches the declared result type.
        val groupList = GsonUtils.fromJson<ArrayList<UserModel>>(
            list,
            object : TypeToken<MutableList<UserModel?>?>() {}.type
        )
        if(groupList.isNotEmpty()){
            if(searchStr.isNullOrEmpty()){
                return groupList
            }else{
                val searchList = mutableListOf<UserModel>()
                groupList.forEach {
                    val name = it.groupName
                    if(name?.contains(searchStr) == true){
                        searchList.add(it)
                    }
                }
                return searchList
            }
        }else{
            return mutableListOf()
        }
    }

    /**
     * Merges groups by groupId, and an incoming group whose id is already stored is skipped, so
     * the stored copy wins. For example, stored [A1, B2] plus incoming [B2', C3] gives [A1, B2,
     * C3]. A null or empty input writes nothing.
     */
    fun addGroupIntoList(list: List<UserModel>?) {
        if(list.isNullOrEmpty()){
            return
        }
        val userList = MMKVHelper.getGlobalInstance().getString("sp_key_group_list")?: ""
        val newList = if(userList.isEmpty()){
            // With nothing stored yet, the incoming list is stored as given, including any
            // duplicate ids inside it.
            ArrayList(list)
        }else{
            val decodeParcelableList = GsonUtils.fromJson<ArrayList<UserModel>>(
                userList,
                object : TypeToken<MutableList<UserModel?>?>() {}.type
            )
            if(decodeParcelableList.isNotEmpty()){
                list.forEach {
                    // Each added group joins decodeParcelableList, so a duplicate id later in the
                    // same incoming list is also skipped on this path.
                    val find = decodeParcelableList.find { model -> model.groupId == it.groupId }
                    if(find == null){
                        decodeParcelableList.add(it)
                    }
                }
                decodeParcelableList
            }else{
                ArrayList(list)
            }
        }
        MMKVHelper.getGlobalInstance().putCommon("sp_key_group_list", GsonUtils.toJson(newList))
    }

    //更新好友信息
    fun putUserList(list: List<UserModel>?) {
        MMKVHelper.getGlobalInstance().putCommon("sp_key_user_list", GsonUtils.toJson(list))
    }

    /**
     * Merges friends by friendId in the same way as addGroupIntoList. Whenever the input is
     * non-empty, it then posts true on event_update_user_info, even if every friend already
     * existed.
     */
    fun addUser(list: ArrayList<UserModel>?){
        if(list.isNullOrEmpty()){
            return
        }
        val userList = MMKVHelper.getGlobalInstance().getString("sp_key_user_list")?: ""
        if(userList.isEmpty()){
            val newList = ArrayList(list)
            MMKVHelper.getGlobalInstance().putCommon("sp_key_user_list", GsonUtils.toJson(newList))
        }else{
            val decodeParcelableList = GsonUtils.fromJson<ArrayList<UserModel>>(userList,
                object : TypeToken<MutableList<UserModel?>?>() {}.type)
            if(decodeParcelableList.isNotEmpty()){
                list.forEach {
                    val find = decodeParcelableList.find { model -> model.friendId == it.friendId }
                    if(find == null){
                        decodeParcelableList.add(it)
                        // Re-encodes and writes the list after each newly added friend, so n new
                        // friends cause n writes, and the last write holds all of them.
                        MMKVHelper.getGlobalInstance().putCommon("sp_key_user_list", GsonUtils.toJson(decodeParcelableList))
                    }
                }
            }else{
                val newList = ArrayList(list)
                MMKVHelper.getGlobalInstance().putCommon("sp_key_user_list", GsonUtils.toJson(newList))
            }
        }
        LiveEventBus.get<Any>("event_update_user_info").post(true)
    }

    /**
     * Removes the first friend whose friendId equals userId and writes back only when a match
     * exists. With ==, a null userId matches a friend whose friendId is null.
     */
    fun deleteUser(userId: String?){
        val sp_key_user_list = MMKVHelper.getGlobalInstance().getString("sp_key_user_list")?: ""
        if(sp_key_user_list.isEmpty()){
            return
        }
        val userList = GsonUtils.fromJson<ArrayList<UserModel>>(sp_key_user_list, object : TypeToken<MutableList<UserModel?>?>() {}.type)
        if(userList.isNotEmpty()){
            val findUser = userList.find { it.friendId == userId }
            findUser?.let {
                userList.remove(findUser)
                MMKVHelper.getGlobalInstance().putCommon("sp_key_user_list", GsonUtils.toJson(userList))
            }
        }
    }

    /**
     * Type 0 sets remarkName, type 1 sets avatarUrl, and any other value changes nothing. It
     * returns true whenever the stored list is non-empty, even if no friend matched; in that case
     * it rewrites the list unchanged.
     */
    fun updateUserInfo(userId: String?, info: String?, type: Int): Boolean{
        val userMapStr = MMKVHelper.getGlobalInstance().getString("sp_key_user_list")?: ""
        if(userMapStr.isEmpty()){
            return false
        }
        val userList = GsonUtils.fromJson<ArrayList<UserModel>>(userMapStr, object : TypeToken<MutableList<UserModel?>?>() {}.type)
        if(userList.isNotEmpty()){
            val findUser = userList.find { it.friendId == userId}
            findUser?.let { user ->
                when(type){
                    0 -> user.remarkName = info
                    1 -> user.avatarUrl = info
                }
            }
            MMKVHelper.getGlobalInstance().putCommon("sp_key_user_list", GsonUtils.toJson(userList))
            return true
        }
        return false
    }

    /**
     * Works like updateUserInfo but for groups: type 0 sets groupName and type 1 sets avatarUrl.
     * It returns true whenever the stored group list is non-empty.
     */
    fun updateGroupInfo(groupId: String?, info: String?, type: Int): Boolean{
        val groupMapStr = MMKVHelper.getGlobalInstance().getString("sp_key_group_list")?: ""
        if(groupMapStr.isEmpty()){
            return false
        }
        val groupList = GsonUtils.fromJson<ArrayList<UserModel>>(groupMapStr, object : TypeToken<MutableList<UserModel?>?>() {}.type)
        if(groupList.isNotEmpty()){
            val findGroup = groupList.find { it.groupId == groupId }
            findGroup?.let { group ->
                when(type){
                    0 -> group.groupName = info
                    1 -> group.avatarUrl = info
                }
            }
            MMKVHelper.getGlobalInstance().putCommon("sp_key_group_list", GsonUtils.toJson(groupList))
            return true
        }
        return false
    }

    //清除用户缓存
    fun clearUserCacheList() {
        // An empty string makes every cache reader below treat the map as absent.
        MMKVHelper.getGlobalInstance().putCommon("sp_key_user_cache_map", "")
    }

    /**
     * Upserts into a map keyed by friendId, so a later model with the same id replaces the earlier
     * one, and models with a null friendId share the null key. An empty input writes nothing.
     */
    fun putUserCacheList(list: List<UserModel>?) {
        if(list.isNullOrEmpty()){
            return
        }
        val userMapStr = MMKVHelper.getGlobalInstance().getString("sp_key_user_cache_map")?: ""
        val userMap = if(userMapStr.isNotEmpty()){
            GsonUtils.fromJson<HashMap<String?, UserModel?>>(userMapStr, object : TypeToken<HashMap<String?, UserModel?>?>() {}.type)
        }else{
            hashMapOf<String?, UserModel?>()
        }
        list.forEach {
            userMap[it.friendId] = it
        }
        MMKVHelper.getGlobalInstance().putCommon("sp_key_user_cache_map", GsonUtils.toJson(userMap))
    }

    /**
     * Converts the user info into a UserModel keyed by its id and copies only friendId, avatarUrl,
     * remarkName and alias. Any existing entry for that id is replaced whole.
     */
    fun insertCacheUser(user : UserInfoModel?){
        user?.let {
            val userMapStr = MMKVHelper.getGlobalInstance().getString("sp_key_user_cache_map")?: ""
            val userMap = if(userMapStr.isNotEmpty()){
                GsonUtils.fromJson<HashMap<String?, UserModel?>>(userMapStr, object : TypeToken<HashMap<String?, UserModel?>?>() {}.type)
            }else{
                hashMapOf<String?, UserModel?>()
            }
            userMap[it.id] = UserModel(friendId = it.id, avatarUrl = it.avatarUrl, remarkName = it.remarkName, alias = it.alias)
            MMKVHelper.getGlobalInstance().putCommon("sp_key_user_cache_map", GsonUtils.toJson(userMap))
        }
    }

    /**
     * Returns null when the cache is empty or holds no entry for userId.
     */
    fun getCacheUser(userId : String?): UserModel?{
        val userMapStr = MMKVHelper.getGlobalInstance().getString("sp_key_user_cache_map")?: ""
        if(userMapStr.isNotEmpty()){
            val userMap = GsonUtils.fromJson<HashMap<String?, UserModel?>>(userMapStr, object : TypeToken<HashMap<String?, UserModel?>?>() {}.type)
            userMap[userId]?.let {
                return userMap[userId]
            }
            return null
        }
        return null
    }

    /**
     * Changes only remarkName of an existing cache entry; unknown ids are ignored and nothing is
     * written.
     */
    fun updateCacheUser(userId: String?,remarkName: String?){
        val userMapStr = MMKVHelper.getGlobalInstance().getString("sp_key_user_cache_map")?: ""
        if(userMapStr.isNotEmpty()){
            val userMap = GsonUtils.fromJson<HashMap<String?, UserModel?>>(userMapStr, object : TypeToken<HashMap<String?, UserModel?>?>() {}.type)
            val user:UserModel? = userMap[userId]
            user?.let {
                it.remarkName = remarkName
                userMap[userId] = it
                MMKVHelper.getGlobalInstance().putCommon("sp_key_user_cache_map", GsonUtils.toJson(userMap))
            }
        }
    }

    /**
     * Searches the friend list, not the cache map, for a matching friendId. A null or empty userId
     * returns null before any read.
     */
    fun getUserById(userId : String?): UserModel?{
        if(userId.isNullOrEmpty()){
            return null
        }
        var userModel: UserModel?
        val userList = MMKVHelper.getGlobalInstance().getString("sp_key_user_list")?: ""
        if(userList.isEmpty()){
            return null
        }
        val decodeParcelableList = GsonUtils.fromJson<ArrayList<UserModel>>(userList, object : TypeToken<MutableList<UserModel?>?>() {}.type)
        if(decodeParcelableList.isNotEmpty()){
            userModel = decodeParcelableList.find {
                it.friendId == userId
            }
            if(userModel != null){
                return userModel
            }else{
                return null
            }
        }else{
            return null
        }
    }
}
