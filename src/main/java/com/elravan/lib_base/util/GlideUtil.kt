/*
 * Extension functions on ImageView that load images through Glide from URLs, resource ids, byte
 * arrays and bitmaps, some blurred or sized from the bitmap's shape, plus one that extracts a
 * single color from a loaded bitmap via Palette. All functions except loadDownload2 first call
 * ActivityCompatHelper.assertValidRequest on the view's context and return without loading when it
 * fails. Every request is built on the application context, so Glide binds it to the
 * application-level request manager rather than to the view's Activity. The cache flag never
 * touches Glide's caching: depending on the function it adds centerCrop, turns a blur on, or
 * chooses custom target handling.
 */
package com.elravan.lib_base.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elravan.lib_base.base.BaseApp
import com.luck.picture.lib.utils.ActivityCompatHelper
import crkj.eopen.R
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Loads url as a bitmap into a CustomTarget and, once it is ready, derives a color through Palette
 * and passes it to block. If the target has no request when the bitmap arrives, block gets 0 right
 * away. Nothing in this function calls block when the load fails.
 */
@SuppressLint("CheckResult")
fun ImageView.getImageColor(url: String?, block: (color: Int) -> Unit) {
    //判断当前Activity是否已经运行
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    Glide.with(BaseApp.instance.applicationContext)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (request == null) {
                    block.invoke(0)
                } else {
                    //异步生成调色板，完成后回调颜色
                    val builder = Palette.from(resource)
                    // generate runs asynchronously and calls back later with a palette that may be
                    // null, so block is invoked from that callback rather than from here.
                    builder.generate { palette -> invokePaletteCallback(block, palette) }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }


        })
}

/**
 * Picks one color in the order dark muted, then dark vibrant, then light vibrant, and passes 0
 * when none is found. A missing swatch and a swatch whose rgb is exactly 0 are treated alike and
 * skipped. Example: no dark muted swatch and dark vibrant 0xFF203040 gives block 0xFF203040. A
 * null palette returns without calling block at all.
 */
private fun invokePaletteCallback(block: (Int) -> Unit, palette: Palette?) {
    if (palette == null) return
    // Maps each of the palette's targets to its swatch, which is null when nothing matched. A
    // target missing from this map also reads as null below.
    val swatches = palette.targets.associateWith { palette.getSwatchForTarget(it) }

    val darkVibrantSwatch: Palette.Swatch? = swatches[Target.DARK_VIBRANT]
    val darkMutedSwatch: Palette.Swatch? = swatches[Target.DARK_MUTED]
    val lightVibrantSwatch: Palette.Swatch? = swatches[Target.LIGHT_VIBRANT]

    val darkVibrantColor = darkVibrantSwatch?.rgb ?: 0
    val darkMutedColor = darkMutedSwatch?.rgb ?: 0
    val lightVibrantColor = lightVibrantSwatch?.rgb ?: 0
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
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    // Both branches use the same placeholder. cache only decides whether centerCrop() is added.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(url).dontAnimate()
            .placeholder(R.drawable.shape_image_placeholder).centerCrop().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(url).dontAnimate()
            .placeholder(R.drawable.shape_image_placeholder).into(this)
}

/**
 * 加载网络模糊图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadBlur(url: String?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    // Here cache switches the blur: true applies BlurTransformation with arguments 25 and 3, while
    // false loads the plain image.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(url)
            .transform(BlurTransformation(25, 3))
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
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    // Same switch as loadBlur, but on an in-memory bitmap and with BlurTransformation arguments 50
    // and 5.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(bitmap)
            .transform(BlurTransformation(50, 5))
            .into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(bitmap).into(this)
}

/**
 * With cache true, the bitmap goes to a CustomTarget that sets it on the view itself. That target
 * calls loadSuccess after a success and after a failure alike, so callers get a completion signal
 * rather than a success signal. With cache false the image loads straight into the view and
 * loadSuccess is never called.
 */
fun ImageView.loadDownload(url: String?, cache: Boolean = true, loadSuccess: () -> Unit = {}) {
    //判断当前Activity是否已经运行
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    if (cache) {
        val request = Glide.with(BaseApp.instance.applicationContext)
            .asBitmap()
            .dontAnimate()
            .placeholder(R.drawable.shape_image_placeholder)
            .load(url)
            .centerCrop()
        request
            .into(object : CustomTarget<Bitmap>() {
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

/**
 * Sizes the view from the bitmap's height/width ratio once it arrives. A ratio at or above 16/9
 * uses CENTER_CROP with MATCH_PARENT height: 1080×1920 gives exactly 16/9 and lands here. Anything
 * flatter uses FIT_XY with WRAP_CONTENT: 1080×1080 gives 1.0. The view's layout params must be
 * RelativeLayout.LayoutParams, otherwise the cast throws ClassCastException.
 */
fun ImageView.loadDownload1(url: String?) {
    //判断当前Activity是否已经运行
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    val request = Glide.with(BaseApp.instance.applicationContext)
        .asBitmap()
        .load(url)
        .centerCrop()
    request
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val scale = resource.height.toDouble() / resource.width.toDouble()
                if (scale >= 16.0 / 9) {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Reassigning the params through setLayoutParams requests a new layout, which
                    // changing the height field alone does not do.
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

/**
 * Applies the same ratio rule as loadDownload1, but expects FrameLayout.LayoutParams, and
 * centerCrop = true forces the CENTER_CROP and MATCH_PARENT branch whatever the ratio. The cast
 * runs before any branch, so other layout params throw ClassCastException even when centerCrop is
 * set.
 */
fun ImageView.loadDownload2(url: String?, centerCrop: Boolean = false) {
    val request = Glide.with(BaseApp.instance.applicationContext)
        .asBitmap()
        .load(url)
        .centerCrop()
    request
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val layoutParams = layoutParams as FrameLayout.LayoutParams
                when {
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
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    // cache only adds centerCrop here, and neither branch sets a placeholder.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(resId).dontAnimate().centerCrop().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(resId).dontAnimate().into(this)
}

fun ImageView.load(bytes: ByteArray?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    // As with the other overloads, cache only decides whether centerCrop is applied to the decoded
    // bytes.
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(bytes).centerCrop().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(bytes).into(this)
}

/**
 * 加载Bitmap
 */
fun ImageView.load(bitmap: Bitmap?, cache: Boolean = true) {
    //判断当前Activity是否已经运行
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    if (cache)
        Glide.with(BaseApp.instance.applicationContext).load(bitmap).centerCrop().into(this)
    else
        Glide.with(BaseApp.instance.applicationContext).load(bitmap).into(this)
}
