/*
 * Loads the device's media albums through the PictureSelector library, keeps the first folder's
 * items as SelectMediaModel wrappers in one shared instance, and hands out filtered copies of that
 * cache. getAllFolderList must run first. Its loader callback clears and refills the cache, stores
 * the folders, then calls the caller's block, so getList and the folder overload only see data
 * once that callback has run. clear empties the cache but leaves the stored folders as they are.
 */
package com.elravan.lib_base.util

import android.app.Activity
import android.content.Context
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import com.luck.picture.lib.loader.IBridgeMediaLoader
import com.luck.picture.lib.loader.LocalMediaLoader
import com.luck.picture.lib.loader.LocalMediaPageLoader
import java.lang.ref.SoftReference

class PictureSelectorHelper private constructor() {



    /**
     * Shared cache that getList reads; its contents change only inside the loader callback or
     * through clear.
     */
    private var mMediaList = ArrayList<SelectMediaModel>()

    /**
     * The album folders of the last query (the first one holds all media).
     */
    private var mFolders: List<LocalMediaFolder> = emptyList()

    companion object {
        // Created on first access; with the private constructor this is the only instance, so
        // every caller shares one cache.
        val INSTANCE: PictureSelectorHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PictureSelectorHelper()
        }
    }

    fun clear(){
        this.mMediaList.clear()
    }

    fun getAllFolderList(mContext: Context,block: () -> Unit) {
        // The cast throws ClassCastException when the context is not an Activity.
        val contextReference: SoftReference<Activity> = SoftReference(mContext as Activity)
        val mPictureSelectorRecyclerCustomData: SoftReference<Any?> =
            SoftReference(null)
        val mSelectorConfig: SelectorConfig = SelectorConfig()
        SelectorProviders.getInstance().addSelectorConfigQueue(mSelectorConfig)
        mSelectorConfig.chooseMode = 0
        mSelectorConfig.isPageStrategy = false
        mSelectorConfig.filterVideoMaxSecond = 3000
        // 50 × 1024 × 1024 = 52,428,800 bytes, given to the loader as its file size limit.
        mSelectorConfig.filterMaxFileSize = 1024 * 1024 * 50L
        mSelectorConfig.onQueryFilterListener = object : OnQueryFilterListener {
            override fun onFilter(media: LocalMedia?): Boolean {
                return false
            }
        }
        val mActivity = contextReference.get()
        if (mActivity == null) {
            throw NullPointerException("Activity cannot be null")
        }
        // isPageStrategy was set to false just above, so the LocalMediaLoader branch is the one
        // taken.
        val mIPictureSelectorMediaQuery: IBridgeMediaLoader = if (mSelectorConfig.isPageStrategy) {
            LocalMediaPageLoader(mActivity, mSelectorConfig)
        } else {
            LocalMediaLoader(mActivity, mSelectorConfig)
        }
        // The result arrives in this callback, not on return, so anything that reads the cache
        // must wait for block.
        mIPictureSelectorMediaQuery.loadAllAlbum { mFolderList: List<LocalMediaFolder> ->
            this.mMediaList.clear()
            this.mFolders = mFolderList
            // Only the first folder is read; an empty folder list leaves the cache empty.
            val mAllLocalMedia = mFolderList.getOrNull(0)
            val mediaList: ArrayList<LocalMedia>? = mAllLocalMedia?.data
            if (mediaList != null && mediaList.isNotEmpty()) {
                for (media in mediaList) {
                    this.mMediaList.add(SelectMediaModel(media,0,0))
                }
            }
            // Called even when the first folder has no media; the cache then stays empty.
            block()


        }
    }

    /**
     * As above, handing the album folders to [block] once the media are cached.
     */
    fun getAllFolderList(mContext: Context, block: (folders: List<LocalMediaFolder>) -> Unit) {
        // mFolders is read when done runs, which is after the callback has stored the new folders.
        val done: () -> Unit = { block(mFolders) }
        getAllFolderList(mContext, done)
    }

    fun getList(type: Int,block: (mediaList:List<SelectMediaModel>)->Unit){
        val mediaList = ArrayList<SelectMediaModel>()
        if(mMediaList.isNotEmpty()){
            // Type 0 keeps every item; any other value keeps items whose PictureMimeType.getMimeType(media.mimeType) equals it.
            if(type == 0){
                mediaList.addAll(mMediaList)
            }else{
                mMediaList.forEach {
                    if (PictureMimeType.getMimeType(it.media?.mimeType) == type) {
                        mediaList.add(it)
                    }
                }
            }

            // The three entries with null media are added only when the cache is non-empty. For
            // example, a cache of 5 images filtered by a type that none of them match yields 3
            // null entries, while an empty cache yields an empty list.
            mediaList.add(SelectMediaModel(null,0,0))
            mediaList.add(SelectMediaModel(null,0,0))
            mediaList.add(SelectMediaModel(null,0,0))
        }
        block(mediaList)
    }

}
