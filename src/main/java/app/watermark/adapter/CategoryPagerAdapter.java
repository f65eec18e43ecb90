/*
 * Supplies one pager page per WaterClassfyModel in the classes list, each titled by the model's
 * name. Page 0 is always built as a WatermarkPickerFragment and every later page as a
 * VipWatermarkFragment. Each page gets its category and the shared WatermarkCallback.
 */
package app.watermark.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixlato.camera.bean.watermark.WaterClassfyModel;

import app.dialog.listener.WatermarkCallback;
import app.dialog.watermark.VipWatermarkFragment;
import app.dialog.watermark.WatermarkPickerFragment;

import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    public List<WaterClassfyModel> classes;
    public WatermarkCallback listener;

    public CategoryPagerAdapter(FragmentManager fm, List<WaterClassfyModel> classes, WatermarkCallback listener) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
        // state; the others stay started.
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
        if (position == 0)
            return new WatermarkPickerFragment(classes.get(0), listener);
        else
            return new VipWatermarkFragment(classes.get(position), listener);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return classes.get(position).getName();
    }
}
