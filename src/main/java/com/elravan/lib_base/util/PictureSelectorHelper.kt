package com.elravan.lib_base.util

import android.app.Activity
import android.content.Context
import androidx.camera.core.impl.utils.r_2
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import d5.a
import d5.b_2
import java.lang.ref.SoftReference

/**
 * Singleton holding the last query result; getList only reads what getAllFolderList stored.
 */
class PictureSelectorHelper private constructor() {



    private var mMediaList = ArrayList<SelectMediaModel>()

    companion object {
        val INSTANCE: PictureSelectorHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PictureSelectorHelper()
        }
    }

    fun clear(){
        this.mMediaList.clear()
    }

    fun getAllFolderList(mContext: Context,block: () -> Unit) {
        // The context must be an Activity, or this cast throws ClassCastException.
        val contextReference: SoftReference<Activity> = SoftReference(mContext as Activity)
        val mPictureSelectorRecyclerCustomData: SoftReference<Any?> =
            SoftReference(null)
        val mSelectorConfig: a = a()
        b_2.d0().c0(mSelectorConfig)
        mSelectorConfig.a = 0
        mSelectorConfig.P = false
        mSelectorConfig.l = 3000
        // 1024 * 1024 * 50 = 52,428,800.
        mSelectorConfig.o = 1024 * 1024 * 50L
        mSelectorConfig.h0 = object : OnQueryFilterListener {
            override fun onFilter(media: LocalMedia?): Boolean {
                return false
            }
        }
        val mActivity = contextReference.get()
        if (mActivity == null) {
            throw NullPointerException("Activity cannot be null")
        }
        val mIPictureSelectorMediaQuery: l5.a = if (mSelectorConfig.P) {
            l5.a(1, mActivity, mSelectorConfig)
        } else {
            l5.a(0, mActivity, mSelectorConfig)
        }
        mIPictureSelectorMediaQuery.m { mFolderList: List<LocalMediaFolder> ->
            this.mMediaList.clear()
            // Only the first folder is read; an empty folder list throws IndexOutOfBoundsException
            // here.
            val mAllLocalMedia = mFolderList[0]
            val mediaList: ArrayList<LocalMedia>? = mAllLocalMedia.a()
            if (mediaList != null && mediaList.isNotEmpty()) {
                for (media in mediaList) {
                    this.mMediaList.add(SelectMediaModel(media,0,0))
                }
                // Not called when the first folder has no media, and the cache then stays empty.
                block()
            }


        }
    }

    fun getList(type: Int,block: (mediaList:List<SelectMediaModel>)->Unit){
        val mediaList = ArrayList<SelectMediaModel>()
        if(mMediaList.isNotEmpty()){
            // Type 0 keeps every item; any other value keeps items whose r_2.t(media.o) equals it.
            if(type == 0){
                mediaList.addAll(mMediaList)
            }else{
                mMediaList.forEach {
                    if (r_2.t(it.media?.o) == type) {
                        mediaList.add(it)
                    }
                }
            }

            // Three entries with null media follow any non-empty cache, even when no item matched
            // type.
            mediaList.add(SelectMediaModel(null,0,0))
            mediaList.add(SelectMediaModel(null,0,0))
            mediaList.add(SelectMediaModel(null,0,0))
        }
        block(mediaList)
    }

}
