/*
 * Shows one encyclopedia entry. initData reads the entry key from the "key_word" extra, asks
 * UpdateManager for its details under the app channel, and writes the title and content into the
 * text views. Both callbacks first check whether the activity is finishing or destroyed, so a late
 * reply neither touches the views nor shows a toast. A load error shows a toast and closes the
 * page, and so does the back icon.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import apache.rio.kluas_update.bean.BaikeItemBean;
import apache.rio.kluas_base.base.BaseActivity;

import app.update.UpdateManager;
import app.update.callback.BaikeDetailCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.thl.thl_advertlibrary.config.AppBuildConfig;
import com.yunzhuoyxgs.pet.R;

public class BaikeDetailsActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    public FrameLayout statusBar;
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_baike_title)
    public TextView tvBaikeTitle;
    @BindView(R.id.tv_details)
    public TextView tvDetails;
    @BindView(R.id.it_webview)
    public WebView itWebview;


    @Override
    public int getLayoutId() {
        return R.layout.activity_baike_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Status bar setup runs after the base class's initView.
        setupStatusBar();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // BaikeListActivity puts the entry's id under this key, not a search word.
        String keyWord = getIntent().getStringExtra("key_word");
        if (TextUtils.isEmpty(keyWord)) {
            finishActivity();
        }
        UpdateManager presenter = new UpdateManager(this);
        presenter.requestBaikeDetail(AppBuildConfig.getInstance().getChannel(), keyWord, new BaikeDetailCallback() {
            @Override
            public void onError(String error) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                ToastUtils.showShort("内容有错误，暂时无法查看");
                finishActivity();
            }

            @Override
            public void onSuccess(BaikeItemBean baikeItemBean) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // The title fills both the toolbar and the page heading.
                tvTitle.setText(baikeItemBean.getF_Title());
                tvBaikeTitle.setText(baikeItemBean.getF_Title());
                tvDetails.setText(baikeItemBean.getF_Content());
            }
        });
    }

    /**
     * BaikeDetailsActivity_ViewBinding wires this method and forwards debounced clicks on the back
     * icon here.
     */
    @OnClick(R.id.as_iv_bask)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.as_iv_bask) {

            finishActivity();
        }

    }

    private void finishActivity() {
        finish();
    }
}
