/*
 * Base class for screens that inflate a layout given by getLayoutId, bind their views with
 * ButterKnife and then run a fixed order of optional setup hooks once the view exists.
 * onViewCreated stores the host activity, binds views and calls the hooks before the superclass
 * call, and onDestroyView releases that binding. The login helpers read state from LoginStore and
 * hand saving to the shared routine in BaseActivity.
 */
package com.app.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.kluas_base.bean.response.Res_login;

import app.common.LoginStore;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    /**
     * Assigned in onViewCreated, so it stays null until the view exists.
     */
    public Activity activity;
    /**
     * Assigned only in onViewCreated and released in onDestroyView.
     */
    public Unbinder unbinder;

    public void openActivity(Class<?> clazz){
        openActivity(clazz,null);
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * A null bundle leaves the Intent without extras.
     */
    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent=new Intent(activity,clazz);
        if (bundle!=null)
            intent.putExtras(bundle);
        startActivity(intent);
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(),container,false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity=getActivity();
        // Fills the @BindView fields and click handlers of the fragment's _ViewBinding class.
        unbinder = ButterKnife.bind(this, view);
        // The hooks run after binding, so @BindView fields are already filled when subclasses use
        // them.
        initView(view);
        initViews();
        initData();
        initListener();
        initEvent();
        bindListeners(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Layout resource inflated by onCreateView; every subclass must supply it.
     */
    public abstract int getLayoutId();

    public void initView(View view) {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initEvent() {
    }

    public void bindListeners(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields and listeners bound in onViewCreated.
        unbinder.unbind();
    }

    /**
     * True once the view is gone, e.g. when a request answers after the page was closed.
     */
    public boolean isViewDestroyed() {
        return getView() == null;
    }

    public boolean isLogin() {
        // Counts as logged in when LoginStore holds a uid.
        return LoginStore.hasUid();
    }

    /**
     * Logged in through a third party (WeChat, QQ, phone) rather than only by device.
     */
    public boolean isBound() {
        return LoginStore.isThirdPartyLogin();
    }

    public boolean isVip() {
        return LoginStore.isVip();
    }

    public void saveLoginInfo(Context context, Res_login loginResBodyBean, String mobile) {
        // Delegates to BaseActivity so fragments and activities store login data the same way.
        BaseActivity.saveLoginInfo(context, loginResBodyBean, mobile);
    }


}
