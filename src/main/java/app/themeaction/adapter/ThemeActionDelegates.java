package app.themeaction.adapter;

import app.dynamic.adapter.HeartBarAdapter;
import app.ui.actions.ListenerAdapter;
import app.ui.actions.MultiActionLambda;

import kotlin.jvm.functions.Function3;

import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 * Multi-type adapter whose delegates and click tasks all report through one shared onClick, with
 * the argument order set by the task that calls it.
 */
public final class ThemeActionDelegates extends BaseMultiItemAdapter<Object> {
    public final Object extra;
    public final Function3 onClick;

    public ThemeActionDelegates(Boolean bool, Function3 function3) {
        this.extra = bool;
        this.onClick = function3;
        // Keys 0 to 3 map to HeartBarAdapter kinds of the same number.
        HeartBarAdapter firstDelegate = new HeartBarAdapter(this, 0);
        this.addItemType(0, firstDelegate);
        HeartBarAdapter secondDelegate = new HeartBarAdapter(this, 1);
        this.addItemType(1, secondDelegate);
        HeartBarAdapter thirdDelegate = new HeartBarAdapter(this, 2);
        this.addItemType(2, thirdDelegate);
        HeartBarAdapter fourthDelegate = new HeartBarAdapter(this, 3);
        this.addItemType(3, fourthDelegate);
        this.onItemViewType(new HeartBarTypeResolver());
    }

    public ThemeActionDelegates(Integer num, MultiActionLambda multiActionLambda) {
        this.extra = num;
        // This lambda must also be a Function3, since it is stored in onClick.
        this.onClick = multiActionLambda;
        // Listener kinds 1 and 3 are registered under keys 3 and 1
        ThemeActionListener firstListener = new ThemeActionListener(this, 0);
        this.addItemType(0, firstListener);
        ThemeActionListener secondListener = new ThemeActionListener(this, 1);
        this.addItemType(3, secondListener);
        ThemeActionListener thirdListener = new ThemeActionListener(this, 2);
        this.addItemType(2, thirdListener);
        ThemeActionListener fourthListener = new ThemeActionListener(this, 3);
        this.addItemType(1, fourthListener);
        this.onItemViewType(new ListenerAdapter(2, this));
    }
}
