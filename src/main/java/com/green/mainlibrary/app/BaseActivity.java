package com.green.mainlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the camera/jigsaw screens: the shared base screen with these screens' hooks. Before
 * initView the intent's extras (an empty bundle when there are none) go to restoreExtras;
 * initEvents and initListener both run once the data is set up.
 */
public abstract class BaseActivity extends apache.rio.kluas_base.base.BaseActivity {
    public BaseActivity baseActivity;

    @Override
    public void initView(Bundle savedInstanceState) {
        baseActivity = this;
        Bundle extras = getIntent().getExtras();
        restoreExtras(extras != null ? extras : new Bundle());
        initView();
    }

    public abstract void initView();

    public void restoreExtras(Bundle bundle) {
    }

    @Override
    public void initListener() {
        initEvents();
    }

    public void initEvents() {
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        openActivityWithExtras(cls, bundle);
    }

    public static void startActivityWithBundle(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
