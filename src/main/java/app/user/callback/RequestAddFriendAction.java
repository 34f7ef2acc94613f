/*
 * Runs actions on the add-friend request screen. Variant 0 closes it; any other value sends a
 * friend request for the activity's userId, using the trimmed text of both input fields.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityRequestAddFriendBinding;
import com.elravan.eopen.user.ui.RequestAddFriendActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function0;

import app.util.HelperUtils;

public final class RequestAddFriendAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final RequestAddFriendActivity activity;

    public RequestAddFriendAction(RequestAddFriendActivity requestAddFriendActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = requestAddFriendActivity;
    }

    @Override
    public final Unit invoke() {
        int i;
        Unit obj = Unit.INSTANCE;
        RequestAddFriendActivity requestAddFriendActivity = this.activity;
        switch (this.variant) {
            case 0:
                requestAddFriendActivity.finish();
                return obj;
            default:
                // The trimmed texts of et1 and et2 are passed in that order as the second and
                // third arguments to sendRequestAddFriend. This method does not check whether
                // either is empty.
                i = RequestAddFriendActivity.DEFAULT_VALUE;
                ((UserViewModel) requestAddFriendActivity.getViewModel()).sendRequestAddFriend(requestAddFriendActivity.userId, HelperUtils.getTrimmedText(((ActivityRequestAddFriendBinding) requestAddFriendActivity.getBinding()).et1), HelperUtils.getTrimmedText(((ActivityRequestAddFriendBinding) requestAddFriendActivity.getBinding()).et2));
                return obj;
        }
    }
}
