package app.themeaction.adapter;

import app.dynamic.adapter.HeartBarAdapter;
import app.ui.actions.ListenerAdapter;
import app.ui.actions.MultiActionLambda;

import kotlin.jvm.functions.Function3;

import multitype.MultiTypeAdapter;

/**
 * Multi-type adapter whose delegates and click tasks all report through one shared onClick, with
 * the argument order set by the task that calls it.
 */
public final class ThemeActionDelegates extends MultiTypeAdapter {
    public final Object extra;
    public final Function3 onClick;

    public ThemeActionDelegates(Boolean bool, Function3 function3) {
        this.extra = bool;
        this.onClick = function3;
        // Keys 0 to 3 map to HeartBarAdapter kinds of the same number.
        HeartBarAdapter firstDelegate = new HeartBarAdapter(this, 0);
        this.delegates.put(0, firstDelegate);
        HeartBarAdapter secondDelegate = new HeartBarAdapter(this, 1);
        this.delegates.put(1, secondDelegate);
        HeartBarAdapter thirdDelegate = new HeartBarAdapter(this, 2);
        this.delegates.put(2, thirdDelegate);
        HeartBarAdapter fourthDelegate = new HeartBarAdapter(this, 3);
        this.delegates.put(3, fourthDelegate);
        this.typeResolver = new com.google.android.exoplayer2.source.ads.a(12);
    }

    public ThemeActionDelegates(Integer num, MultiActionLambda multiActionLambda) {
        this.extra = num;
        // This lambda must also be a Function3, since it is stored in onClick.
        this.onClick = multiActionLambda;
        // Listener kinds 1 and 3 are registered under keys 3 and 1
        ThemeActionListener firstListener = new ThemeActionListener(this, 0);
        this.delegates.put(0, firstListener);
        ThemeActionListener secondListener = new ThemeActionListener(this, 1);
        this.delegates.put(3, secondListener);
        ThemeActionListener thirdListener = new ThemeActionListener(this, 2);
        this.delegates.put(2, thirdListener);
        ThemeActionListener fourthListener = new ThemeActionListener(this, 3);
        this.delegates.put(1, fourthListener);
        this.typeResolver = new ListenerAdapter(2, this);
    }
}
