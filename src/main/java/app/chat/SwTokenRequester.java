/*
 * Runs once call permissions are granted and asks the fragment's UserViewModel for a call token
 * for userId.
 */
package app.chat;

import com.elravan.eopen.user.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Requests a call token for the given user once the call permissions are granted.
public final class SwTokenRequester extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Kind 0 comes from the video permission request and 1 from audio.
     */
    public final int classId;
    public final ChatFragment fragment;
    public final String userId;

    public SwTokenRequester(ChatFragment fragment, String userId, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public final Unit invoke() {
        switch (this.classId) {
            // Both kinds make the same request, reading messageCount at grant time and passing 0
            // as the second argument.
            case 0:
                ((UserViewModel) this.fragment.userViewModel$delegate.getValue()).getSWToken(this.fragment.messageCount, 0, this.userId);
                return Unit.INSTANCE;
            default:
                ((UserViewModel) this.fragment.userViewModel$delegate.getValue()).getSWToken(this.fragment.messageCount, 0, this.userId);
                return Unit.INSTANCE;
        }
    }
}
