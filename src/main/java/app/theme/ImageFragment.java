/*
 * Shows a theme's image page. initData requests the theme detail from the view model when a url
 * was given, then observes the detail result with this fragment as lifecycle owner. The pause and
 * resume overrides only defer to the base class.
 */
package app.theme;

import api.request.BaseVbFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.databinding.FragmentPlayImageBinding;
import com.elravan.eopen.player.PlayViewModel;

import app.user.callback.ObserverFunctionAdapter;

import kotlin.collections.LambdaFunction;

public final class ImageFragment extends BaseVbFragment<PlayViewModel, FragmentPlayImageBinding> {
    public final String url;

    /** Android recreates fragments through a no-argument constructor; the page then has no url. */
    public ImageFragment() {
        this("");
    }

    public ImageFragment(String url) {
        this.url = url;
    }

    @Override
    public final FragmentPlayImageBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentPlayImageBinding binding = FragmentPlayImageBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public final void initData() {
        // An empty url, as from the no-argument constructor, skips the request, but the observer
        // is still registered.
        if (this.url != null && url.length() != 0) {
            ((PlayViewModel)this.getViewModel()).getThemeDetail(this.url, false);
        }

        ((PlayViewModel) this.getViewModel()).getThemeDetailResult().observe(this, new ObserverFunctionAdapter(10, new LambdaFunction(15, this)));
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }
}
