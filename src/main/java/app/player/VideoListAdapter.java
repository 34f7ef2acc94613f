/*
 * Binds a list of theme items to TikTokView pages and drops any pending preload for a page's URL
 * when that page leaves the window. onBindViewHolder gives the view the item, its position and the
 * span count, and records the position in the holder. onViewDetachedFromWindow later uses that
 * position to find the URL in the shared URL list, so the item list and the URL list must line up
 * index for index.
 */
package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.player.view.player.TikTokView;
import videoplay.PreCacheManager;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import crkj.eopen.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class VideoListAdapter extends RecyclerView.Adapter {

    public final int spanCount;
    public final List items;

    public VideoListAdapter(int spanCount, ArrayList videoDetailData) {
        // Keeps the caller's list itself, so later changes to it show up in getItemCount and
        // onBindViewHolder.
        this.items = videoDetailData;
        this.spanCount = spanCount;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        List list = this.items;
        ThemeItemModel themeItemModel = (ThemeItemModel) list.get(position);
        TikTokView tikTokView = holder.tikTokView;
        int spanCount = this.spanCount;
        tikTokView.setThemeData(position, spanCount, themeItemModel);
        // Stored so that onViewDetachedFromWindow can look up this item's URL later.
        holder.position = position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout parameters but not attached; RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_play_media, viewGroup, false);
        VideoViewHolder viewHolder = new VideoViewHolder(itemView);
        viewHolder.tikTokView = (TikTokView) itemView.findViewById(R.id.tiktok_View);
        ImageView ivThumbnail = (ImageView) viewHolder.tikTokView.findViewById(R.id.ivThumb);
        View view = itemView.findViewById(R.id.container);
        viewHolder.container = (FrameLayout) view;
        // The holder is also stored as the view's tag.
        itemView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        super.onViewDetachedFromWindow(holder);
        Context context = holder.itemView.getContext();
        // Creates the preload manager once, from the application context, using double-checked
        // locking on its class.
        if (PreCacheManager.instance == null) {
            synchronized (PreCacheManager.class) {
                if (PreCacheManager.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    PreCacheManager.instance = new PreCacheManager(applicationContext);
                }
            }
        }
        PreCacheManager cacheBuilder = PreCacheManager.instance;
        // The shared URL list must have an entry at this holder's last bound position, or get
        // throws.
        String shouldPreload = Singleton.INSTANCE.getUrlList().get(holder.position);
        LinkedHashMap preloadTasks = (LinkedHashMap) cacheBuilder.state;
        PreloadTask task = (PreloadTask) preloadTasks.get(shouldPreload);
        // A task that has already started executing is flagged canceled; either way the task is
        // then removed from the map.
        if (task != null) {
            if (task.isExecuted) {
                task.canceled = true;
            }
            preloadTasks.remove(shouldPreload);
        }
    }
}
