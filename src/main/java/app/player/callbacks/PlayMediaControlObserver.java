/*
 * LiveData observer that drives playback in a PlayMediaActivity, with kind choosing the reaction.
 * Kind 0 starts playback at startPosition unless the activity is loading. Kind 1 schedules
 * autoPlayTask after two seconds, kind 2 cancels it, and any other kind cancels it and replays
 * currentPosition. Every kind casts the emitted value to Boolean first, so emitters must send a
 * Boolean or null.
 */
package app.player.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.elravan.eopen.player.PlayMediaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMediaControlObserver implements Observer {
    public final int kind;
    public final PlayMediaActivity activity;

    public PlayMediaControlObserver(PlayMediaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object it) {
        Boolean isAutoPlay = (Boolean) it;
        switch (kind) {
            case 0: {
                int i = PlayMediaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // While isLoading is set, the event is dropped rather than queued.
                if (!activity.isLoading) {
                    PlayMediaActivity playMediaActivity = activity;
                    Integer num = playMediaActivity.startPosition;
                    // startPosition must be set before this event arrives, otherwise this throws.
                    Intrinsics.checkNotNull(num);
                    playMediaActivity.playAt(num);
                    break;
                }
                break;
            }
            case 1: {
                int i2 = PlayMediaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null flag throws here, and false does nothing.
                Intrinsics.checkNotNull(isAutoPlay);
                if (isAutoPlay) {
                    Handler handler = activity.handler;
                    if (handler != null) {
                        // The delay is 2000 ms. When handler is null, scheduling is skipped
                        // silently.
                        handler.postDelayed(activity.autoPlayTask, 2000L);
                        break;
                    }
                }
                break;
            }
            case 2: {
                int i3 = PlayMediaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(isAutoPlay);
                if (isAutoPlay) {
                    Handler handler2 = activity.handler;
                    if (handler2 != null) {
                        handler2.removeCallbacks(activity.autoPlayTask);
                        break;
                    }
                }
                break;
            }
            default: {
                int i4 = PlayMediaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(isAutoPlay);
                if (isAutoPlay) {
                    Handler handler3 = activity.handler;
                    if (handler3 != null) {
                        // Any pending autoPlayTask is cleared before playing, so it cannot fire
                        // later on top of this call. playAt still runs when handler is null.
                        handler3.removeCallbacks(activity.autoPlayTask);
                    }
                    PlayMediaActivity playMediaActivity2 = activity;
                    playMediaActivity2.playAt(playMediaActivity2.currentPosition);
                    break;
                }
                break;
            }
        }
    }
}
