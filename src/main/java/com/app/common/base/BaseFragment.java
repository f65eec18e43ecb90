package com.app.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public Activity activity;

    public void navigate(Class<?> clazz){
        navigateWithBundle(clazz,null);
    }

    public void navigateWithBundle(Class<?> clazz, Bundle bundle) {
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
        return inflater.inflate(getLayoutId(),container,false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity=getActivity();
        initView(view);
        initData();
        initListener();
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();


    public abstract void initListener();


}
