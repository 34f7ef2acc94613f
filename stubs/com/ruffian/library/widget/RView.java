// Stand-in for RWidgetHelper's RView (com.ruffian.library:RWidgetHelper is not served): a
// View whose background (corners, border, colours per state) comes from shape.ShapeHelper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

import shape.ShapeHelper;

public class RView extends View {
    private final ShapeHelper helper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShapeHelper(this, attrs);
    }

    public RView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ShapeHelper(this, attrs);
    }

    public ShapeHelper getHelper() {
        return helper;
    }
}
