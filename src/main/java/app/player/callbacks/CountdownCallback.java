/*
 * Two-argument countdown callback bound to a PlayImageActivity. With kind 0 it shows the remaining
 * seconds on the empty view's back label, and with any other kind it closes the activity. The
 * first argument must be a non-null Interval and the second a Number, or the branch throws before
 * acting.
 */
package app.player.callbacks;

import com.elravan.eopen.databinding.ActivityPlayImageBinding;
import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.lib_base.base.BaseActivity;
import com.elravan.lib_base.util.interval.Interval;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownCallback extends Lambda<kotlin.Unit> implements Function2<Object, Object, kotlin.Unit> {
	public final PlayImageActivity activity;
	// 0: countdown tick, other: countdown finished
	public final int kind;

	public CountdownCallback(PlayImageActivity activity, int kind) {
		super(2);
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public kotlin.Unit invoke(Object object, Object object2) {
		Unit unit = Unit.INSTANCE;
		BaseActivity activity = this.activity;
		switch (kind) {
			case 0: {
				Interval subscribe = (Interval) object;
				long j = ((Number) object2).longValue();
				Intrinsics.checkNotNullParameter(subscribe, "$this$subscribe");
				int i = PlayImageActivity.DEFAULT_MODE;
				((ActivityPlayImageBinding) activity.getBinding()).emptyView.tvBack.setText(j + "秒后返回");
				break;
			}
			default: {
				Interval it = (Interval) object;
				((Number) object2).longValue();
				Intrinsics.checkNotNullParameter(it, "$this$finish");
				activity.finish();
				break;
			}
		}
		return unit;
	}
}
