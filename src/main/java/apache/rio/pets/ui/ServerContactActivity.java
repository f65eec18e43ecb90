/*
 * Shows a customer-service screen that displays a contact number read from stored preferences and
 * opens a chat when its button is tapped. initView builds the number text. A tap on layout_kefu
 * reaches onViewClicked through the generated binding, which then calls contactService.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apache.rio.kluas_base.bean.response.Res_ServerCustomer;
import apache.rio.kluas_base.base.BaseActivity;

import app.common.LoginStore;
import third.qq.QqHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.yunzhuoyxgs.pet.R;

import com.google.gson.Gson;

import java.text.MessageFormat;

/**
 * 联系客服 页面
 */
public class ServerContactActivity extends BaseActivity {


    @BindView(R.id.layout_kefu)
    public Button layoutKefu;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_server_contact;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
       // tv_qq is looked up directly rather than bound, and the null check lets the layout leave
       // it out without a crash.
       TextView tv_qq = findViewById(R.id.tv_qq);
        if(null != tv_qq){
            // When no customer_info preference exists, the default is the string form of a new
            // Res_ServerCustomer, which Gson then parses like any stored value.
            String customer_infoStr = (String) LoginStore.getPrefValue(ServerContactActivity.this.getApplicationContext(),"customer_info",new Res_ServerCustomer().toString());
            Res_ServerCustomer res_ServerCustomer = new Gson().fromJson(customer_infoStr,Res_ServerCustomer.class);
           String qqStr = "12345678";
            // Falls back to the fixed number when parsing yields null or the stored qq value is
            // empty. Otherwise the stored value replaces it before formatting.
            if(null != res_ServerCustomer && !TextUtils.isEmpty(res_ServerCustomer.getQq())){
                qqStr = res_ServerCustomer.getQq();
            }
            tv_qq.setText(MessageFormat.format("客服QQ:{0}",qqStr));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setupStatusBar();
    }


    @OnClick(R.id.layout_kefu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_kefu:
                contactService();
                break;
        }
    }


    public final void contactService() {
        // Hands this activity to QqHelper.openQqChat. Nothing on the screen changes here.
        QqHelper.openQqChat(ServerContactActivity.this);
    }
}
