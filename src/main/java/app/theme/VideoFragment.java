/*
 * Shows a theme's video page. initData requests the theme detail from the view model when a url
 * was given, then observes the detail result with this fragment as lifecycle owner. The resume,
 * pause and destroy overrides only defer to the base class.
 */
package app.theme;

import api.request.BaseVbFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.databinding.FragmentPlayVideoBinding;
import com.elravan.eopen.player.PlayViewModel;

import app.user.callback.ObserverFunctionAdapter;

import kotlin.collections.LambdaFunction;

public final class VideoFragment extends BaseVbFragment<PlayViewModel, FragmentPlayVideoBinding> {
    public final String url;

    /** Android recreates fragments through a no-argument constructor; the page then has no url. */
    public VideoFragment() {
        this("");
    }

    public VideoFragment(String url) {
        this.url = url;
    }

    @Override
    public final FragmentPlayVideoBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentPlayVideoBinding binding = FragmentPlayVideoBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public final void initData() {
        // An empty url, as from the no-argument constructor, skips the request, but the observer
        // is still registered.
        if (url != null && url.length() != 0) {
            ((PlayViewModel) this.getViewModel()).getThemeDetail(this.url, false);
        }

        ((PlayViewModel) this.getViewModel()).getThemeDetailResult().observe(this, new ObserverFunctionAdapter(11, new LambdaFunction(16, this)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
