/*
 * Shows a pull-to-refresh, paged list of encyclopedia entries for one keyword, with a looping
 * banner above it. newInstance stores the keyword in the arguments, initView reads it into
 * keyWord, and initData wires load-more, starts the first request through setupRefresh and loads
 * the banner. loadBaikeList asks for 10 entries per page; its success callback drops stale replies
 * and hands fresh ones to applyResult, which replaces or appends rows, advances page and decides
 * whether more pages remain. Swiping down resets page to 1 and reloads.
 */
package apache.rio.pets.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apache.rio.kluas_update.bean.BaikeItemBean;
import apache.rio.pets.ui.BaikeDetailsActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syberel.advert_helper.adv.CommonAdvertLoadHelper;
import com.stx.xhb.xbanner.XBanner;
import com.yunzhuoyxgs.pet.R;

import apache.rio.pets.base.RootApp;
import app.update.UpdateManager;
import app.update.callback.BaikeListCallback;

import com.app.common.base.BaseFragment;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CatDogBaikeListFrag extends BaseFragment {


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
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.xhu_banner)
    public XBanner mXBanner;

    public UpdateManager repository;

    /**
     * Holds only the latest page returned, not every row shown; the adapter keeps its own rows.
     */
    public List<BaikeItemBean> dataList = new ArrayList<>();
    public BaikeListAdapter adapter;
    /**
     * page is the next page to request and is shared by refresh, load-more and the stale-reply
     * check in onSuccess.
     */
    public int page = 1;
    public String keyWord = "";

    /**
     * The keyword is the only argument; initView reads it back through requireArguments, which
     * throws if the fragment has no arguments at all.
     */
    public static CatDogBaikeListFrag newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("key_word", keyword);
        CatDogBaikeListFrag fragment = new CatDogBaikeListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        adapter = new BaikeListAdapter();
        rvBaikeList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            loadBaikeList(keyWord, page);
        }, rvBaikeList);

        setupRefresh(keyWord);

        loadBanner();
    }

    /**
     * Also creates repository, so this must run before any other loadBaikeList call; the refresh
     * listener captures the keyWord parameter, not the field.
     */
    public final void setupRefresh(String keyWord) {
        swipeLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        // The spinner shows before the first load and is cleared once an answer arrives.
        swipeLayout.setRefreshing(true);

        page = 1;
        repository = new UpdateManager(getActivity());
        loadBaikeList(keyWord, page);
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            loadBaikeList(keyWord, page);
        });
    }


    public final void loadBaikeList(String keyWord, int mNextRequestPage) {
        repository.requestBaikeList(RootApp.getInstance().getAppKey(), keyWord, "", mNextRequestPage, 10,
                new BaikeListCallback() {
                    @Override
                    public void onError(String message) {
                        // The toast is shown before the destroyed-view check, so it appears even
                        // when the views are gone.
                        ToastUtils.showShort(message);
                        if (isViewDestroyed()) {
                            return;
                        }
                        // page is unchanged, so the next load asks for the same page again.
                        swipeLayout.setRefreshing(false);
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(List<BaikeItemBean> resultList) {
                        // A reply for a page no longer asked for (a refresh began while a load-more
                        // was out) is dropped.
                        if (isViewDestroyed() || mNextRequestPage != page) {
                            return;
                        }

                        int size = (resultList == null) ? 0 : resultList.size();
                        if (size > 0) {
                            LogUtils.i("mNextRequestPage = " + page);
                            // Replace or append is chosen from page before applyResult increments
                            // it.
                            boolean isRefresh = (page == 1);
                            dataList = resultList;
                            applyResult(isRefresh, dataList);
                            swipeLayout.setRefreshing(false);
                        } else {
                            // an empty page: there is nothing more to load
                            swipeLayout.setRefreshing(false);
                            adapter.loadMoreEnd(false);
                        }
                    }
                });
    }


    /**
     * A refresh returning 7 rows replaces the list, moves page to 2 and calls loadMoreEnd(true); a
     * later page of 10 appends, moves page on and calls loadMoreComplete so load-more can fire
     * again.
     */
    public final void applyResult(boolean isRefresh, List<BaikeItemBean> list) {
        page++;
        int size = (list == null) ? 0 : list.size();

        if (isRefresh) {
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }

        // fewer items than a full page means there is nothing more to load
        if (size < 10) {
            // The argument is true only on a first page, which hides the end footer when
            // everything fits in one short page; later short pages leave it visible.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();

        }
    }


    @Override
    public void initListener() {

    }

    /**
     * Loads a looping banner into mXBanner with douchong_img_banner; the host activity must be an
     * AppCompatActivity, or the cast throws ClassCastException.
     */
    public final void loadBanner() {
        if (keyWord.endsWith("猫")) {
            CommonAdvertLoadHelper.loadLoopBanner((AppCompatActivity) getActivity(), mXBanner,
                    R.mipmap.douchong_img_banner);

        } else {
            CommonAdvertLoadHelper.loadLoopBanner((AppCompatActivity) getActivity(), mXBanner,
                    R.mipmap.douchong_img_banner);
        }
    }

    @Override
    public void initView(View v) {
        // The default covers a missing key and isEmpty maps a stored null to "", so keyWord is
        // never null when loadBanner calls endsWith.
        String keyWord = requireArguments().getString("key_word", "");
        this.keyWord = TextUtils.isEmpty(keyWord) ? "" : keyWord;


        rvBaikeList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Sends the entry's id under the extra name key_word.
     */
    public final void startDetailActivity(BaikeItemBean item) {
        Intent intent = new Intent(getActivity(), BaikeDetailsActivity.class);
        intent.putExtra("key_word", item.getF_Id());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.frag_catdog_baike_list;
    }


    /**
     * Binds rows the same way as the adapter in BaikeListFragment: content with whitespace
     * stripped, a cat or dog icon chosen by the title, and a tap that opens the details screen.
     */
    public class BaikeListAdapter extends BaseQuickAdapter<BaikeItemBean, BaseViewHolder> {
        public BaikeListAdapter() {
            super(R.layout.item_list_baike);
        }

        @Override
        public void convert(BaseViewHolder helper, final BaikeItemBean item) {
            String replaced = item.getF_Content().replaceAll("\\s*", "");
            helper.setText(R.id.tv_baike_name, item.getF_Title())
                    .setText(R.id.tv_baike_sub, replaced)
            ;


            // Row 31 gives 31 % 15 = 1 and looks up the icon with suffix 2.
            int adapterPosition = helper.getAdapterPosition();
            // cycles through 15 icons per category
            int picType = adapterPosition % 15;

            int iconResId;
            if (item.getF_Title().contains("猫")) {
                iconResId = mContext.getResources().getIdentifier("cat_baike_icon_" +
                        (picType + 1), "mipmap", mContext.getPackageName());
            } else {
                iconResId = mContext.getResources().getIdentifier("dog_baike_icon_"
                        + (picType + 1), "mipmap", mContext.getPackageName());
            }

            helper.setImageResource(R.id.iv_baike_pic, iconResId);

            helper.getView(R.id.ll_item_baike).setOnClickListener(v -> {
                startDetailActivity(item);
            });
        }
    }
}
