/*
 * Modal dialog that clears the app cache as soon as its views are found, shows the size before
 * clearing in its title and reports the size after clearing through the callback. Its single
 * button only closes it.
 */
package com.ixlato.camera.custom;

import android.widget.TextView;

import com.green.mainlibrary.app.BaseDialog;
import com.yunzhuoyxgs.pet.R;

import app.common.base.util.CacheUtils;

public class ClearCacheDialog extends BaseDialog {

    public TextView titleView;
    public TextView submitButton;

    @Override
    public void initData() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void bindListeners() {
        submitButton.setOnClickListener(v -> dismiss());

    }

    // Shows the current cache size, clears the cache and reports the size left afterwards.
    @Override
    public void initViews() {
        titleView = findViewById(R.id.de_tv_title);
        submitButton = findViewById(R.id.de_tv_submit);
        // Any exception from reading or clearing the cache, or from calling a null callback, is
        // caught and printed, so the dialog still shows but the callback may not have run.
        try {
        String cacheSize = CacheUtils.getCacheSize(context);
            // The size text follows the title directly, with no separator.
            titleView.setText("清理缓存"+cacheSize);
            CacheUtils.clearCache(context);
            String cacheSizeAfter = CacheUtils.getCacheSize(context);
            callback.onResult(cacheSizeAfter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cache;
    }

    protected ClearCacheDialog() {
        super(null);
    }

}
