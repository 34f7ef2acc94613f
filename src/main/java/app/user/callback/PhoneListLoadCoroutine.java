/*
 * A coroutine body that requests the current page of the phone list. It reads the activity's page
 * and phoneRecords and passes both to UserViewModel.getPhoneList. create makes a fresh instance
 * bound to the same activity for each start, and invoke builds one and runs invokeSuspend once.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneListLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneListActivity activity;

    public PhoneListLoadCoroutine(PhoneListActivity phoneListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phoneListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneListLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneListLoadCoroutine coroutine = (PhoneListLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so it finishes in one pass; throwOnFailure rethrows if the
        // coroutine was resumed with a failure result.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultFlag = PhoneListActivity.DEFAULT_FLAG;
        PhoneListActivity phoneListActivity = this.activity;
        ((UserViewModel) phoneListActivity.getViewModel()).getPhoneList(Integer.valueOf(phoneListActivity.page), phoneListActivity.phoneRecords);
        return Unit.INSTANCE;
    }
}
