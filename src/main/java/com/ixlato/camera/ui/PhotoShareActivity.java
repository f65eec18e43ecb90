/*
 * Shows the image at a path from the extras and offers three share actions, each of which wraps
 * the same path in a File for a ShareUtils method. restoreExtras sets imagePath and editShare,
 * which initData and initEvents then read, so the extras must be restored first. In edit-share
 * mode the home and confirm texts are hidden; otherwise they open the main screen or close this
 * one.
 */
package com.ixlato.camera.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apache.rio.pets.ui.MainActivity;

import com.bumptech.glide.Glide;
import com.green.mainlibrary.app.BaseActivity;
import com.ixlato.camera.core.CoreData;
import com.yunzhuoyxgs.pet.R;

import app.camera.core.util.ShareUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import tino.library.customeview.CustomTitleBar;

public class PhotoShareActivity extends BaseActivity {

    public CustomTitleBar titleBar;
    public ImageView photoView;
    public LinearLayout shareFriendLayout;
    public LinearLayout shareWxLayout;
    public LinearLayout shareQqLayout;
    public TextView homeText;
    public TextView confirmText;
    public String imagePath;
    /**
     * Stays false when the extra is absent, since Bundle.getBoolean defaults to false.
     */
    public boolean editShare = false;

    @Override
    public void initView() {
        titleBar = findViewById(R.id.ab_ctb_title);
        photoView = findViewById(R.id.aps_iv_photo);
        shareFriendLayout = findViewById(R.id.aps_iv_share_friend);
        shareWxLayout = findViewById(R.id.aps_iv_share_wx);
        shareQqLayout = findViewById(R.id.aps_iv_share_qq);
        homeText = findViewById(R.id.aps_tv_home);
        confirmText = findViewById(R.id.arpa_btn_confirm);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        Glide.with(this).load(imagePath).into(photoView);
    }

    @Override
    public void initEvents() {
        titleBar.setLeftIconOnClickListener(v -> finish());
        // Opens the main screen without finishing this one.
        titleBar.setRightIconOnClickListener(v -> openActivity(MainActivity.class));

        // A new File is built from imagePath on each click.
        shareQqLayout.setOnClickListener(v -> ShareUtils.shareToQq(activity, new File(imagePath)));
        shareFriendLayout.setOnClickListener(v -> ShareUtils.shareToFriends(activity, new File(imagePath)));
        shareWxLayout.setOnClickListener(v -> ShareUtils.shareToWechat(activity, new File(imagePath)));

        // In edit-share mode the two texts are hidden and no listeners are attached to them.
        if (editShare) {
            homeText.setVisibility(View.GONE);
            confirmText.setVisibility(View.GONE);
        } else {
            homeText.setOnClickListener(v -> openActivity(MainActivity.class));
            confirmText.setOnClickListener(v -> finish());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_share;
    }

    @Override
    public void restoreExtras(Bundle bundle) {
        imagePath = bundle.getString(CoreData.IMG_PATH);
        editShare = bundle.getBoolean(CoreData.IS_EDIT_SHARE);
    }
}
