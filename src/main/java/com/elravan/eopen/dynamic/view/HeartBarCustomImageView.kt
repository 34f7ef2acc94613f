/*
 * Measures an image view as a square whose side is half the screen width less 15dp, then fits each
 * side to the parent's measure spec.
 */
package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RImageView

/**
 * @Description : 心知bar 自定义展示图片
 */
class HeartBarCustomImageView : RImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // On a 1080px-wide screen at density 3, this is 540 - 45 = 495px. The same value is used
        // for the height, so the view stays square unless a spec caps one side.
        val width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(15f)
        setMeasuredDimension(
            View.resolveSizeAndState(width, widthMeasureSpec, 0),
            View.resolveSizeAndState(width, heightMeasureSpec, 0)
        )
    }
}
