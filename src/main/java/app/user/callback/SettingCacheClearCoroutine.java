/*
 * Reports a cleared cache on the settings screen as a Kotlin suspend lambda whose body has no
 * suspension points. It hides the loading indicator, shows a toast ending with the activity's
 * cacheSize text, and sets the cache label to "0.00B".
 */
package app.user.callback;

import com.elravan.eopen.databinding.ActivitySettingBinding;
import com.elravan.eopen.user.ui.SettingActivity;
import com.elravan.lib_base.util.ExtKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SettingCacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingCacheClearCoroutine(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity and the given continuation.
        return new SettingCacheClearCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance and runs its body straight away with Unit, returning Unit rather
        // than the body's result.
        SettingCacheClearCoroutine settingCacheClearCoroutine = (SettingCacheClearCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        settingCacheClearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so the UI updates below run
        // only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        SettingActivity settingActivity = this.activity;
        settingActivity.dismissLoading();
        // The toast appends the activity's cacheSize string to its message; the label is reset
        // afterwards, independent of that field.
        ExtKt.toast("已清理缓存" + settingActivity.cacheSize);
        ((ActivitySettingBinding) settingActivity.getBinding()).tvCache.setText("0.00B");
        return Unit.INSTANCE;
    }
}
