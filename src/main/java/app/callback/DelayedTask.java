/*
 * Timer task that, for kind 0, reports privacy consent to SplashActivity and, for any other kind,
 * flips the cursor visibility of a SeparatedEditText.
 */
package app.callback;

import android.view.KeyEvent;

import com.elravan.eopen.ui.SplashActivity;
import com.elravan.lib_base.view.SeparatedEditText;

import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public final int kind;
    public DelayedTask(KeyEvent.Callback target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    public final KeyEvent.Callback target;
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashActivity.onPrivacyAgreed((SplashActivity) target);
            }
            break;
            default: {
                // For any kind other than 0 the target must be a SeparatedEditText, or the cast
                // fails. postInvalidate is used because a TimerTask runs on the Timer's background
                // thread.
                SeparatedEditText editText = (SeparatedEditText) target;
                editText.cursorVisible = !editText.cursorVisible;
                editText.postInvalidate();
            }
        }
    }
}
