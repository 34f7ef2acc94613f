// Stand-in for XBanner (com.stx.xhb.androidx.XBanner; the library is not served): a pager of
// banner pages, one ImageView per item, filled by an XBannerAdapter, with timed page switching.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    /** Fills the view of one page with its item. */
    public interface XBannerAdapter {
        void loadBanner(Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager pager;
    private final List<BaseBannerInfo> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;

    /** Moves to the next page (after the last, the first) and schedules itself again. */
    public final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                // When the last item is showing, this scrolls back across every page to the first,
                // because the pager holds exactly one page per item; the library's XBanner instead
                // loops on forward without that backward jump.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = itemLayout != 0
                        ? android.view.LayoutInflater.from(container.getContext()).inflate(itemLayout, container, false)
                        : new ImageView(container.getContext());
                if (page instanceof ImageView) {
                    ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                if (adapter != null) {
                    adapter.loadBanner(models.get(position), page, position);
                }
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    /** Pages inflated from this layout (0 = a plain ImageView per page). */
    private int itemLayout;

    /** Each page is inflated from layoutResId and handed to the adapter. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> data) {
        itemLayout = layoutResId;
        setBannerData(data);
    }

    public void setBannerData(List<? extends BaseBannerInfo> data) {
        stopAutoPlay();
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        startAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    public void setBannerCurrentItem(int position, boolean smooth) {
        pager.setCurrentItem(position, smooth);
    }

    /** Switches pages every few seconds, when auto-play is on and there is more than one page. */
    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && models.size() > 1) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
