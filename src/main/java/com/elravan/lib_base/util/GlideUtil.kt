package com.elravan.lib_base.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import c2.b_2
import chat.ChatManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.elravan.lib_base.base.BaseApp
import crkj.eopen.R
import s7.a

@SuppressLint("CheckResult")
fun ImageView.getImageColor(url: String?, block: (color: Int) -> Unit) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    // The load uses the application context, so it is not tied to this view's lifecycle. If the
    // activity check above fails, block is never called.
    Glide.with(BaseApp.instance.applicationContext)
        .asBitmap()
        .load(url)
        .into(object : b_2<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // With no request attached, the caller still gets exactly one callback, with 0,
                // and no palette is built.
                if (request == null) {
                    block.invoke(0)
                } else {
                    //异步生成调色板，完成后回调颜色
                    val builder = B0.f(resource)
                    B0.e_2(builder) { palette -> invokePaletteCallback(block, palette) }
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, builder.d)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }


        })
}

/**
 * Returns without calling block when palette is null. Otherwise the order is dark muted, then dark
 * vibrant, then light vibrant, and 0 if none has a colour. A swatch whose colour is 0 counts as
 * absent.
 */
private fun invokePaletteCallback(block: (Int) -> Unit, palette: B0.h_2?) {
    if (palette == null) return
    val swatches = palette.c

    val darkVibrantSwatch: B0.g_2? = swatches[B0.i_2.f]
    val darkMutedSwatch: B0.g_2? = swatches[B0.i_2.i]
    val lightVibrantSwatch: B0.g_2? = swatches[B0.i_2.d]

    val darkVibrantColor = darkVibrantSwatch?.d ?: 0
    val darkMutedColor = darkMutedSwatch?.d ?: 0
    val lightVibrantColor = lightVibrantSwatch?.d ?: 0
    logE("xxx - darkVibrantColor = $darkVibrantColor -- darkMutedColor = $darkMutedColor -- lightVibrantColor = $lightVibrantColor")
    var targetColor = 0
    if (darkMutedColor != 0)
        targetColor = darkMutedColor
    else if (darkVibrantColor != 0)
        targetColor = darkVibrantColor
    else if (lightVibrantColor != 0)
        targetColor = lightVibrantColor

    block.invoke(targetColor)
}

/**
 * 加载网络图片
 */
fun ImageView.load(url: String?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    // Both branches use the same placeholder. cache only decides whether c() is added.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(url).n()
            .g(R.drawable.shape_image_placeholder).c().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(url).n()
            .g(R.drawable.shape_image_placeholder).into(this)
}

/**
 * 加载网络模糊图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadBlur(url: String?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    // The blur transform is applied only when cache is true. The other branch shows the image
    // unblurred.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(url)
            .transform(a(25, 3))
            .into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(url).into(this)
}

/**
 * 加载本地Bitmap模糊图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadBitmapBlur(bitmap: Bitmap?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    // As in loadBlur, cache false also drops the blur.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(bitmap)
            .transform(a(50, 5))
            .into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(bitmap).into(this)
}

/**
 * Only the cache branch calls loadSuccess. With cache false it is never invoked.
 */
fun ImageView.loadDownload(url: String?, cache: Boolean = true, loadSuccess: () -> Unit = {}) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    if (cache) {
        val request = Glide.with(BaseApp.instance.applicationContext)
            .asBitmap()
            .n()
            .g(R.drawable.shape_image_placeholder)
            .load(url)
            .c()
        request
            .into(object : b_2<Bitmap>() {
                // Called on failure too, so loadSuccess signals that loading finished, not that it
                // succeeded.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadSuccess.invoke()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                    loadSuccess.invoke()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }


            })
    } else
        Glide.with(BaseApp.instance.applicationContext).load(url).into(this)
}

fun ImageView.loadDownload1(url: String?) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    val request = Glide.with(BaseApp.instance.applicationContext)
        .asBitmap()
        .load(url)
        .c()
    request
        .into(object : b_2<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // height / width: a 1080x1920 bitmap gives 1.78, which is at least 16/9 (1.777),
                // so it is cropped and fills the parent. A height over 0 with width 0 gives
                // Infinity and takes the crop branch. 0/0 gives NaN and takes the else branch.
                val scale = resource.height.toDouble() / resource.width.toDouble()
                if (scale >= 16.0 / 9) {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // The parent must be a RelativeLayout, or this cast throws inside the load
                    // callback.
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setLayoutParams(layoutParams)
                } else {
                    scaleType = ImageView.ScaleType.FIT_XY
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                }
                setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
}

fun ImageView.loadDownload2(url: String?, centerCrop: Boolean = false) {
    val request = Glide.with(BaseApp.instance.applicationContext)
        .asBitmap()
        .load(url)
        .c()
    request
        .into(object : b_2<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The parent must be a FrameLayout, or this cast throws inside the load callback.
                val layoutParams = layoutParams as FrameLayout.LayoutParams
                when {
                    // centerCrop forces cropping and full height whatever the bitmap's ratio.
                    centerCrop -> {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    resource.height.toDouble() / resource.width.toDouble() >= 16.0 / 9 -> {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    else -> {
                        scaleType = ImageView.ScaleType.FIT_XY
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                setLayoutParams(layoutParams)
                setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
}

/**
 * 加载本地资源中的R图片
 */
fun ImageView.load(resId: Int?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(resId).n().c().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(resId).n().into(this)
}

fun ImageView.load(bytes: ByteArray?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(bytes).c().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(bytes).into(this)
}

/**
 * 加载Bitmap
 */
fun ImageView.load(bitmap: Bitmap?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ChatManager.isActivityRunning(context)) return
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(bitmap).c().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(bitmap).into(this)
}
