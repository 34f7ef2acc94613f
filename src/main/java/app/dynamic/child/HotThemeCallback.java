/*
 * Handles a loaded hot-theme result for DynamicChildFragment. The first page's result is also
 * stored in the shared CacheManager, and every result is passed to showThemeList.
 */
package app.dynamic.child;

import com.elravan.lib_base.net.data.model.HomeThemeModel;
import com.elravan.lib_base.util.CacheManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HotThemeCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final DynamicChildFragment viewModel;

    public HotThemeCallback(DynamicChildFragment dynamicChildFragment) {
        super(1);
        this.viewModel = dynamicChildFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {

        // If obj is not a HomeThemeModel, this cast throws ClassCastException.
        HomeThemeModel homeThemeModel = (HomeThemeModel) obj;
        // Only a page-one result goes into the cache; later pages are shown but not cached.
        if (viewModel.page == 1) {
            CacheManager.Companion.getInstance().putSideHotThemeList(homeThemeModel);
        }
        viewModel.showThemeList(homeThemeModel);
        return kotlin.Unit.INSTANCE;
    }
}
