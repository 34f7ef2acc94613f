/*
 * No-argument action on a PlayLockThemeActivity. Kind 0 closes the activity, and any other kind
 * routes to the record page, passing the activity's url as the territory id extra.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayLockThemeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.didi.drouter.router.Request;

public final class FinishOrOpenRecordAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	// 0: finish the activity, other: open the record page
	public final int kind;
	public final PlayLockThemeActivity activity;

	public FinishOrOpenRecordAction(PlayLockThemeActivity activity, int kind) {
		super(0);
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public kotlin.Unit invoke() {
		switch (kind) {
			case 0:
				activity.finish();
				return Unit.INSTANCE;
			default:
				Request bundle = Request.build("/activity/record");
				String str = activity.url;
				// A null url throws here, so the record page is never opened without the extra.
				Intrinsics.checkNotNull(str);
				((Request) bundle.putExtra("intent_param_territory_id", str)).start(null, null);
				return Unit.INSTANCE;
		}
	}
}
