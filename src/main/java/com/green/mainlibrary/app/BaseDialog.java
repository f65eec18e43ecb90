package com.green.mainlibrary.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Base of the app's plain dialogs: on first show it sets getLayoutId() as content, then runs
 * the hooks in this order: initConfig, initViews, initView, initData, bindListeners,
 * initListener.
 */
public abstract class BaseDialog extends Dialog {
    public Context context;
    public Callback callback;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initConfig();
        initViews();
        initView();
        initData();
        bindListeners();
        initListener();
    }

    public void initConfig() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void bindListeners() {
    }

    public void initListener() {
    }

    /**
     * Result of a dialog, handed back as text.
     */
    public interface Callback {
        void onResult(String result);
    }
}
