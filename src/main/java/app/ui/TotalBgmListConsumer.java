/*
 * Receives the total BGM list, caches it in LocalResUtil under the TOTAL type, then passes the
 * same list to the owning fragment to show.
 */
package app.ui;

import com.elravan.lib_base.util.LocalResUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalBgmListConsumer extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final RecordSoundListFragment owner;

    public TotalBgmListConsumer(RecordSoundListFragment recordSoundListFragment) {
        super(1);
        this.owner = recordSoundListFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        // Caching comes first, so the stored list already matches the one being displayed.
        LocalResUtil.Companion.getINSTANCE().putLocalBGMList(LocalResUtil.TYPE.TOTAL, list);
        this.owner.showBgmList(list);
        return Unit.INSTANCE;
    }
}
