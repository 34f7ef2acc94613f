/*
 * Shows a theme's audio page. initData asks the view model for the theme's detail when a url was
 * given, then observes the detail result for the life of the fragment. Leaving the page pauses any
 * playing audio, stops the progress updater posted on the main-thread handler and resets the play
 * icon. Destroying the page also stops and releases the player and drops the handler.
 */
package app.theme;

import api.request.BaseVbFragment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.databinding.FragmentPlayAudioBinding;
import com.elravan.eopen.player.PlayViewModel;
import com.tencent.bugly.proguard.LambdaRunnable;

import crkj.eopen.R;

import app.user.callback.ObserverFunctionAdapter;

import kotlin.collections.LambdaFunction;

public final class AudioPlayerFragment extends BaseVbFragment<PlayViewModel, FragmentPlayAudioBinding> {
    public final String url;
    public MediaPlayer mediaPlayer;
    /**
     * Tracks playback so that onPause acts only while audio is playing.
     */
    public boolean isPlaying = false;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final LambdaRunnable progressUpdater = new LambdaRunnable(9, this);

    /** Android recreates fragments through a no-argument constructor; the page then has no url. */
    public AudioPlayerFragment() {
        this("");
    }

    public AudioPlayerFragment(String url) {
        this.url = url;
    }

    @Override
    public final FragmentPlayAudioBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentPlayAudioBinding binding = FragmentPlayAudioBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public final void initData() {
        // An empty url, as from the no-argument constructor, skips the request, but the result is
        // still observed.
        if (url != null && url.length() != 0) {
            ((PlayViewModel) this.getViewModel()).getThemeDetail(url, false);
        }
        ((PlayViewModel) this.getViewModel()).getThemeDetailResult().observe(this, new ObserverFunctionAdapter(9, new LambdaFunction(14, this)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isPlaying) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.pause();
            }
            Handler currentHandler = handler;
            if (currentHandler != null) {
                // Removing the callbacks stops further progress ticks while paused.
                currentHandler.removeCallbacks(progressUpdater);
            }
            ((FragmentPlayAudioBinding) this.getBinding()).ivPlay.setImageResource(R.mipmap.icon_state_play);
            isPlaying = false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(progressUpdater);
        }
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
        }

        player = mediaPlayer;
        if (player != null) {
            player.release();
        }

        // Nulled after teardown. The null checks in onPause and here then skip it.
        handler = null;
    }
}
