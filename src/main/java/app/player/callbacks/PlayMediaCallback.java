/*
 * One-argument callback for PlayMediaActivity whose type code, fixed at construction, decides how
 * the argument is read. Codes 0, 2, 5, 7, 9, 12, 13, 15, 17 and 19 read it as a Boolean and report
 * a failed load through onLoadMoreFailed when it is true. Every other code, including anything
 * above 19, reads it as a HomeThemeModel and forwards its hasNextPage flag and item list to
 * onThemeListLoaded, skipping a null model. Code 10 also records the theme id of the last item in
 * minId before forwarding.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.lib_base.net.data.model.HomeThemeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayMediaCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * type selects the switch branch in invoke and does not change after construction.
     */
    public final int type;
    public final PlayMediaActivity activity;

    public PlayMediaCallback(PlayMediaActivity playMediaActivity, int type) {
        // super(1) declares the lambda's arity as one argument, matching Function1.
        super(1);
        this.type = type;
        this.activity = playMediaActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The code must match the value the caller delivers. Pairing a Boolean code with a
        // HomeThemeModel, or the reverse, throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                {
                    Boolean result = (Boolean) obj;
                    // checkNotNull throws NullPointerException on a null Boolean, so producers
                    // must deliver true or false.
                    Intrinsics.checkNotNull(result);
                    // false means nothing failed, and the activity is left as it is.
                    if (result.booleanValue()) {
                        // onLoadMoreFailed is static and takes the activity as its argument.
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The model's hasNextPage and list are the only parts passed on.
                    HomeThemeModel model = (HomeThemeModel) obj;
                    // A null model is skipped without calling either activity method, so it causes
                    // neither a list update nor a failure report.
                    if (model != null) {
                        // The list is forwarded as the model gives it, so a null or empty list
                        // still reaches onThemeListLoaded together with hasNextPage.
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean result = (Boolean) obj;
                    // Same null rule as code 0: a null value throws before the branch.
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Codes 3 and 4 are adjacent but both take a HomeThemeModel, which breaks the
                    // alternating order of the lower codes.
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity playMediaActivity = this.activity;
                        ArrayList<ThemeItemModel> list = model.getList();
                        // minId changes only when the list has at least one item; a null or empty
                        // list keeps the earlier minId.
                        if (list != null && !list.isEmpty()) {
                            ArrayList<ThemeItemModel> items = model.getList();
                            String themeId = null;
                            // lastOrNull picks the final element: for items whose theme ids are a,
                            // b and c, minId becomes c.
                            ThemeItemModel item = items != null ? (ThemeItemModel) CollectionsKt.lastOrNull(items) : null;
                            if (item != null) {
                                // A last item whose theme id is null sets minId to null.
                                themeId = item.getThemeId();
                            }
                            // minId is set before onThemeListLoaded runs, so anything that call
                            // triggers already sees the new value.
                            playMediaActivity.minId = themeId;
                        }
                        // Called even for an empty list, so the activity still receives
                        // hasNextPage.
                        PlayMediaActivity.onThemeListLoaded(playMediaActivity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        // Code 11 forwards the list without touching minId, unlike code 10.
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Codes 12 and 13 are both Boolean codes, so whether a code is odd or even
                    // does not tell its kind.
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNull(result);
                    if (result.booleanValue()) {
                        PlayMediaActivity.onLoadMoreFailed(this.activity);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by code 20 and by any code not listed above, including negative ones, all of
            // which are treated as HomeThemeModel codes.
            default:
                {
                    HomeThemeModel model = (HomeThemeModel) obj;
                    if (model != null) {
                        PlayMediaActivity.onThemeListLoaded(this.activity, model.getHasNextPage(), model.getList());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
