/*
 * Routes ViewPager2 page events to behaviour chosen by the integer type, with target holding
 * whatever that behaviour needs. Types 0 to 5 forward a selected page to an activity or fragment
 * (type 4 restyles three tab labels directly), type 8 fans every event out to a list of callbacks,
 * type 10 re-enables swiping on a weakly held pager, and any other type not handled by a case
 * drives a bottom dialog's tab switch. Types 6, 7 and 9 throw IllegalStateException when they
 * receive an event they handle. The type never changes after construction, so each instance keeps
 * one behaviour.
 */
package app.ui;

import app.friends.FriendsFragment;
import app.friends.SideDynamicFragment;

import app.mine.MineChildFragment;



import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.elravan.eopen.databinding.ActivityMineActionBinding;
import com.elravan.eopen.publish.dialog.BottomRecordResourceDialog;
import com.elravan.eopen.publish.record.SelectMediaActivity;
import com.elravan.eopen.ui.SplashActivity;
import com.elravan.eopen.user.ui.MineActionActivity;
import com.flyjingfish.openimagelib.OpenImageActivity;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

import crkj.eopen.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PagerCallbackDispatcher extends ViewPager2.OnPageChangeCallback {
    // Selects what target is and how page events are handled; 8 forwards to a list of callbacks.
    public final int type;
    /**
     * Its runtime class depends on type: the activity or fragment for 0 to 5, an ArrayList of
     * callbacks for 8, a WeakReference to a ViewPager2 for 10, and a BottomRecordResourceDialog
     * for the default branch; the casts below fail if the two disagree.
     */
    public Object target;

    /**
     * Type 10 leaves target null and every other type gets an empty three-slot list, so this
     * constructor only yields a usable target for type 8; type 10 and the other types need the
     * two-argument constructor.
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
     * Stores the supplied object as target as is; it must match what the type's branch casts it
     * to.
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
    public void onPageScrollStateChanged(int state) {
        // Only types 7 and 8 react to scroll-state changes; every other type ignores them.
        switch (type) {
            case 7:
                throw new IllegalStateException("ViewPager2 internal kind 7: not part of this app");
            case 8: {
                try {
                    // Callbacks run in list order; adding or removing one while this loop runs
                    // raises ConcurrentModificationException, which is rethrown as
                    // IllegalStateException with the original as cause.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only types 6 and 8 react to scroll offsets; every other type ignores them.
        switch (type) {
            case 6:
                throw new IllegalStateException("PictureSelector internal kind 6: not part of this app");
            case 8: {
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }

        }
    }

    @Override
    public final void onPageSelected(int position) {
        // This is the one event every type handles, and the only one that reaches types 0 to 5, 9,
        // 10 and the default.
        switch (type) {
            case 0:
                ((SelectMediaActivity) target).setTabState(position);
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
                // All three tabs are first reset to grey, regular weight and a hidden underline,
                // so exactly one tab is highlighted after any change; positions other than 0, 1 or
                // 2 leave all three reset.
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
                // For example, position 1 turns tvFollow dark (_212121) and bold and shows
                // vFollow, while tvFriend and tvFans stay grey.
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
                throw new IllegalStateException("PictureSelector internal kind 6: not part of this app");
            }
            case 7:
                throw new IllegalStateException("ViewPager2 internal kind 7: not part of this app");
            case 8: {
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        callback.onPageSelected(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 9: {
                throw new IllegalStateException("OpenImage internal kind 9: not part of this app");
            }
            case 10:
                // If the pager has already been garbage-collected, get() returns null and nothing
                // happens.
                ViewPager2 viewPager2 = (ViewPager2) ((WeakReference) target).get();
                // Swiping is switched back on only when it was off, so selecting any page restores
                // user input.
                if (viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(true);
                }
                break;
            // Any type not matched above lands here, so that type's target must be a
            // BottomRecordResourceDialog.
            default: {
                BottomRecordResourceDialog helper = (BottomRecordResourceDialog) target;
                // Selecting the tab that is already current does nothing; on a real change, audio
                // playing in the old tab is stopped before selectedTab is updated and the tab UI
                // refreshed.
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
