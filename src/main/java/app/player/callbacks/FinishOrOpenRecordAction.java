package app.player.callbacks;

import com.elravan.eopen.player.PlayLockThemeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.route.RouteBuilder;

public final class FinishOrOpenRecordAction extends Lambda implements Function0<Object> {
	// 0: finish the activity, other: open the record page
	public final int kind;
	public final PlayLockThemeActivity activity;

	public FinishOrOpenRecordAction(PlayLockThemeActivity activity, int kind) {
		super(0);
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				activity.finish();
				return Unit.INSTANCE;
			default:
				// The record page receives activity.url under the territory id key. A null url
				// throws before navigation starts, so url must be set before this action can run.
				RouteBuilder bundle = com.didi.drouter.router.g_2.B("/activity/record");
				String str = activity.url;
				Intrinsics.checkNotNull(str);
				((com.didi.drouter.router.g_2) bundle.v("intent_param_territory_id", str)).C(null, null);
				return Unit.INSTANCE;
		}
	}
}
