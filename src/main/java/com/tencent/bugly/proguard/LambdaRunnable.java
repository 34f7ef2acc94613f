package com.tencent.bugly.proguard;

import android.media.MediaPlayer;

import com.elravan.eopen.databinding.FragmentPlayAudioBinding;

import app.theme.AudioPlayerFragment;
import kotlin.collections.LambdaFunction;

/**
 * Kind 9: the audio preview's progress, shown on its seek bar and clock every half second while
 * it plays.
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
