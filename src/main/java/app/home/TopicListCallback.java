/*
 * Delivers the outcome of a topic list request to one of two LiveData pairs in MainViewModel,
 * chosen by searchFlag. Kind 0 treats the result as a HomeThemeModel and posts it. Any other kind
 * treats the result as a numeric error code and only signals TRUE.
 */
package app.home;

import com.elravan.eopen.ui.viewmodel.MainViewModel;
import com.elravan.lib_base.net.data.model.HomeThemeModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TopicListCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    public final int kind;
    /**
     * Only Boolean.TRUE selects the search LiveData. FALSE and null both select the normal topic
     * list.
     */
    public final Boolean searchFlag;
    public final MainViewModel viewModel;

    public TopicListCallback(Boolean searchFlag, MainViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.searchFlag = searchFlag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                HomeThemeModel themeModel = ((HomeThemeModel) result);
                if (kotlin.jvm.internal.Intrinsics.areEqual((this.searchFlag), Boolean.TRUE))
                    viewModel.getTopicListSearchResult().postValue(themeModel);
                else
                    viewModel.getTopicListResult().postValue(themeModel);
                return Unit.INSTANCE;
            default:
                ((Number) result).intValue();

                if (kotlin.jvm.internal.Intrinsics.areEqual((this.searchFlag), Boolean.TRUE))
                    viewModel.getTopicListSearchError().postValue(Boolean.TRUE);
                else
                    viewModel.getTopicListError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
