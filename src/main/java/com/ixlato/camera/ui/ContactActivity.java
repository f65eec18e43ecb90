/*
 * Shows a contact screen: a customer-service button that opens a chat through a custom-scheme URL
 * when the chat app is installed, and a title bar whose left icon closes the screen.
 */
package com.ixlato.camera.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.green.mainlibrary.app.BaseActivity;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

import tino.library.customeview.CustomTitleBar;

/**
 * 联系我们
 */
public class ContactActivity extends BaseActivity {
    public TextView customerServiceText;
    /**
     *  标题栏
     * */
    public CustomTitleBar titleBar;

    /**
     * initView是inflate布局后进行的findViewById(),用于获取控件，
     */
    @Override
    public void initView() {
        customerServiceText = findViewById(R.id.btn_customer_service);
        titleBar = findViewById(R.id.ac_ctb_title);
    }

    @Override
    public void initData() {
        // Dark status-bar icons for the light screen.
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        customerServiceText.setOnClickListener(v -> {
            // The chat is opened only when QQ is installed, otherwise a toast asks the user to
            // install it.
            if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";//uin是发送过去的qq号码
                // ACTION_VIEW on this scheme is handled by the installed chat app; the query
                // parameters pick the chat type and target.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
            } else {
                Toast.makeText(activity,"请先安装QQ",Toast.LENGTH_SHORT).show();
            }
        });

        // The title bar's left icon acts as back.
        titleBar.setLeftIconOnClickListener(view -> finish());
    }

    /**
     * 获取布局ID
     *
     * @return 返回布局ID边发表示被绑定的视图
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }
}
