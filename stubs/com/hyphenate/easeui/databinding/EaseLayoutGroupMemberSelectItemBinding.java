// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.databinding.EaseLayoutGroupMemberSelectItemBinding):
// a row of the group member picker, built in code: a check box and the member's name.
package com.hyphenate.easeui.databinding;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EaseLayoutGroupMemberSelectItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox cbSelect;
    public final TextView tvName;

    private EaseLayoutGroupMemberSelectItemBinding(LinearLayout rootView, CheckBox cbSelect, TextView tvName) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EaseLayoutGroupMemberSelectItemBinding inflate(Context context) {
        LinearLayout root = new LinearLayout(context);
        CheckBox box = new CheckBox(context);
        TextView name = new TextView(context);
        root.addView(box);
        root.addView(name);
        return new EaseLayoutGroupMemberSelectItemBinding(root, box, name);
    }
}
