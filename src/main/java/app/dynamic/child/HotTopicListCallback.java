/*
 * Handles a loaded hot-topic list for DynamicChildFragment. The list is cached in CacheManager
 * when the fragment is on page 1, then always shown through showHotTopics.
 */
package app.dynamic.child;

import com.elravan.lib_base.util.CacheManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HotTopicListCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final DynamicChildFragment viewModel;

    public HotTopicListCallback(DynamicChildFragment dynamicChildFragment) {
        super(1);
        this.viewModel = dynamicChildFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {

        // A raw List; the element type is not checked here.
        List list = (List) obj;
        if (viewModel.page == 1) {
            CacheManager.Companion.getInstance().putSideHotTopicList(list);
        }
        viewModel.showHotTopics(list);
        return kotlin.Unit.INSTANCE;
    }
}
