/*
 * Routes the result of a PlayViewModel request into the matching view-model output, chosen by the
 * type fixed at construction. Success types post the delivered value or TRUE. Types 2, 6 and 8
 * take a numeric argument and post TRUE to an error output instead. Type 0 also broadcasts on
 * LiveEventBus and is the only case that reaches beyond the view model.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayViewModel;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.net.data.model.ThemesParent;
import com.elravan.lib_base.net.data.model.TranslateLanguageModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayViewModelObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final int type;
    public final PlayViewModel viewModel;

    public PlayViewModelObserver(PlayViewModel playViewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = playViewModel;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 ignores its argument, and the local result is posted before the app-wide
                // event.
                this.viewModel.getDeleteLDResult().postValue(Boolean.TRUE);
                // Every LiveEventBus observer of this key, anywhere in the app, receives TRUE.
                LiveEventBus.get("event_theme_publish_success").post(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getGenerateResult().postValue((String) obj);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                // The argument must be a Number, or the cast above throws; only TRUE reaches the
                // error output.
                this.viewModel.getGenerateError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // Types 3 and 4 feed the same output, so its observers cannot tell which type
                // produced the list.
                this.viewModel.getMapMarkListResult().postValue((List) obj);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.getMapMarkListResult().postValue((List) obj);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.getThemeDetailResult().postValue((MediaModel) obj);
                return Unit.INSTANCE;
            case 6:
                ((Number) obj).intValue();
                this.viewModel.getThemeDetailError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.getTranslateResult().postValue((TranslateLanguageModel) obj);
                return Unit.INSTANCE;
            case 8:
                ((Number) obj).intValue();
                this.viewModel.getTranslateError().postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Every type above 8 or below 0 ends here, and the argument must be a ThemesParent or
            // null.
            default:
                this.viewModel.getUnLockResult().postValue((ThemesParent) obj);
                return Unit.INSTANCE;
        }
    }
}
