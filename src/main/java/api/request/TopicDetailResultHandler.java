/*
 * Routes the outcome of a topic-detail request into the view model's LiveData. Type 0 handles
 * success and posts the HomeThemeModel. Any other type handles errors, ignores its numeric
 * argument, and posts true. fromSearch selects the search pair of LiveData only when it is exactly
 * Boolean.TRUE, while null or false select the plain pair.
 */
package api.request;

import com.elravan.lib_base.base.BaseViewModel;
import com.elravan.lib_base.net.data.model.HomeThemeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicDetailResultHandler extends Lambda implements Function1 {
    public final int type;
    public final Boolean fromSearch;
    public final BaseViewModel viewModel;

    public TopicDetailResultHandler(Boolean bool, BaseViewModel baseViewModel, int i) {
        super(1);
        this.type = i;
        this.fromSearch = bool;
        this.viewModel = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                HomeThemeModel homeThemeModel = (HomeThemeModel) obj;
                // areEqual compares without unboxing, so a null fromSearch counts as not from
                // search.
                if (Intrinsics.areEqual(this.fromSearch, Boolean.TRUE)) {
                    // postValue can be called off the main thread, and observers receive the value
                    // later on the main thread.
                    this.viewModel.getTopicDetailSearchResult().postValue(homeThemeModel);
                } else {
                    this.viewModel.getTopicDetailResult().postValue(homeThemeModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj).intValue();
                if (Intrinsics.areEqual(this.fromSearch, Boolean.TRUE)) {
                    this.viewModel.getTopicDetailSearchError().postValue(Boolean.TRUE);
                } else {
                    this.viewModel.getTopicDetailError().postValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
