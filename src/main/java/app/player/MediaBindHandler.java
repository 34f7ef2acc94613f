/*
 * Binds a media item to a player view when called with it, storing the model and its file type on
 * the view. When the item has a non-empty file key, it also records the key under the view's
 * position, loads the thumbnail and queues a preload in the shared cache. It may then signal
 * playback. Whatever the key, it wires clicks, theme observers, content data and interaction
 * state. A null item does nothing.
 */
package app.player;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.elravan.eopen.player.view.player.TikTokView;
import videoplay.PreCacheManager;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.MediaModel;
import com.elravan.lib_base.util.GlideUtilKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xyz.doikki.videoplayer.util.L;

public final class MediaBindHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final TikTokView $view;

    public MediaBindHandler(TikTokView tikTokView) {
        super(1);
        this.$view = tikTokView;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The argument must be a MediaModel or null; any other type fails the cast.
        MediaModel media = (MediaModel) obj;
        String str = null;
        if (media != null) {
            TikTokView tikTokView = this.$view;
            tikTokView.mediaModel = media;
            tikTokView.mediaType = media.getFileType();
            String key = media.getMediaInfo() != null ? media.getMediaInfo().getFileKey() : null;
            if (key != null && key.length() != 0) {
                // The shared URL list is keyed by the view's themeType, which is also used as the
                // preload position below.
                Singleton.INSTANCE.getUrlList().put(tikTokView.themeType, media.getMediaInfo() != null ? media.getMediaInfo().getFileKey() : null);
                Integer type = tikTokView.mediaType;
                int value = Singleton.FileType.AUDIO.getValue();
                // Audio items get their cover loaded into the thumbnail; other types load the file
                // key itself and then rescale the thumbnail through launchThumbnailScale.
                if (type != null && type.intValue() == value) {
                    AppCompatImageView appCompatImageView = tikTokView.getBinding().ivThumb;
                    GlideUtilKt.loadDownload2(appCompatImageView, media.getCover(), false);
                } else {
                    Context context = tikTokView.hostContext;
                    // Requires the view's host context to be a FragmentActivity, or the cast
                    // throws.
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    com.bumptech.glide.RequestManager e = com.bumptech.glide.Glide.with(fragmentActivity);
                    if (media.getMediaInfo() != null) {
                        str = media.getMediaInfo().getFileKey();
                    }
                    e.load(str).into(tikTokView.getBinding().ivThumb);
                    tikTokView.launchThumbnailScale(media.getMediaInfo() != null ? media.getMediaInfo().getFileKey() : null);
                }

                // Shared preload cache, created on first use with the application context
                Context hostContext = tikTokView.hostContext;
                // The null check is repeated inside the lock so a thread that waited does not
                // replace an instance created meanwhile.
                if (PreCacheManager.instance == null) {
                    synchronized (PreCacheManager.class) {
                        if (PreCacheManager.instance == null) {
                            PreCacheManager.instance = new PreCacheManager(hostContext.getApplicationContext());
                        }
                    }
                }
                PreCacheManager editor = PreCacheManager.instance;
                String fileKey = media.getMediaInfo() != null ? media.getMediaInfo().getFileKey() : null;
                int position = tikTokView.themeType;
                // Keys already reported as preloaded get no new task.
                if (!editor.isPreloaded(fileKey)) {
                    PreloadTask task = new PreloadTask();
                    task.fileKey = fileKey;
                    task.position = position;
                    task.cacheServer = editor.proxyServer;
                    L.i("addPreloadTask: " + position);
                    // The task is registered in state even when preloading is disabled, so it can
                    // exist without being submitted.
                    editor.state.put(fileKey, task);
                    if (editor.preloadEnabled) {
                        ExecutorService executorService = editor.executorService;
                        // isExecuted keeps the same task from being submitted twice.
                        if (!task.isExecuted) {
                            task.isExecuted = true;
                            executorService.submit(task);
                        }
                    }
                }

                // The play event is posted only when this view's position equals its themeIndex.
                if (tikTokView.themeType == tikTokView.themeIndex) {
                    LiveEventBus.get("event_play_index").post(Boolean.TRUE);
                }
            }
            // These run for every non-null item, including ones without a file key.
            tikTokView.initClickListener();
            tikTokView.observeThemeActions();
            tikTokView.getBinding().contentView.setData(media);
            tikTokView.refreshInteraction();
        }
        return Unit.INSTANCE;
    }
}
