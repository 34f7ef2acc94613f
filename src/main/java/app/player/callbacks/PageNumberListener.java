/*
 * Updates the page counter of a PlayImageActivity, in the form current/total, whenever the pager
 * selects a page. The scroll callbacks do nothing.
 */
package app.player.callbacks;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elravan.eopen.databinding.ActivityPlayImageBinding;
import com.elravan.eopen.player.PlayImageActivity;

import java.util.ArrayList;
import java.util.List;

public final class PageNumberListener implements ViewPager.OnPageChangeListener {
    public final PlayImageActivity activity;
    public final List pages;

    public PageNumberListener(PlayImageActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        int i = PlayImageActivity.DEFAULT_MODE;
        TextView textView = ((ActivityPlayImageBinding) activity.getBinding()).tvPageNum;
        StringBuilder sb = new StringBuilder();
        // Positions are zero-based, so position 0 of a five-item list shows "1/5".
        sb.append(position + 1);
        sb.append('/');
        List list = pages;
        // The size is read from the held list on each selection. A null list appends as the text
        // "null", giving "1/null".
        sb.append(list != null ? Integer.valueOf(list.size()) : null);
        textView.setText(sb.toString());
    }
}
