/*
 * For kind 14 with a non-null detail, loads the cover, builds a MediaPlayer on the file key,
 * prepares it in the background and wires the play button to start or pause it. The fragment's
 * mediaPlayer, isPlaying flag, handler and progressUpdater are the shared state: starting sets the
 * flag and posts the updater, while pausing or reaching the end clears the flag and removes it.
 */
package kotlin.collections;

import android.media.MediaPlayer;

import com.bumptech.glide.Glide;
import com.elravan.eopen.databinding.FragmentPlayAudioBinding;
import com.elravan.lib_base.net.data.model.MediaModel;

import app.theme.AudioPlayerFragment;
import crkj.eopen.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A theme's detail arrived for one of the lock page's preview fragments: kind 14 the audio
 * preview (cover, duration, play/pause and progress), 15 the image and 16 the video preview,
 * whose layouts show no detail of their own.
 */
public final class LambdaFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public LambdaFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        MediaModel media = (MediaModel) value;
        // Any other kind, and a null detail, leave the fragment untouched.
        if (kind == 14 && media != null) {
            AudioPlayerFragment fragment = (AudioPlayerFragment) target;
            FragmentPlayAudioBinding binding = (FragmentPlayAudioBinding) fragment.getBinding();
            Glide.with(fragment).load(media.getCover()).into(binding.ivBg);
            String path = media.getMediaInfo() != null ? media.getMediaInfo().getFileKey() : null;
            // Without a file key the cover still shows, but no player is made and the play button
            // gets no listener.
            if (path == null || path.length() == 0) {
                return Unit.INSTANCE;
            }
            MediaPlayer player = new MediaPlayer();
            fragment.mediaPlayer = player;
            // A one-element array lets the listeners below flip the flag, since a lambda can only
            // capture effectively final locals.
            final boolean[] prepared = new boolean[1];
            try {
                player.setDataSource(path);
                player.setOnPreparedListener(mp -> {
                    prepared[0] = true;
                    // The seek bar's maximum is the duration in milliseconds, so its progress can
                    // be given as a playback position in the same unit.
                    binding.sb.setMax(mp.getDuration());
                    binding.tvDuration.setText(formatTime(mp.getDuration()));
                });
                player.setOnCompletionListener(mp -> {
                    fragment.isPlaying = false;
                    binding.ivPlay.setImageResource(R.mipmap.icon_state_play);
                    if (fragment.handler != null) {
                        fragment.handler.removeCallbacks(fragment.progressUpdater);
                    }
                });
                // Preparation runs asynchronously, so the duration and the prepared flag arrive
                // later through the prepared listener.
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
            binding.ivPlay.setOnClickListener(v -> {
                if (fragment.isPlaying) {
                    player.pause();
                    fragment.isPlaying = false;
                    binding.ivPlay.setImageResource(R.mipmap.icon_state_play);
                    if (fragment.handler != null) {
                        fragment.handler.removeCallbacks(fragment.progressUpdater);
                    }
                } else {
                    // Taps before preparation finishes are ignored, since starting an unprepared
                    // player is an invalid call.
                    if (!prepared[0]) {
                        return;
                    }
                    player.start();
                    fragment.isPlaying = true;
                    binding.ivPlay.setImageResource(R.mipmap.icon_state_pause);
                    if (fragment.handler != null) {
                        fragment.handler.post(fragment.progressUpdater);
                    }
                }
            });
        }
        return Unit.INSTANCE;
    }

    /** mm:ss of a time in milliseconds. */
    public static String formatTime(int millis) {
        // Integer division truncates: 125999 ms gives 125 s, shown as "02:05"; minutes are not
        // capped, so 6000000 ms shows "100:00".
        int seconds = Math.max(0, millis / 1000);
        return String.format(java.util.Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
