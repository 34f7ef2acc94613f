/*
 * Runnable bound to a PlayMediaActivity. Kind 0 plays the item at currentPosition, and any other
 * kind seeks the video view to the playback position kept in Singleton.
 */
package app.player.callbacks;

import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.lib_base.data.Singleton;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayMediaRunnable implements Runnable {
	public final PlayMediaActivity activity;
	// 0: play the current item, other: seek to the saved position
	public final int kind;

	public PlayMediaRunnable(PlayMediaActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				int i = PlayMediaActivity.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// currentPosition is read when the runnable runs, not when it is created.
				activity.playAt(activity.currentPosition);
				break;
			}
			default: {
				int i2 = PlayMediaActivity.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				BaseVideoView baseVideoView = activity.videoView;
				// Without a video view the seek is skipped. With one, a null saved position throws
				// instead of seeking.
				if (baseVideoView != null) {
					Long mPlayPosition = Singleton.INSTANCE.getMPlayPosition();
					Intrinsics.checkNotNull(mPlayPosition);
					baseVideoView.seekTo(mPlayPosition);
					break;
				}
				break;
			}
		}
	}
}
