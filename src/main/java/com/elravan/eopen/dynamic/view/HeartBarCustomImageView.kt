package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.c_2
import com.ruffian.library.widget.RImageView

/**
 * @Description : 心知bar 自定义展示图片
 */
class HeartBarCustomImageView : RImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The same value sets both sides, so the view is square unless a measure spec forces
        // another size.
        val width = c_2.n() / 2 - c_2.c(15f)
        setMeasuredDimension(
            View.resolveSizeAndState(width, widthMeasureSpec, 0),
            View.resolveSizeAndState(width, heightMeasureSpec, 0)
        )
    }
}
