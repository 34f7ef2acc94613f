/*
 * Callback bound to a PlayViewModel and a theme id. Type 0 posts a ChangeSharedScopeModel for the
 * theme, built with -1, to the shared-scope change result. Any other type posts the theme id to
 * the delete result.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayViewModel;
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayViewModelCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final int type;
    public final String themeId;
    public final PlayViewModel viewModel;

    public PlayViewModelCallback(PlayViewModel playViewModel, String themeId, int type) {
        super(1);
        this.type = type;
        this.viewModel = playViewModel;
        this.themeId = themeId;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((Number) obj).intValue();
                // The argument must be a Number, or the cast throws; a null themeId is carried
                // into the model as it is.
                this.viewModel.getChangeThemeSharedScopeResult().postValue(new ChangeSharedScopeModel(this.themeId, -1));
                return Unit.INSTANCE;
            default:
                String id = this.themeId;
                // Unlike type 0, a null themeId throws NullPointerException here before anything
                // is posted.
                Intrinsics.checkNotNull(id);
                this.viewModel.getDeleteThemeResult().postValue(id);
                return Unit.INSTANCE;
        }
    }
}
