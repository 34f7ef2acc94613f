/*
 * Routes the outcome of many requests into fields of one view model, picking the target by an
 * index fixed at construction. When the index names a success, the value is cast to its model type
 * and posted to a matching result field. When the index names an error, the value is read as a
 * number and a boolean is posted instead: true for most errors, false for the cancel and withdraw
 * pairs. Indexes 2, 5 and 7 ignore the value. Any index outside 0 to 28 falls to the default
 * branch, which handles user info.
 */
package api.request;

import com.elravan.lib_base.base.BaseViewModel;
import com.elravan.lib_base.net.data.model.AiAudioModel;
import com.elravan.lib_base.net.data.model.AiModel;
import com.elravan.lib_base.net.data.model.BindWXModel;
import com.elravan.lib_base.net.data.model.BlackListModel;
import com.elravan.lib_base.net.data.model.CommentModel;
import com.elravan.lib_base.net.data.model.ConfigModel;
import com.elravan.lib_base.net.data.model.DeleteCommentModel;
import com.elravan.lib_base.net.data.model.HomeThemeModel;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel;
import com.elravan.lib_base.util.ExtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultObserver extends Lambda implements Function1 {
    /**
     * Chooses the switch branch in invoke and stays fixed for the life of the instance.
     */
    public final int index;
    public final BaseViewModel viewModel;

    public ResultObserver(BaseViewModel viewModel, int index) {
        // Arity 1 matches Function1, so each call takes one value.
        super(1);
        this.index = index;
        this.viewModel =  viewModel;
    }

    // Even cases carry a result model, odd error cases carry an error code.
    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                BindWXModel bindWxModel = (BindWXModel)value;
                // Posts the cast model to the bind result field; a null value passes the cast and
                // is handed on as null.
                viewModel.getBindWxResult().postValue(bindWxModel);
                return  Unit.INSTANCE;
            // In this and every other error branch, the error code is unboxed and discarded. A
            // value that is not a Number throws ClassCastException, and null throws
            // NullPointerException.
            case 1:
                ((Number)value).intValue();
                viewModel.getBindWxError().postValue(true);
                return  Unit.INSTANCE;
            case 2:
                // Shows a fixed toast and posts true to the blacklist result, then posts true on
                // the event_black_user bus channel, which reaches subscribers outside this view
                // model; the value itself is never read.
                ExtKt.toast("\u6dfb\u52a0\u9ed1\u540d\u5355\u6210\u529f\uff01");
                viewModel.getBlackUserResult().postValue(true);
                LiveEventBus.get("event_black_user").post(true);
                return  Unit.INSTANCE;
            case 3:
                WXAdvanceOrderModel orderModel = (WXAdvanceOrderModel)value;
                viewModel.getBuyVIPOrderResult().postValue(orderModel);
                return  Unit.INSTANCE;
            case 4:
                ((Number)value).intValue();
                viewModel.getBuyVIPOrderError().postValue(true);
                return  Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 share one field: success posts true and failure posts false, so
                // observers tell them apart only by the value.
                viewModel.getBuyVIPCancelResult().postValue(true);
                    return  Unit.INSTANCE;
            case 6:
                ((Number)value).intValue();
                viewModel.getBuyVIPCancelResult().postValue(false);
                return  Unit.INSTANCE;
            case 7:
                // Follows the same pattern as 5 and 6: true here, false in case 8, on the same
                // field.
                viewModel.getCancelWithDraw().postValue(true);
                return  Unit.INSTANCE;
            case 8:
                 ((Number)value).intValue();
                viewModel.getCancelWithDraw().postValue( false);
                return  Unit.INSTANCE;
            // From here the model cases pass the value through unchanged, and the cast fails early
            // if a request's value type does not match its index.
            case 9:
                DeleteCommentModel deleteCommentModel = (DeleteCommentModel)value;
                viewModel.getDeleteCommentResult().postValue(deleteCommentModel);
                return  Unit.INSTANCE;
            case 10:
                AiAudioModel aiAudioModel = (AiAudioModel)value;
                viewModel.getAiAudioResult().postValue(aiAudioModel);
                return  Unit.INSTANCE;
            case 11:
                AiModel aiModel = (AiModel)value;
                viewModel.getAiResult().postValue(aiModel);
                return  Unit.INSTANCE;
            case 12:
                BlackListModel blackListModel = (BlackListModel)value;
                viewModel.getBlackListResult().postValue(blackListModel);
                return  Unit.INSTANCE;
            case 13:
                ((Number)value).intValue();
                // Each error branch from 13 to 28 posts true to the error field paired with the
                // index just before it, for example 13 with the blacklist result at 12.
                viewModel.getBlackListError().postValue(true);
                return  Unit.INSTANCE;
            case 14:
                // HomeThemeModel is shared by indexes 14, 19, 21, 23, 25 and 27, and only the
                // target field differs. A wrong index among these therefore posts to another field
                // with no cast error.
                HomeThemeModel checkListModel = (HomeThemeModel)value;
                viewModel.getCheckListResult().postValue(checkListModel);
                return  Unit.INSTANCE;
            case 15:
                ((Number)value).intValue();
                viewModel.getCheckListError().postValue(true);
                return  Unit.INSTANCE;
            case 16:
                CommentModel commentModel = (CommentModel)value;
                viewModel.getCommentListResult().postValue(commentModel);
                return  Unit.INSTANCE;
            case 17:
                ((Number)value).intValue();
                viewModel.getCommentListError().postValue(true);
                return  Unit.INSTANCE;
            case 18:
                ConfigModel configModel = (ConfigModel)value;
                // Config has no paired error index; index 19 starts the next result and error
                // pair.
                viewModel.getConfigResult().postValue(configModel);
                return Unit.INSTANCE;
            case 19:
                HomeThemeModel heartBarModel = (HomeThemeModel)value;
                viewModel.getHeartBarResult().postValue(heartBarModel);
                return  Unit.INSTANCE;
            case 20:
                ((Number)value).intValue();
                viewModel.getHeartBarError().postValue(true);
                return  Unit.INSTANCE;
            case 21:
                HomeThemeModel userHeartBarModel = (HomeThemeModel)value;
                viewModel.getUserHeartBarResult().postValue(userHeartBarModel);
                return  Unit.INSTANCE;
            case 22:
                ((Number)value).intValue();
                viewModel.getUserHeartBarError().postValue(true);
                return  Unit.INSTANCE;
            case 23:
                HomeThemeModel homeThemeModel = (HomeThemeModel)value;
                viewModel.getHomeThemeListResult().postValue(homeThemeModel);
                return  Unit.INSTANCE;
            case 24:
                ((Number)value).intValue();
                viewModel.getHomeThemeListError().postValue(true);
                return  Unit.INSTANCE;
            case 25:
                HomeThemeModel hotThemeModel = (HomeThemeModel)value;
                viewModel.getHotTheme4ListResult().postValue(hotThemeModel);
                return  Unit.INSTANCE;
            case 26:
                ((Number)value).intValue();
                viewModel.getHotTheme4ListError().postValue(true);
                return  Unit.INSTANCE;
            case 27:
                HomeThemeModel mapMarkThemeModel = (HomeThemeModel)value;
                viewModel.getMapMarkThemeListResult().postValue(mapMarkThemeModel);
                return  Unit.INSTANCE;
            case 28:
                ((Number)value).intValue();
                viewModel.getMapMarkThemeListError().postValue(true);
                return  Unit.INSTANCE;
            default:
                // Reached by every index not listed, negative ones too, and the value must be a
                // UserInfoModel.
                UserInfoModel userInfoModel = (UserInfoModel)value;
                viewModel.getInfoResult().postValue(userInfoModel);
                return Unit.INSTANCE;
        }
    }

}
