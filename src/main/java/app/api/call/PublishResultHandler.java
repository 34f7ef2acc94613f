/*
 * Routes one callback value into the matching LiveData on PublishViewModel. Each instance is fixed
 * to one route by its type code. Success codes cast the argument to the expected model and post
 * it. Error codes unbox an integer argument, discard it, and post Boolean.TRUE to the matching
 * error flag. An argument of the wrong type for the chosen code fails with ClassCastException.
 */
package app.api.call;

import com.elravan.eopen.publish.viewmodel.PublishViewModel;
import com.elravan.lib_base.net.data.model.AIContent;
import com.elravan.lib_base.net.data.model.CheckInModel;
import com.elravan.lib_base.net.data.model.DKWallItemModel;
import com.elravan.lib_base.net.data.model.DKWallModel;
import com.elravan.lib_base.net.data.model.DanMuModel;
import com.elravan.lib_base.net.data.model.MarkModel;
import com.elravan.lib_base.net.data.model.UploadResultParent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublishResultHandler extends Lambda implements Function1 {
    public final PublishViewModel viewModel;
    // Selects which result or error LiveData receives the callback value.
    public final int type;

    @Override
    public Object invoke(Object arg) {
        // Codes pair up as result then error: 0/1 check, 2/3 check-in, 5/6 check-in list, 8/9 DK
        // wall list and 10/11 DK wall match. Codes 4, 7, 12 and 13 have only a result route.
        switch (type) {
            case 0: {
                viewModel.getCheckResult().postValue((UploadResultParent) arg);
                return Unit.INSTANCE;
            }
            // Error route: the argument is unboxed only to require a Number, and its value never
            // reaches the LiveData. A null argument throws NullPointerException.
            case 1: {
                ((Number) arg).intValue();
                viewModel.getCheckError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.getCheckInResult().postValue((CheckInModel) arg);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) arg).intValue();
                viewModel.getCheckInError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                viewModel.getAiContentResult().postValue((AIContent) arg);
                return Unit.INSTANCE;
            }
            case 5: {
                viewModel.getCheckInListResult().postValue((DanMuModel) arg);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) arg).intValue();
                viewModel.getCheckInListError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Collected resources here and used resources at code 12 are posted as raw Lists, with
            // no check on their elements.
            case 7: {
                viewModel.getCollectedResResult().postValue((List) arg);
                return Unit.INSTANCE;
            }
            case 8: {
                viewModel.getDkWallListResult().postValue((DKWallModel) arg);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number) arg).intValue();
                viewModel.getDkWallListError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                viewModel.getDkWallMatchResult().postValue((DKWallItemModel) arg);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Number) arg).intValue();
                viewModel.getDkWallMatchError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                viewModel.getUsedResResult().postValue((List) arg);
                return Unit.INSTANCE;
            }
            case 13: {
                viewModel.getMarkResult().postValue((MarkModel) arg);
                return Unit.INSTANCE;
            }
            // Every code outside 0 to 13 lands here as a mark error, for example 14 or -1. A
            // mistyped code is therefore reported as a mark failure, not rejected.
            default:
                ((Number) arg).intValue();
                viewModel.getMarkError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;

        }
    }

    public PublishResultHandler(PublishViewModel viewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = viewModel;
    }

}
