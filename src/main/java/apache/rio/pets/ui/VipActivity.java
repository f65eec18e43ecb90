/*
 * Shows the VIP purchase screen: a user header, a list of price packages loaded from the server,
 * and a choice between WeChat Pay and Alipay. Package configs arrive asynchronously into the
 * shared brands list. selectedIndex decides whose price is shown and whose config id goes into a
 * new order. An order is handed to the WeChat or Alipay launcher, and results come back through
 * payCallback or EventBus events, so the activity registers in initView and unregisters in
 * onDestroy. On success the user info is fetched again, merged into the stored login JSON,
 * broadcast as a UserChangeEvent, and followed by a dialog.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_base.bean.response.Res_UserInfo;
import apache.rio.kluas_base.bean.response.Res_ali;
import apache.rio.kluas_base.bean.response.Res_vipConfig;
import apache.rio.kluas_third.wx.bean.WxPayBean;
import apache.rio.pets.bean.BaseEntity;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.widget.recyclerview.model.entity.Brand;
import com.google.gson.Gson;
import com.yunzhuoyxgs.pet.R;

import app.common.LoginStore;
import app.pet.adapter.VipBrandAdapter;
import app.pet.adapter.ZhifuBrandAdapter;
import app.event.user.UserChangeEvent;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import third.alipay.AlipayLauncher;
import app.core.third.alipay.PayResult;
import third.alipay.event.PayResultEvent;
import third.wx.WxCallback;
import third.wx.event.WxAuthResult;
import app.core.third.wx.util.ShareUtil;
import app.core.third.wx.util.WxShareUtil;

import com.blankj.utilcode.util.LogUtils;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import lib.common.dialog.NiceDialog;
import app.selectable.adapter.SelectableAdapter.OnItemClickListener;
import app.grid.spacing.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the item-click listener for whichever package adapter is current, so taps update
 * selectedIndex.
 */
public class VipActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.status_bar)
    public FrameLayout statusBar;
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tool_bar)
    public LinearLayout toolBar;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.iv_header_vip)
    public ImageView ivHeaderVip;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_date_title)
    public TextView tvDateTitle;

    @BindView(R.id.vip_linear)
    public LinearLayout vipLinear;

    @BindView(R.id.it_vip)
    public RelativeLayout itVip;
    @BindView(R.id.user_ll)
    public RelativeLayout userLl;

    @BindView(R.id.it_lyt_recyclerView)
    public RecyclerView itLytRecyclerView;
    @BindView(R.id.vip_flag)
    public LinearLayout vipFlag;
    @BindView(R.id.it_tv_pay)
    public TextView itTvPay;
    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.cb_ali)
    public CheckBox cbAli;
    @BindView(R.id.ali_rela)
    public RelativeLayout aliRela;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.cb_wx)
    public CheckBox cbWx;
    @BindView(R.id.wx_rela)
    public RelativeLayout wxRela;
    @BindView(R.id.it_lyt_pay)
    public LinearLayout itLytPay;
    @BindView(R.id.as_btn_logot)
    public Button asBtnLogot;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayPrice;

    /**
     * Package adapter created by setupRecyclerView and recreated by every load that returns more
     * than one package.
     */
    public ZhifuBrandAdapter productAdapter;
    /**
     * Adapter installed when the server returns zero or one package.
     */
    public VipBrandAdapter singleAdapter;
    /**
     * Shared package list: created empty in initData, cleared and refilled by applyVipConfigs, and
     * read by the pay button, the price text and both order requests.
     */
    public List<Brand> brands;
    /**
     * Login record parsed from the stored JSON in refreshProfile.
     */
    public LoginBean loginBean;
    /**
     * Position in brands of the chosen package; reset to 0 whenever the list is rebuilt, so
     * brands.get(selectedIndex) stays in range after a reload that shrinks the list.
     */
    public int selectedIndex = 0;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Stores itself in the inherited activity field, which getBaseActivity later hands to the
        // WeChat pay call.
        activity = this;
        // Registration is needed for the Alipay and WeChat result subscribers below; it is undone
        // in onDestroy.
        EventBus.getDefault().register(VipActivity.this);
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_vip_2;
    }


    @Override
    public void initData() {
        // Must exist before setupRecyclerView, which binds the first adapter to this same list.
        brands = new ArrayList();
        setupRecyclerView(brands);
        // Fills brands asynchronously; until the response arrives the list stays empty and the pay
        // button refuses to create an order.
        loadPriceConfig();
    }


    @Override
    public void initListener() {

        asIvBask.setOnClickListener(v -> {
            finish();
        });

        // Acts like a radio pair: a tap checks cbWx and clears cbAli, and if cbWx is already
        // checked nothing changes, so a tap never leaves both boxes unchecked.
        wxRela.setOnClickListener(v -> {
            boolean isChecked = cbWx.isChecked();
            if (isChecked)
                return;
            cbWx.setChecked(!isChecked);
            cbAli.setChecked(isChecked);
        });

        // Same radio behaviour for Alipay, bound to the itLytPay layout: checks cbAli and clears
        // cbWx unless cbAli is already checked.
        itLytPay.setOnClickListener(v -> {
            boolean isChecked = cbAli.isChecked();
            if (isChecked)
                return;
            cbAli.setChecked(!isChecked);
            cbWx.setChecked(isChecked);
        });

        // Checks run in order: not logged in opens LoginActivity, no packages loaded shows a
        // toast, otherwise the checked box picks the order call; with neither box checked the tap
        // does nothing.
        asBtnLogot.setOnClickListener(v -> {
            if (!isLoggedIn()) {
                ToastUtils.showShort("请登录后再体验");
                openActivity(LoginActivity.class);
                return;
            }

            if (brands == null || brands.isEmpty()) {
                LogUtils.i("product list is empty!");
                ToastUtils.showShort("暂无可选套餐，请稍后再试！");
                return;
            }

            if (cbWx.isChecked()) {
                startWxPay();
            } else if (cbAli.isChecked()) {
                startAliPay();
            }
        });

        // Only reacts while not logged in.
        userLl.setOnClickListener(v -> {
            if (!isLoggedIn()) {
                openActivity(LoginActivity.class);
            }
        });
    }


    /**
     * Runs on every resume, so the title and header follow login or VIP changes made on other
     * screens such as LoginActivity.
     */
    public final void refreshTitle() {
        if (isVip()) {
            tvTitle.setText(R.string.vip_title_1);
        } else {
            tvTitle.setText(R.string.vip_title);
        }
        refreshProfile();
    }

    /**
     * WeChat pay listener, passed both to ShareUtil.pay and to WxShareUtil.handleResp in
     * onReceiveWxEvent.
     */
    public WxCallback payCallback = new WxCallback() {

        @Override
        public void onError(Exception e) {
            LogUtils.i("wxpay,onFailed :" + e.getMessage());
            ToastUtils.showShort(e.getMessage());
            // Goes through the static forwarder, since this anonymous class reaches the activity
            // only through VipActivity.this.
            showPayFailDialog(VipActivity.this, "支付失败", getResources().getString(R.string.pay_failed));
        }

        @Override
        public void onMessage(String msg) {
            super.onMessage(msg);
            LogUtils.i("wxpay,onSuccess :" + msg);
            // A success message starts a fresh user-info request, which updates the stored login
            // data and then shows a result dialog.
            refreshUserInfo(VipActivity.this);
        }
    };


    /**
     * The three visibility toggles run on every call, but the name, avatar and VIP badge change
     * only when a uid is stored; otherwise they keep whatever they last showed.
     */
    public final void refreshProfile() {
        boolean hasSavedLogin = hasSavedLogin();
        boolean hasReqLogin = isLoggedIn();
        tvDes.setVisibility(isVip() ? View.GONE : View.VISIBLE);
        tvDate.setVisibility(isVip() ? View.VISIBLE : View.GONE);
        tvDateTitle.setVisibility(isVip() ? View.VISIBLE : View.GONE);

        if (hasSavedLogin) {
            // Reads the stored login JSON, falling back to an empty LoginBean's string form, and
            // parses it with Gson into the loginBean field.
            String loginInfo = (String) LoginStore.getPrefValue(activity, "login_info", new LoginBean().toString());
            loginBean = new Gson().fromJson(loginInfo, LoginBean.class);
            if (hasReqLogin) {
                /** 设置用户名和头像 */
                String phone = loginBean.getMobile();
                // The literal string "null" counts as missing, just like an empty value.
                if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
                    // mask the middle digits of the phone number
                    phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    // For example 12345678901 becomes 123****8901; a value without eleven
                    // consecutive digits is shown unchanged.
                    tvName.setText(phone);
                } else {
                    String name = loginBean.getNickname();
                    if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
                        tvName.setText(name);
                    } else {
                        // Placeholder when neither phone nor nickname is usable.
                        tvName.setText("------");
                    }
                }
                String avatar = loginBean.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    // Loads the avatar cropped to a circle; with no avatar the image view keeps
                    // its previous content.
                    Glide.with(this)
                            .load(avatar)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(ivHeader);
                }

                if (isVip()) {
                    ivHeaderVip.setVisibility(View.VISIBLE);
                    // The expiry date comes from LoginStore.getLoginBean, not the parsed
                    // loginBean, and is set only when that bean exists and is flagged VIP.
                    LoginBean bean = LoginStore.getLoginBean();
                    if (null != bean && bean.getIsVip()) {
                        //显示VIP 信息
                        tvDate.setText(bean.getVipExpireDate());
                    }
                } else {
                    ivHeaderVip.setVisibility(View.GONE);
                }
            } else {
                // A uid is stored but isLoggedIn is false, so the name shows a VIP label or a
                // default string depending on VIP state.
                if (isVip()) {
                    ivHeaderVip.setVisibility(View.VISIBLE);
                    LoginBean bean = LoginStore.getLoginBean();
                    if (null != bean && bean.getIsVip()) {
                        //显示VIP 信息
                        tvName.setText(R.string.mine_user_vip);
                        tvDate.setText(bean.getVipExpireDate());
                    }
                } else {
                    ivHeaderVip.setVisibility(View.GONE);
                    tvName.setText(R.string.me_setting_vip_default);
                }
            }
        }
    }


    public final void loadPriceConfig() {
        // Requests the "price" configs; only a successful body with non-null data reaches
        // applyVipConfigs, so a failure leaves the current list untouched.
        ApiRequests.getVipConfigs("price", new BaseObserver<BaseEntity<List<Res_vipConfig>>>() {
            @Override
            public void onNext(BaseEntity<List<Res_vipConfig>> body) {
                if (body.isSuccess()) {
                    List<Res_vipConfig> res_stadioms = body.getData();
                    if (null != res_stadioms) {
                        applyVipConfigs(res_stadioms);
                    }
                }
            }
        });
    }


    /**
     * Rebuilds brands with one Brand per config, then picks the list layout by count.
     */
    public final void applyVipConfigs(List<Res_vipConfig> stadioms) {
        brands.clear();
        for (Res_vipConfig stadiom : stadioms) {
            brands.add(new Brand(stadiom.getConfig_id(), stadiom.getTitle(),
                    stadiom.getPrice(), stadiom.getOrigin_price(), stadiom.getSub_title()));
        }

        // Two or more packages use the multi-package adapter; zero or one use the single-package
        // adapter.
        if (brands.size() > 1) {
            setupMultiBrandList(brands);
        } else {
            setupSingleBrandList(brands);
        }

        // Both setup methods reset selectedIndex to 0 just before this, so the first package's
        // price is shown; with an empty result the price text keeps its old value.
        if (!brands.isEmpty()) {
            tvPayPrice.setText("" + brands.get(selectedIndex).getPrice());
        }
    }

    /**
     * Initial binding to the brands field, so the list exists before configs load.
     */
    public final void setupRecyclerView(List<Brand> info) {
        productAdapter = new ZhifuBrandAdapter();
        itLytRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        itLytRecyclerView.setHasFixedSize(true);
        productAdapter.setChoiceMode(1);
        itLytRecyclerView.setAdapter(productAdapter);
        productAdapter.setItems(brands);
        // Adds the first spacing decoration; later setups remove decoration 0 before adding their
        // own.
        itLytRecyclerView.addItemDecoration(new SpacingDecoration(10, 15));
        productAdapter.setOnItemClickListener(this);
    }


    /**
     * Installs a fresh adapter over info, checks the first item and resets selectedIndex, keeping
     * the adapter's checked item and the price text in step.
     */
    public final void setupMultiBrandList(List<Brand> info) {
        productAdapter = new ZhifuBrandAdapter();
        itLytRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        itLytRecyclerView.setHasFixedSize(true);
        productAdapter.setChoiceMode(1);
        itLytRecyclerView.setAdapter(productAdapter);
        productAdapter.setItems(info);
        // Replaces the spacing an earlier setup added, so it does not add up.
        if (itLytRecyclerView.getItemDecorationCount() > 0) itLytRecyclerView.removeItemDecorationAt(0);
        itLytRecyclerView.addItemDecoration(new SpacingDecoration(10, 15));
        productAdapter.setOnItemClickListener(this);
        productAdapter.setItemChecked(0, true);
        selectedIndex = 0;
        productAdapter.notifyDataSetChanged();
    }


    /**
     * Same steps as setupMultiBrandList, with VipBrandAdapter and 10-by-10 spacing.
     */
    public final void setupSingleBrandList(List<Brand> info) {
        singleAdapter = new VipBrandAdapter();
        itLytRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        itLytRecyclerView.setHasFixedSize(true);
        singleAdapter.setChoiceMode(1);
        itLytRecyclerView.setAdapter(singleAdapter);
        singleAdapter.setItems(info);
        // Replaces the spacing an earlier setup added, so it does not add up.
        if (itLytRecyclerView.getItemDecorationCount() > 0) itLytRecyclerView.removeItemDecorationAt(0);
        itLytRecyclerView.addItemDecoration(new SpacingDecoration(10, 10));
        singleAdapter.setOnItemClickListener(this);
        singleAdapter.setItemChecked(0, true);
        selectedIndex = 0;
        singleAdapter.notifyDataSetChanged();
    }


    /**
     * Called by either adapter; both were given the brands list, so position matches it. Example:
     * tapping position 2 of three packages shows brands.get(2)'s price, and later orders use its
     * config id.
     */
    @Override
    public void onItemClick(int position, View itemView) {
        selectedIndex = position;
        tvPayPrice.setText("" + brands.get(selectedIndex).getPrice());
    }


    /**
     * Shown after payment when isLoggedIn is false; the positive button closes this screen and
     * opens LoginActivity, the negative one only dismisses.
     */
    public final void showPurchaseTip(String title, String message) {
        DialogBuilder dialog = MessageDialog.newInstance(title, message);
        dialog.setWidth(314);
        dialog.setCancelable(true);
        dialog.setPositiveButton("完善账户(重要)", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Goes through the static forwarder to openActivityAndFinish.
                startTargetActivity(VipActivity.this, LoginActivity.class);
            }
        });
        dialog.setNegativeButton("暂时跳过", null);
        dialog.show(getSupportFragmentManager());
    }


    /**
     * Success dialog; confirming it closes the activity.
     */
    public final void showSimpleDialog(String title, String msg) {
        DialogBuilder dialog = MessageDialog.newInstance(title, msg);
        dialog.setWidth(314);
        dialog.setCancelable(true);
        dialog.setPositiveButton("我知道了", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * Builds a NiceDialog from dialog_vip_message; the listener puts errorMsg into the layout's
     * message view.
     */
    public final void showErrorDialog(String s, String errorMsg) {
        VipMessageDialogListener convertListener = new VipMessageDialogListener();
        convertListener.message = errorMsg;
        NiceDialog.init().setLayoutId(R.layout.dialog_vip_message).setConvertListener(convertListener)
                .setWidth(314).show(getSupportFragmentManager());
    }


    /**
     * Creates a WeChat order for the selected package's config id; on success the returned
     * WxPayBean goes to ShareUtil.pay with this activity and payCallback.
     */
    public final void startWxPay() {
        ApiRequests.createWxPayOrder("wx", brands.get(selectedIndex).getConfig_id(), new BaseObserver<BaseEntity<WxPayBean>>() {
            @Override
            public void onNext(BaseEntity<WxPayBean> body) {
                if (body.isSuccess()) {
                    WxPayBean wxPayBean = body.getData();
                    LogUtils.i("WxPay bean:" + wxPayBean.toString());
                    ShareUtil.pay(VipActivity.getBaseActivity(VipActivity.this), wxPayBean, VipActivity.getPayCallback(VipActivity.this));
                } else {
                    LogUtils.i("WxPay :" + body.toString());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtils.i("WxPay error :" + t.getMessage());
            }
        });
    }


    /**
     * Creates an Alipay order for the selected package and launches the returned link with this
     * activity; request failures are only logged.
     */
    public final void startAliPay() {
        ApiRequests.createAliPayOrder("ali", brands.get(selectedIndex).getConfig_id(), new BaseObserver<BaseEntity<Res_ali>>() {
            @Override
            public void onNext(BaseEntity<Res_ali> body) {
                if (body.isSuccess()) {
                    Res_ali res_ali = body.getData();
                    LogUtils.i("ali pay bean:" + res_ali.toString());
                    AlipayLauncher.startPay(res_ali.getLink(), VipActivity.this);
                } else {
                    LogUtils.i(body.toString());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtils.e("error :" + t.getMessage());
            }
        });
    }


    /**
     * Static forwarder used from payCallback.
     */
    public static void refreshUserInfo(VipActivity activity) {
        activity.loadUserInfo();
    }


    public static void startTargetActivity(VipActivity activity, Class cls) {
        activity.openActivityAndFinish(cls);
    }


    /**
     * Reloads the user profile after a payment; the follow-up dialog depends on isLoggedIn at the
     * time of the response.
     */
    public final void loadUserInfo() {
        ApiRequests.getUserInfo(new BaseObserver<BaseEntity<Res_UserInfo>>() {
            @Override
            public void onNext(BaseEntity<Res_UserInfo> body) {
                // 获取到正常的登陆信息
                if (body.isSuccess()) {
                    Res_UserInfo resUserInfo = body.getData();
                    if (null != resUserInfo) {
                        // Stores the data first, so the UserChangeEvent is posted before either
                        // dialog appears.
                        applyUserInfo(VipActivity.this, resUserInfo);
                        if (!isLoggedIn()) {
                            showPurchaseTip("温馨提示", "您已经购买了VIP套餐服务，为了保证你的权益，请完善账号信息");
                        } else {
                            showPaySuccessDialog(VipActivity.this, "支付成功", getResources().getString(R.string.pay_success));
                        }
                    }
                } else {
                    LogUtils.i("login info isUnauthorized:" + body.toString());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    public static void applyUserInfo(VipActivity activity, Res_UserInfo resUserInfo) {
        activity.saveUserInfo(resUserInfo);
    }


    /**
     * Read-modify-write of the "login_info" preference: parse the stored JSON, merge the server
     * fields with updateUserInfo, write the string form back, then post UserChangeEvent so other
     * screens refresh.
     */
    public final void saveUserInfo(Res_UserInfo resUserInfo) {
        LogUtils.i("userInfo:" + resUserInfo);
        String loginInfo = (String) LoginStore.getPrefValue(activity, "login_info", new LoginBean().toString());
        LoginBean loginBean = new Gson().fromJson(loginInfo, LoginBean.class);
        // 将用户信息更新到本地
        loginBean.updateUserInfo(resUserInfo);
        LoginStore.putPrefValue(activity, "login_info", loginBean.toString());
        // 发广播刷新UI 界面
        EventBus.getDefault().post(new UserChangeEvent());
    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in initView so the bus no longer holds this destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(VipActivity.this);
    }


    /**
     * Static forwarder from payCallback to showErrorDialog.
     */
    public static void showPayFailDialog(VipActivity activity, String title, String resources) {
        activity.showErrorDialog(title, resources);
    }


    /**
     * Static forwarder to showSimpleDialog, used after a successful reload.
     */
    public static void showPaySuccessDialog(VipActivity activity, String title, String resources) {
        activity.showSimpleDialog(title, resources);
    }


    /**
     * Static forwarder to the instance showPurchaseTip.
     */
    public static void showPurchaseTip(VipActivity activity, String title, String desc) {
        activity.showPurchaseTip(title, desc);
    }


    /**
     * The raw List is passed on unchecked, so its elements must be Res_vipConfig or the loop in
     * applyVipConfigs throws a ClassCastException.
     */
    public static void applyBrands(VipActivity activity, List res_stadioms) {
        activity.applyVipConfigs(res_stadioms);
    }


    /**
     * Runs on the main thread so it can touch views and show dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAliPayEvent(PayResultEvent data) {
        Map<String, String> result = data.getResult();
        PayResult payResult = new PayResult(result);
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();
        // Only the status "9000" takes the success path and reloads user info; any other status,
        // including null, shows the fail dialog.
        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付成功
            LogUtils.i(" payResult :" + payResult);
            loadUserInfo();
        } else {
            LogUtils.i(" payResult :" + payResult);
            // 支付失败
            showErrorDialog("支付失败", getResources().getString(R.string.pay_failed));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWxEvent(WxAuthResult data) {
        LogUtils.i("onReceiveWxEvent data:" + data.getResp());
        // Hands the WeChat response to handleResp together with payCallback, which reports the
        // outcome.
        WxShareUtil.handleResp(data.getResp(), payCallback);
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshTitle();
    }


    /**
     * True when LoginStore holds a uid; gates the name and avatar updates in refreshProfile.
     */
    public final boolean hasSavedLogin() {
        return LoginStore.hasUid();
    }


    /**
     * Logged in here means LoginStore reports a third-party login; this gates the pay button and
     * chooses the post-payment dialog.
     */
    public boolean isLoggedIn() {
        return LoginStore.isThirdPartyLogin();
    }


    /**
     * Static accessor used by the WeChat order callback.
     */
    public static BaseActivity getBaseActivity(VipActivity activity) {
        return activity.activity;
    }


    /**
     * Static accessor giving the WeChat order callback the shared payCallback.
     */
    public static WxCallback getPayCallback(VipActivity activity) {
        return activity.payCallback;
    }


    /**
     * VIP state comes from LoginStore on every call, so it reflects the latest stored data.
     */
    public boolean isVip() {
        return LoginStore.isVip();
    }


}
