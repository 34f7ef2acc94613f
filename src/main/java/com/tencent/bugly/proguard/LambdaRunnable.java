package com.tencent.bugly.proguard;

import android.media.MediaPlayer;

import com.elravan.eopen.databinding.FragmentPlayAudioBinding;

import app.theme.AudioPlayerFragment;
import com.elravan.eopen.player.threed.Generate3DModelActivity;
import kotlin.collections.LambdaFunction;

/**
 * Kind 9: the audio preview's progress, shown on its seek bar and clock every half second while
 * it plays. Kind 12: the 3-D model generation's progress, asked of the server every three seconds
 * while its screen is open (the screen removes it from its handler when it closes).
 */
public final class LambdaRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LambdaRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 12) {
            Generate3DModelActivity activity = (Generate3DModelActivity) target;
            if (activity.isFinishing()) {
                return;
            }
            activity.getViewModel().getProgress(activity.paramId);
            activity.mainHandler.postDelayed(this, 3000);
            return;
        }
        if (kind != 9) {
            return;
        }
        AudioPlayerFragment fragment = (AudioPlayerFragment) target;
        MediaPlayer player = fragment.mediaPlayer;
        if (player == null || !fragment.isPlaying || fragment.handler == null) {
            return;
        }
        FragmentPlayAudioBinding binding = (FragmentPlayAudioBinding) fragment.getBinding();
        binding.sb.setProgress(player.getCurrentPosition());
        binding.tvTime.setText(LambdaFunction.formatTime(player.getCurrentPosition()));
        fragment.handler.postDelayed(this, 500);
    }
}
