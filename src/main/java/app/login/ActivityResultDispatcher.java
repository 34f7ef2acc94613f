/*
 * Handles activity results, with the kind choosing what to do. Kind 0 closes a
 * LoginInputNumActivity with RESULT_OK when the result was OK. The other kinds pass the result to
 * a static method of the fragment held in target.
 */
package app.login;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elravan.lib_base.login.LoginInputNumActivity;
import com.hyphenate.easeui.base.EaseBaseListFragment;
import com.hyphenate.easeui.feature.contact.EaseBlockListFragment;
import com.hyphenate.easeui.feature.contact.EaseContactsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * 0 to 2 pick a branch; any other value takes the contacts-list branch.
     */
    public final int kind;
    /**
     * Must match the kind: an activity for kind 0 and the matching fragment type otherwise, or the
     * cast throws.
     */
    public final Object target;

    public ActivityResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult)obj;
                int i = LoginInputNumActivity.DEFAULT_VALUE;
                LoginInputNumActivity loginInputNumActivity = (LoginInputNumActivity)target;
                Intrinsics.checkNotNullParameter(loginInputNumActivity, "this$0");
                // -1 is RESULT_OK; any other result code leaves the activity open.
                if (activityResult.getResultCode() == -1) {
                    loginInputNumActivity.setResult(-1);
                    loginInputNumActivity.finish();
                }
            }
            break;
            case 1: {
                EaseBaseListFragment.j((EaseBaseListFragment)target, (ActivityResult)obj);
            }
            break;
            case 2: {
                EaseBlockListFragment.k((EaseBlockListFragment)target, (ActivityResult)obj);
            }
            break;
            // Reached by every kind other than 0 to 2.
            default: {
                EaseContactsListFragment.l((EaseContactsListFragment)target, (ActivityResult)obj);
            }
        }
    }
}
