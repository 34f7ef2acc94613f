package app.ui;

import app.friends.FriendsFragment;
import app.friends.SideDynamicFragment;

import app.mine.MineChildFragment;

import app.ui.anim.ResultListener;
import app.ui.anim.ArrayHelper;

import media.ItemHolder;
import media.VideoHolder;

import android.graphics.Typeface;
import android.view.View;

import androidx.camera.core.impl.utils.r_2;
import androidx.camera.core.processing.o_2;
import androidx.viewpager2.adapter.f;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.k_2;

import com.blankj.utilcode.util.ColorUtils;
import com.elravan.eopen.databinding.ActivityMineActionBinding;
import com.elravan.eopen.publish.dialog.BottomRecordResourceDialog;
import com.elravan.eopen.publish.record.SelectMediaActivity;
import com.elravan.eopen.ui.SplashActivity;
import com.elravan.eopen.user.ui.MineActionActivity;
import com.flyjingfish.openimagelib.OpenImageActivity;
import com.flyjingfish.openimagelib.V_2;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.OnSelectMediaListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

import crkj.eopen.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * One page callback whose behaviour is chosen by type; target is cast per type, so a target of the
 * wrong class fails with ClassCastException when an event arrives.
 */
public final class PagerCallbackDispatcher extends k_2 {
    // Selects what target is and how page events are handled; 8 forwards to a list of callbacks.
    public final int type;
    public Object target;

    /**
     * Type 10 starts with a null target; every other type starts with an empty list of capacity 3,
     * which only type 8 reads as a list.
     */
    public PagerCallbackDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 10:
                break;
            default:
                target = new ArrayList<>(3);
                break;
        }
    }

    /**
     * target must match type: 0 SelectMediaActivity, 1 SplashActivity, 2 FriendsFragment, 3
     * SideDynamicFragment, 4 MineActionActivity, 5 MineChildFragment, 6 ArrayHelper, 7 f, 8 a list
     * of callbacks, 9 OpenImageActivity, 10 a WeakReference to a ViewPager2, any other
     * BottomRecordResourceDialog.
     */
    public PagerCallbackDispatcher(int i, Object arrayHelper) {
        this.type = i;
        this.target = arrayHelper;
    }

    private void ignoreIndex(int i) {
    }

    private void ignorePageOffset(float f, int i, int i2) {
    }

    @Override
    public void a(int state) {
        // Only types 7 and 8 react to scroll state changes.
        switch (type) {
            case 7:
                f fVar = (f) target;
                fVar.b(false);
                break;
            case 8: {
                try {
                    // A callback added or removed while this loop runs makes the iterator throw,
                    // and that is rethrown as IllegalStateException.
                    for (k_2 callback : (ArrayList<k_2>) target) {
                        callback.a(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        switch (type) {
            case 6:
                ArrayHelper helper = (ArrayHelper) target;
                if (helper.mediaList.size() > position) {
                    LocalMedia currentMedia;
                    // Picks the page covering more of the screen: with screenWidth 1080, an offset
                    // of 400 keeps position, while 600 takes position + 1.
                    if (positionOffsetPixels < helper.screenWidth / 2) {
                        currentMedia = (LocalMedia) helper.mediaList.get(position);
                    } else {
                        currentMedia = (LocalMedia) helper.mediaList.get(position + 1);
                    }
                    helper.selectView.setSelected(helper.config.getSelectedResult().contains(currentMedia));
                    helper.config.pageSelectListener.getClass();
                }
                break;
            case 8: {
                try {
                    for (k_2 callback : (ArrayList<k_2>) target) {
                        callback.b(position, positionOffset, positionOffsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }

        }
    }

    @Override
    public final void c(int position) {
        switch (type) {
            case 0:
                int maxCount = SelectMediaActivity.DEFAULT_SELECT_COUNT;
                ((SelectMediaActivity) target).selectPage(position);
                break;
            case 1:
                int index = SplashActivity.DEFAULT_PAGE_INDEX;
                ((SplashActivity) target).updateIndicator(position);
                break;
            case 2:
                ((FriendsFragment) target).selectTab(position);
                break;
            case 3:
                ((SideDynamicFragment) target).updateTabs(position);
                break;
            case 4:
                int flag = MineActionActivity.DEFAULT_FLAG;
                ActivityMineActionBinding binding = (ActivityMineActionBinding) ((MineActionActivity) target).getBinding();
                binding.tvFriend.setTextColor(ColorUtils.getColor(R.color._999CA1));
                binding.tvFollow.setTextColor(ColorUtils.getColor(R.color._999CA1));
                binding.tvFans.setTextColor(ColorUtils.getColor(R.color._999CA1));
                binding.tvFriend.setTypeface(Typeface.DEFAULT);
                binding.tvFollow.setTypeface(Typeface.DEFAULT);
                binding.tvFans.setTypeface(Typeface.DEFAULT);
                binding.vFriend.setVisibility(View.GONE);
                binding.vFollow.setVisibility(View.GONE);
                binding.vFans.setVisibility(View.GONE);
                // Every tab is reset first, then only the one for position is highlighted;
                // positions outside 0 to 2 leave all three plain.
                switch (position) {
                    case 0:
                        binding.tvFriend.setTextColor(ColorUtils.getColor(R.color._212121));
                        binding.tvFriend.setTypeface(Typeface.DEFAULT_BOLD);
                        binding.vFriend.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.tvFollow.setTextColor(ColorUtils.getColor(R.color._212121));
                        binding.tvFollow.setTypeface(Typeface.DEFAULT_BOLD);
                        binding.vFollow.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.tvFans.setTextColor(ColorUtils.getColor(R.color._212121));
                        binding.tvFans.setTypeface(Typeface.DEFAULT_BOLD);
                        binding.vFans.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 5:
                ((MineChildFragment) target).updateTabSelection(position);
                break;
            case 6: {
                ArrayHelper helper = (ArrayHelper) target;
                helper.currentPosition = position;
                // The title is 1-based: position 0 of 12 shows "1/12".
                helper.titleBar.setTitle(helper.currentPosition + 1 + "/" + helper.totalNum);
                if (helper.mediaList.size() > position) {
                    LocalMedia currentMedia = (LocalMedia) helper.mediaList.get(position);
                    // getClass() only serves as a null check here
                    helper.config.pageSelectListener.getClass();
                    if (helper.shouldResizeOnSelect()) {
                        LocalMedia resizeAndRecyclePreviewMedia = (LocalMedia) helper.mediaList.get(position);
                        if (r_2.F(resizeAndRecyclePreviewMedia.o)) {
                            // The last ResultListener argument marks the video path with 0 and the
                            // image path with 1.
                            helper.loadVideoSize(resizeAndRecyclePreviewMedia, false, new ResultListener(helper, position, 0));
                        } else {
                            helper.loadImageSize(resizeAndRecyclePreviewMedia, false, new ResultListener(helper, position, 1));
                        }
                    }
                    if (helper.config.showVideoPlayButton) {
                        ItemHolder itemHolder = helper.adapter.getItemHolder(position);
                        if (itemHolder instanceof VideoHolder) {
                            VideoHolder viewHolder = (VideoHolder) itemHolder;
                            // The play button is shown only for a video holder that is not already
                            // playing.
                            if (!viewHolder.isPlaying()) {
                                viewHolder.playButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    BottomNavBar bottomNavBar = helper.bottomNavBar;
                    if (!r_2.F(currentMedia.o)) {
                        r_2.A(currentMedia.o);
                    }
                    View editorView = bottomNavBar.b;
                    bottomNavBar.d.getClass();
                    // The editor view is hidden on every page change.
                    editorView.setVisibility(View.GONE);
                    // More data is loaded only when this is not an external preview, no load is
                    // running, loading more is enabled and more data exists. With 30 items it
                    // fires at position 19 or 29.
                    if (!helper.isExternalPreview && !helper.isLoading) {
                        helper.config.getClass();
                        if (helper.config.loadMoreEnabled && helper.hasMoreData) {
                            if (position == helper.adapter.getItemCount() - 11 || position == helper.adapter.getItemCount() - 1) {
                                helper.loadMoreData();
                            }
                        }
                    }
                }
                break;
            }
            case 7:
                f fVar = (f) target;
                fVar.b(false);
                break;
            case 8: {
                try {
                    for (k_2 callback : (ArrayList<k_2>) target) {
                        callback.c(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 9: {
                OpenImageActivity activity = ((OpenImageActivity) target);
                // i must hold the new position before the mImages lookups below, which index by
                // it.
                activity.i = position;
                // The offscreen limit is set only when it differs from P0.
                if (activity.Q0) {
                    if (activity.Y0.getOffscreenPageLimit() != activity.P0) {
                        activity.Y0.setOffscreenPageLimit(activity.P0);
                    }
                }
                ArrayList<V_2> mImages = activity.b;
                int mImagesSize = mImages.size();
                activity.j = position;
                activity.S0.c = position;
                activity.y.post(new o_2(mImagesSize, position, 1, activity));
                activity.t();
                // b1 is still false on the first selection, so C is skipped then and runs from the
                // second selection on.
                if (activity.b1) {
                    if (activity.C != null) {
                        activity.C.b(mImages.get(activity.i).e);
                    }
                }
                if (activity.A != null) {
                    OpenImageUrl openImageUrl = mImages.get(activity.i).a;
                    activity.A.a();
                }
                for (OnSelectMediaListener mSelectMediaListener : (ArrayList<OnSelectMediaListener>) activity.v) {
                    OpenImageUrl openImageUrl = mImages.get(activity.i).a;
                    mSelectMediaListener.a();
                }
                activity.b1 = true;
                if (activity.e1 != null && activity.g1 != null) {
                    activity.h1 = mImages.get(activity.i).f;
                    Float percent = (Float) activity.g1.get(activity.h1);
                    // A page with no stored percent is shown at 0.
                    if (percent == null) {
                        activity.e1.setPercent(0f);
                    } else {
                        activity.e1.setPercent(percent);
                    }
                }
                // Input is re-enabled only while the pager's r flag is false.
                if (!activity.Y0.r) {
                    activity.Y0.setUserInputEnabled(true);
                }
                break;
            }
            case 10:
                // The pager is held weakly, so nothing happens once it has been collected.
                ViewPager2 viewPager2 = (ViewPager2) ((WeakReference) target).get();
                if (viewPager2 != null && !viewPager2.r) {
                    viewPager2.setUserInputEnabled(true);
                }
                break;
            default: {
                BottomRecordResourceDialog helper = (BottomRecordResourceDialog) target;
                // Reselecting the current tab does nothing; otherwise the current player is
                // stopped and released before the tab changes.
                if (position != helper.selectedTab) {
                    if (helper.audioPlayerManager != null) {
                        helper.audioPlayerManager.stopAndReleaseCurrentPlayer();
                    }
                    helper.selectedTab = position;
                    helper.updateTabState(position);
                }
                break;

            }
        }
    }
}
