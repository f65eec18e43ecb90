/*
 * Share screen that only supplies its layout, activity_jigsaw_share; every setup hook is left
 * empty.
 */
package com.ixlato.camera.ui.jigsaw;

import android.os.Bundle;

import com.green.mainlibrary.app.BaseActivity;
import com.yunzhuoyxgs.pet.R;

public class JigsawShareActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public void restoreExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jigsaw_share;
    }
}
