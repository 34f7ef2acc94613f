/*
 * Gathers top-level helpers shared across the app: coroutine launchers bound to the IO or Main
 * dispatcher, click listeners that drop repeated taps, toast shortcuts that route through
 * ToastUtil.INSTANCE, a JSON request body built from a map with Gson, a reflection tweak for
 * ViewPager2 and a preset UCrop.Options. The JvmName makes Java callers reach these functions as
 * static methods of ExtKt. The only shared state is lastClickTime, which the throttled onClick
 * listener reads and writes for every view that uses it.
 */
@file:JvmName("ExtKt")

package com.elravan.lib_base.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.elravan.lib_base.base.BaseApp
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//定义全局最短点击时间
const val MIN_CLICK_DELAY_TIME = 300L

//记录上次点击view的时间
var lastClickTime: Long = 0

/**
 * Reads the application info through BaseApp's package manager, using the package name from
 * Utils.getApp(); the GET_META_DATA flag makes the returned metaData bundle carry the manifest
 * meta-data entries.
 */
fun getApplicationInfo(): ApplicationInfo {
    return BaseApp.instance.packageManager
        .getApplicationInfo(
            Utils.getApp().packageName,
            PackageManager.GET_META_DATA
        )
}

/**
 * Returns the launched Job so the caller can cancel or join it; the block runs on Dispatchers.IO,
 * and launchUI below does the same on Dispatchers.Main.
 */
fun CoroutineScope.launchIO(block: suspend () -> Unit): Job =
    launch(Dispatchers.IO) { block() }

fun CoroutineScope.launchUI(block: suspend () -> Unit): Job =
    launch(Dispatchers.Main) { block() }

// true 则直接 click event 而不实用绑定 否则使用默认的
fun View.onClick(
    onlyForPreview: Boolean = false,
    method: () -> Unit
): View {
    // lastClickTime is one global, so the throttle spans all views: a tap at 1000 ms is taken, a
    // tap on any view at 1250 ms is dropped because 250 is not over 300, and one at 1301 ms goes
    // through; a tap exactly 300 ms later is still dropped.
    setOnClickListener {
        // Preview mode bypasses the throttle and leaves lastClickTime untouched, so it does not
        // block later throttled taps.
        if (onlyForPreview) method()
        else if (System.currentTimeMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // The time is stored before method() runs, so a slow handler does not widen the
            // window.
            lastClickTime = System.currentTimeMillis()
            method()
        }
    }
    return this
}

fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * 判断是否快速点击
 */
fun View.setNoFastClickListener(
    waitTime: Int = 600,
    block: () -> Unit
) {
    // Unlike onClick, the last time lives in this view's own tag, so views throttle independently;
    // any other tag on the view is overwritten, and a tag that is not a Long counts as 0, which
    // lets the first tap through.
    setOnClickListener {
        // 上次点击时间保存在 view 的 tag 中
        val lastTime = tag as? Long ?: 0L
        if (System.currentTimeMillis() - lastTime > waitTime) {
            block()
            // The stamp is taken after block() finishes, so the 600 ms default counts from the end
            // of the handler.
            tag = System.currentTimeMillis()
        }
    }
}

fun logE(vararg msg: Any?) {
}
fun logETag(tag:String,vararg msg: Any?) {
}

// 通过反射放大内部 RecyclerView 的 mTouchSlop，降低滑动灵敏度
fun ViewPager2.slow() {
    // Any reflection failure is swallowed, which leaves the pager's slop unchanged.
    try {
        val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        mRecyclerViewField.isAccessible = true
        val mRecyclerView = mRecyclerViewField[this] as RecyclerView


        val mTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        mTouchSlopField.isAccessible = true
        // The slop is read from the live RecyclerView and doubled, so calling slow() twice
        // quadruples it.
        val mTouchSlop = mTouchSlopField[mRecyclerView] as Int
        mTouchSlopField[mRecyclerView] = mTouchSlop * 2
        logE("xxx-testOver")
    } catch (ex: Exception) {
    }
}

fun Map<String,Any?>.toRequestBody(): RequestBody {
    // Gson serializes the map as a JSON object, which is then sent with the application/json media
    // type.
    val blogsJsonString= Gson().toJson(this)

    return blogsJsonString.toRequestBody("application/json".toMediaTypeOrNull())
}
fun logDTag(tag:String,vararg msg: Any?) {
}

/**
 * The JvmName on the next function is needed because that function and this extension would both
 * compile to a static toast(CharSequence) in ExtKt.
 */
fun CharSequence?.toast(){
        ToastUtil.INSTANCE.showCenterToast(this)
}

/** 居中提示 text */
@JvmName("toastText")
fun toast(text: CharSequence?) = text.toast()

/** 居中提示 text（任何 Context 上都可调用） */
fun android.content.Context.toast(text: CharSequence?) = text.toast()

 fun toastTop(text: CharSequence) {
    ToastUtil.INSTANCE.showTopToast(text)
}
/**
 * Both ratio arguments default to 0 and are passed to withAspectRatio as floats; the options give
 * an untitled black toolbar with white widgets, a crop frame without a grid, hidden bottom
 * controls and a 100x scale cap.
 */
fun buildOptions(withAspectRatioX:Int=0,
                 withAspectRatioY:Int=0): UCrop.Options {
    return UCrop.Options().apply {
        setToolbarTitle("")
        setHideBottomControls(true)
        setShowCropFrame(true)
        setShowCropGrid(false)
        setCircleDimmedLayer(false)
        withAspectRatio(withAspectRatioX.toFloat(),withAspectRatioY.toFloat())
        isCropDragSmoothToCenter(false)
        setMaxScaleMultiplier(100F)
        isForbidSkipMultipleCrop(true)
        setStatusBarColor(Color.BLACK)
        setToolbarColor(Color.BLACK)
        isDarkStatusBarBlack(false)

        setToolbarWidgetColor(Color.WHITE)

    }
}
