/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator by handing it and both items
 * to the compareByFunction helper of one of six classes, chosen by type. Type 0 uses the bottom
 * menu config, 1 the detail menu config, 2 the header item config, 3 and 4 the two extend-menu
 * widgets, and anything else the menu dialog.
 */
package com.hyphenate.easeui.configs;

import com.hyphenate.easeui.feature.chat.widgets.EaseChatExtendMenu;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatExtendMenuNew;
import com.hyphenate.easeui.menu.EaseMenuDialog;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class EaseMenuComparator implements Comparator {
    // Selects which class's comparison is used.
    public final int type;
    /**
     * Passed unchanged to the selected helper, whose return value becomes the comparison result.
     */
    public final Function2 compareFunction;

    public EaseMenuComparator(Function2 function2, int type) {
        this.type = type;
        this.compareFunction = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return EaseBottomMenuConfig.compareByFunction(this.compareFunction, obj, obj2);
            case 1:
                return EaseDetailMenuConfig.compareByFunction(this.compareFunction, obj, obj2);
            case 2:
                return EaseHeaderItemConfig.compareByFunction(this.compareFunction, obj, obj2);
            case 3:
                return EaseChatExtendMenu.compareByFunction(this.compareFunction, obj, obj2);
            case 4:
                return EaseChatExtendMenuNew.compareByFunction(this.compareFunction, obj, obj2);
            default:
                return EaseMenuDialog.compareByFunction(this.compareFunction, obj, obj2);
        }
    }
}
