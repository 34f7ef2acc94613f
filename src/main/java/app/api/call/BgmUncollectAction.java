/*
 * Marks a background-music resource as not collected by setting its user flag to 0, saving that
 * state locally, and posting the resource on the "event_bgm_collection_state_0" bus channel. The
 * value passed to invoke is ignored.
 */
package app.api.call;

import com.elravan.lib_base.net.data.model.Resource;
import com.elravan.lib_base.util.LocalResUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BgmUncollectAction extends Lambda implements Function1 {
    public final Resource resource;

    @Override
    public Object invoke(Object arg) {
        if (this.resource != null) {
            this.resource.setUserCollected(0);
        }
        LocalResUtil instance = LocalResUtil.Companion.getINSTANCE();
        // A null resource skips the flag update above but throws NullPointerException here, so the
        // constructor needs a non-null resource.
        Intrinsics.checkNotNull(this.resource);
        instance.updateLocalBGMCollection(this.resource, 0);
        LiveEventBus.get("event_bgm_collection_state_0").post(this.resource);
        return Unit.INSTANCE;
    }

    public BgmUncollectAction(Resource resource) {
        super(1);
        this.resource = resource;
    }
}
