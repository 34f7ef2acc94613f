// Stand-in for RWidgetHelper's REditText (com.ruffian.library:RWidgetHelper is not served):
// an AppCompatEditText whose background (corners, border, colours per state) comes from shape.ShapeHelper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import shape.ShapeHelper;

public class REditText extends AppCompatEditText {
    private final ShapeHelper helper;

    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShapeHelper(this, attrs);
    }

    public REditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ShapeHelper(this, attrs);
    }

    public ShapeHelper getHelper() {
        return helper;
    }
}
