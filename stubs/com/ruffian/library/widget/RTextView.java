// Stand-in for RWidgetHelper's RTextView (com.ruffian.library:RWidgetHelper is not served):
// an AppCompatTextView whose background (corners, border, colours per state) comes from shape.ShapeHelper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import shape.ShapeHelper;

public class RTextView extends AppCompatTextView {
    private final ShapeHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShapeHelper(this, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ShapeHelper(this, attrs);
    }

    public ShapeHelper getHelper() {
        return helper;
    }
}
