/*
 * Routes the outcomes of home-screen requests into MainViewModel LiveData, with one kind per
 * outcome. Kinds 0, 2 and 4 post a successful payload: a DanMuModel or a list. Kinds 1, 3 and 5
 * receive a numeric error code, drop it, and post TRUE to the matching error LiveData. Any other
 * kind posts a list to the last-message result. All posts use postValue, so the callback may run
 * off the main thread.
 */
package app.home;

import com.elravan.eopen.ui.viewmodel.MainViewModel;
import com.elravan.lib_base.net.data.model.DanMuModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HomeListCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    public final int kind;
    public final MainViewModel viewModel;

    public HomeListCallback(MainViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                DanMuModel danMu = (DanMuModel) result;
                viewModel.getHomeDMListResult().postValue(danMu);
                break;
            case 1:
                ((Number) result).intValue();
                viewModel.getHomeDMListError().postValue(Boolean.TRUE);
                break;
            case 2:
                List hotList = (List) result;
                viewModel.getHomeHotListResult().postValue(hotList);
                break;
            case 3:
                ((Number) result).intValue();
                viewModel.getHomeHotListError().postValue(Boolean.TRUE);
                break;
            case 4:
                List topicList = (List) result;
                viewModel.getHotTopic4ListResult().postValue(topicList);
                break;
            case 5:
                ((Number) result).intValue();
                viewModel.getHotTopic4ListError().postValue(Boolean.TRUE);
                break;
            // Every kind outside 0 to 5 lands here, not only 6.
            default:
                List messageList = (List) result;
                viewModel.getMessageLastResult().postValue(messageList);
                break;
        }
        return Unit.INSTANCE;
    }
}
