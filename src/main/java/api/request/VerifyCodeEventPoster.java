/*
 * Callback that ignores its argument and posts true on one of two LiveEventBus keys, chosen by
 * again. When again is set it posts to event_get_verify_code_again; otherwise it posts to
 * event_get_verify_code.
 */
package api.request;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyCodeEventPoster extends Lambda implements Function1 {
    public final boolean again;

    public VerifyCodeEventPoster(boolean z) {
        super(1);
        this.again = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.again) {
            LiveEventBus.get("event_get_verify_code_again").post(Boolean.TRUE);
        } else {
            LiveEventBus.get("event_get_verify_code").post(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
