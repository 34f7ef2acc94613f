/*
 * Acts as one of two two-argument callbacks for a BottomPlayAudioDialog, chosen by the action
 * number. One keeps the progress bar in step with the media player's position, and the other
 * resets the bar and the play icon. Both cast the first argument to Interval and the second to
 * Number. The number is unboxed but its value is not used. Each branch throws if the arguments
 * have other types or if the dialog's binding has not been set.
 */
package app.map.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.elravan.eopen.databinding.DialogBottomPlayAudioBinding;
import com.elravan.eopen.player.dialog.BottomPlayAudioDialog;
import com.elravan.lib_base.util.interval.Interval;

import crkj.eopen.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlayAudioCallback extends Lambda<kotlin.Unit> implements Function2<Object, Object, kotlin.Unit> {
    // 0: updates the progress while playing, otherwise: resets progress and play icon
    public final int action;
    public final BottomPlayAudioDialog dialog;

    public PlayAudioCallback(BottomPlayAudioDialog bottomPlayAudioDialog, int i) {
        // super(2) records an arity of two, matching Function2.
        super(2);
        this.action = i;
        this.dialog = bottomPlayAudioDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final kotlin.Unit invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                // A null Interval fails the following check, and the error names the receiver as
                // $this$subscribe.
                Interval interval = (Interval) obj;
                ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(interval, "$this$subscribe");
                BottomPlayAudioDialog bottomPlayAudioDialog = this.dialog;
                MediaPlayer mediaPlayer = bottomPlayAudioDialog.mediaPlayer;
                // Progress is written only while a player exists and is playing; when it is paused
                // or absent, the bar keeps its last value.
                if (mediaPlayer != null && Boolean.valueOf(mediaPlayer.isPlaying()).booleanValue()) {
                    MediaPlayer mediaPlayer2 = bottomPlayAudioDialog.mediaPlayer;
                    Integer valueOf = mediaPlayer2 != null ? Integer.valueOf(mediaPlayer2.getCurrentPosition()) : null;
                    DialogBottomPlayAudioBinding dialogBottomPlayAudioBinding = bottomPlayAudioDialog.binding;
                    if (dialogBottomPlayAudioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = dialogBottomPlayAudioBinding.sb;
                    // The position comes from a second read of the player field, and checkNotNull
                    // throws if that read gave null.
                    Intrinsics.checkNotNull(valueOf);
                    // getCurrentPosition is in milliseconds, so the bar is driven on that scale:
                    // 12,500 ms into playback sets progress 12500.
                    progressBar.setProgress(valueOf.intValue());
                }
                return Unit.INSTANCE;
            default:
                Interval interval2 = (Interval) obj;
                ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(interval2, "$this$finish");
                BottomPlayAudioDialog bottomPlayAudioDialog2 = this.dialog;
                DialogBottomPlayAudioBinding dialogBottomPlayAudioBinding2 = bottomPlayAudioDialog2.binding;
                if (dialogBottomPlayAudioBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Progress goes back to 0, and then the play icon is restored; the binding is
                // checked again before its second use.
                dialogBottomPlayAudioBinding2.sb.setProgress(0);
                DialogBottomPlayAudioBinding dialogBottomPlayAudioBinding3 = bottomPlayAudioDialog2.binding;
                if (dialogBottomPlayAudioBinding3 != null) {
                    dialogBottomPlayAudioBinding3.ivPlay.setImageResource(R.mipmap.icon_text_listen_play);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
