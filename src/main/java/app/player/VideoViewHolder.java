/*
 * Holds one list item's TikTokView, its container frame and the adapter position last bound, which
 * the adapter reads when the item detaches.
 */
package app.player;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.player.view.player.TikTokView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout container;
    public int position;
    public TikTokView tikTokView;

    public VideoViewHolder(View view) {
        super(view);
    }
}
