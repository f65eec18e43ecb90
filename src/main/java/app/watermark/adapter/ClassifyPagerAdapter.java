/*
 * Supplies one pager page per WaterClassfyModel, each a WatermarkListFragment built from that
 * category and the shared WatermarkCallback, and titled by the model's name.
 */
package app.watermark.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixlato.camera.bean.watermark.WaterClassfyModel;

import app.dialog.listener.WatermarkCallback;
import app.dialog.watermark.WatermarkListFragment;

import java.util.List;

public class ClassifyPagerAdapter extends FragmentPagerAdapter {
    public List<WaterClassfyModel> classes;
    public WatermarkCallback listener;

    public ClassifyPagerAdapter(FragmentManager fm, List<WaterClassfyModel> classes, WatermarkCallback listener) {
        // Only the current page is resumed; other pages that have been created stay at the started
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.classes = classes;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is held yet for the position, so a
        // list fragment is built the first time a page is needed.
        return new WatermarkListFragment(classes.get(position), listener);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return classes.get(position).getName();
    }
}
