package app.watermark.camera.effect.filter;

import android.util.Pair;

import com.yunzhuoyxgs.pet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera filters as shown in the filter strip: a label and a thumbnail each, in the order of
 * FilterConfigs.CONFIGS (the strip position indexes that array).
 */
public class FilterData {

    public static final String[] filterArray = {"原图", "黑白", "鲜艳", "明亮", "暗调", "对比", "淡雅"};

    public static final List<Pair<String, Integer>> filters = new ArrayList<>();

    static {
        for (String name : filterArray) {
            filters.add(new Pair<>(name, R.mipmap.def_small));
        }
    }
}
