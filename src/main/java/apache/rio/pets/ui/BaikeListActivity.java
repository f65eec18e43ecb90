/*
 * Lists encyclopedia entries for a keyword taken from the intent, ten per page, with
 * pull-to-refresh and load-more, plus a looping banner chosen by the keyword. nextPage holds the
 * page to request next: initList and refresh reset it to 1, applyList raises it after each
 * non-empty page, and replies for any other page are dropped. The first page replaces the adapter
 * data, later pages are appended, and a page with fewer than ten entries ends load-more. Tapping
 * an entry opens BaikeDetailsActivity with that entry's id.
 */
package apache.rio.pets.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apache.rio.kluas_update.bean.BaikeItemBean;
import apache.rio.kluas_base.base.BaseActivity;

import apache.rio.pets.base.RootApp;
import app.update.UpdateManager;
import app.update.callback.BaikeListCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syberel.advert_helper.adv.CommonAdvertLoadHelper;
import com.stx.xhb.xbanner.XBanner;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaikeListActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    public FrameLayout statusBar;
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.as_iv_right)
    public TextView asIvRight;
    @BindView(R.id.tool_bar)
    public LinearLayout toolBar;
    @BindView(R.id.rv_baike_list)
    public RecyclerView rvBaikeList;
    @BindView(R.id.xhu_banner)
    public XBanner mXBanner;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeLayout;
    public UpdateManager presenter;
    /**
     * Holds only the last page received; the adapter keeps the combined list.
     */
    private List<BaikeItemBean> items = new ArrayList<>();
    public BaikeListAdapter adapter;
    /**
     * Page number to request next; it starts at 1 and rises by one after each successful non-empty
     * page.
     */
    private int nextPage = 1;
    private String keyWord = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_baike_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra becomes the empty string, so endsWith and the requests always get a
        // non-null value.
        keyWord = getIntent().getStringExtra("key_word");
        if (TextUtils.isEmpty(keyWord)) {
            keyWord = "";
        }
        rvBaikeList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setupStatusBar();
        adapter = new BaikeListAdapter();
        rvBaikeList.setAdapter(adapter);
        // Load-more requests nextPage using the keyWord field.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                //加载更多
                loadPage(keyWord, nextPage);

            }
        }, rvBaikeList);

        initList(keyWord);

        loadBanner();

    }

    public final void loadBanner() {
        // A keyword ending in 猫 gets the cat banner image; any other keyword, including the empty
        // one, gets the dog image.
        if (keyWord.endsWith("猫")) {
            CommonAdvertLoadHelper.loadLoopBanner(this, mXBanner, R.mipmap.image_liaomao_banner);
        } else {
            CommonAdvertLoadHelper.loadLoopBanner(this, mXBanner, R.mipmap.image_dougou_banner);

        }

    }

    /**
     * Shows the spinner, resets paging to 1, creates the UpdateManager that every later loadPage
     * uses, and requests page 1. The parameter hides the keyWord field, and the refresh listener
     * captures the parameter and repeats the same reset.
     */
    public final void initList(String keyWord) {
        swipeLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        swipeLayout.setRefreshing(true);

        nextPage = 1;
        presenter = new UpdateManager(this);
        loadPage(keyWord, nextPage);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                nextPage = 1;
                loadPage(keyWord, nextPage);
            }
        });

    }

    private void loadPage(String keyWord, int page) {
        // The empty string and page size 10 are passed as they are; the 10 must match the
        // threshold in applyList.
        presenter.requestBaikeList(RootApp.getInstance().getChannel(), keyWord, "", page, 10, new BaikeListCallback() {
            @Override
            public void onError(String error) {
                // The toast appears even when the activity is finishing; only the view updates are
                // skipped.
                ToastUtils.showShort(error);
                if (isFinishingOrDestroyed()) {
                    return;
                }
                swipeLayout.setRefreshing(false);
                // nextPage is unchanged, so retrying load-more after loadMoreFail asks for the
                // same page again.
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(List<BaikeItemBean> baikeEntities) {
                // A reply for a page no longer asked for (a refresh began while a load-more was out)
                // is dropped.
                if (isFinishingOrDestroyed() || page != nextPage) {
                    return;
                }
                // A null or empty page leaves nextPage and the list as they were and ends load-more.
                if (baikeEntities != null && baikeEntities.size() > 0) {
                    LogUtils.i("mNextRequestPage = " + nextPage);
                    // Page 1 means this reply belongs to initList or a refresh.
                    boolean isRefresh = nextPage == 1;
                    items = baikeEntities;
                    applyList(isRefresh, items);
                    swipeLayout.setRefreshing(false);
                } else {
                    swipeLayout.setRefreshing(false);
                    adapter.loadMoreEnd(false);
                }
            }
        });

    }

    /**
     * Example: page 1 with 10 entries replaces the data, sets nextPage to 2 and keeps load-more
     * on. Page 2 with 4 entries is appended, nextPage becomes 3, and load-more ends.
     */
    private void applyList(boolean isRefresh, List<BaikeItemBean> list) {
        nextPage++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        if (size < 10) {
            // After a refresh, loadMoreEnd(true) hides the end footer; after a load-more, the
            // footer stays visible.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @OnClick(R.id.as_iv_bask)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.as_iv_bask) {
            finishActivity();
        }
    }

    public final void finishActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public class BaikeListAdapter extends BaseQuickAdapter<BaikeItemBean, BaseViewHolder> {

        public BaikeListAdapter() {
            super(R.layout.item_list_baike);
        }

        @Override
        public void convert(BaseViewHolder helper, final BaikeItemBean item) {
            // Removes every whitespace character, so the preview runs as one unbroken line.
            String content = item.getF_Content().replaceAll("\\s*", "");

            helper.setText(R.id.tv_baike_name, item.getF_Title())
                    .setText(R.id.tv_baike_sub, content);
            // Icons repeat every 15 rows. Position 17 gives index 2 and the name cat_baike_icon_3
            // or dog_baike_icon_3, depending on whether the title contains 猫. getIdentifier
            // returns 0 when no such mipmap exists.
            int iconIndex = helper.getAdapterPosition() % 15;
            int resId = 0;
            if (item.getF_Title().contains("猫")) {
                resId = mContext.getResources().getIdentifier("cat_baike_icon_" + (iconIndex + 1), "mipmap", mContext.getPackageName());
            } else {
                resId = mContext.getResources().getIdentifier("dog_baike_icon_" + (iconIndex + 1), "mipmap", mContext.getPackageName());
            }
            helper.setImageResource(R.id.iv_baike_pic, resId);

            // The listener is set again on each bind, so a tap opens the item the row shows now.
            helper.getView(R.id.ll_item_baike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(item);
                }
            });

        }
    }

    private void openDetail(BaikeItemBean item) {
        Intent intent = new Intent(BaikeListActivity.this, BaikeDetailsActivity.class);
        // The details page reads this id under "key_word" and requests the entry by it.
        intent.putExtra("key_word", item.getF_Id());
        startActivity(intent);
    }


}
