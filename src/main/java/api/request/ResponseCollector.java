/*
 * Collects response values from a flow. Each emitted Res goes to the view model's handlerCode with
 * the error flag and the success and failure callbacks, and then end runs with the loading flag
 * and completion callback.
 */
package api.request;

import com.elravan.lib_base.base.BaseViewModel;
import com.elravan.lib_base.data.model.Res;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResponseCollector implements FlowCollector {
    public final BaseViewModel viewModel;
    public final boolean       showError;
    public final Function1     onSuccess;
    public final Function1     onFailure;
     public final boolean       hideLoading;
     public final Function0     onComplete;

     public ResponseCollector(BaseViewModel viewModel, boolean showError, Function1 onSuccess, Function1 onFailure, boolean hideLoading, Function0 onComplete) {
        this.viewModel =  viewModel;
        this.showError = showError;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.hideLoading = hideLoading;
        this.onComplete = onComplete;
    }

    @Override
    public final Object emit(Object  value, Continuation   continuation) {
        // Every element must be a Res; anything else fails this cast.
        Res res = (Res)value;
        viewModel.handlerCode(res, showError, onSuccess, onFailure);
        // Runs once per emitted element, so a flow that emits several times calls end several
        // times.
        viewModel.end(hideLoading, onComplete);
        return  Unit.INSTANCE;
    }
}
