/*
 * Shows a horizontal strip of locally stored pets above a vertical, paged list of encyclopedia
 * entries fetched through UpdateManager. initView sets the layout managers, initData creates both
 * adapters and sends the first request, and onResume refills the pet strip from the database. Each
 * page is requested 50 entries at a time by loadBaikeList, whose callback replaces the list on
 * page 1, appends after that and advances the shared page counter. Tapping an entry opens
 * BaikeDetailsActivity; the more link opens BaikeListActivity and the note area opens
 * AddNotesActivity.
 */
package apache.rio.pets.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_update.bean.BaikeItemBean;
import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.ui.AddNotesActivity;
import apache.rio.pets.ui.BaikeDetailsActivity;
import apache.rio.pets.ui.BaikeListActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import apache.rio.pets.base.RootApp;
import app.db.DatabaseManager;
import app.pet.adapter.PetListAdapter;
import app.update.UpdateManager;
import app.update.callback.BaikeListCallback;

import com.app.common.base.BaseFragment;

import java.util.List;

public class BaikeListFragment extends BaseFragment {


    @BindView(R.id.rv_pets)
    public RecyclerView recyclerViewPets;
    @BindView(R.id.rv_baike_list)
    public RecyclerView recyclerViewBaike;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.ll_note)
    public ViewGroup llNote;
    public UpdateManager repository;
    public BaikeListAdapter adapter;
    public PetListAdapter petAdapter;

    /**
     * keyWord is never changed here, so every request sends the empty string; page is the next
     * page to ask for, starting at 1.
     */
    public String keyWord = "";
    public int page = 1;

    @Override
    public void initData() {


        // The adapter must exist before the first request, because both callbacks call it.
        adapter = new BaikeListAdapter();
        recyclerViewBaike.setAdapter(adapter);
        // Load-more reuses the fields keyWord and page. page only advances on a non-empty result,
        // so after an error the next load-more asks for the same page again; an empty reply ends
        // load-more.
        adapter.setOnLoadMoreListener(() -> loadBaikeList(keyWord, page)
                , recyclerViewBaike);


        // repository must be created before the first loadBaikeList call, which dereferences it;
        // the load-more listener set above can only fire later.
        repository = new UpdateManager(getActivity());
        loadBaikeList(keyWord, page);

        petAdapter = new PetListAdapter();
        recyclerViewPets.setAdapter(petAdapter);
    }

    @Override
    public void initListener() {
        tvMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), BaikeListActivity.class);
            openActivity(intent);
        });

        llNote.setOnClickListener(v -> {
            AddNotesActivity.start(activity);
        });
    }

    /**
     * The keyWord parameter shadows the field; mNextRequestPage is sent as the page number, while
     * onSuccess picks replace or append from the field page, not from this argument.
     */
    public final void loadBaikeList(final String keyWord, int mNextRequestPage) {
        // Asks for 50 entries of the given page with the app key from RootApp and an empty third
        // argument; the answer arrives through the callback.
        repository.requestBaikeList(RootApp.getInstance().getAppKey(), keyWord, "", mNextRequestPage, 50,
                new BaikeListCallback() {
                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(List<BaikeItemBean> resultList) {
                        if (isViewDestroyed()) {
                            return;
                        }

                        // A null or empty result leaves the data and page as they are and ends
                        // load-more.
                        int size = (resultList == null) ? 0 : resultList.size();
                        if (size > 0) {
                            // A first reply of 50 entries replaces the list and moves page to 2,
                            // so the next load-more appends page 2.
                            if (page == 1) {
                                adapter.setNewData(resultList);
                            } else {
                                adapter.addData(resultList);
                            }

                            page++;
                            adapter.loadMoreComplete();
                        } else {
                            // false leaves the adapter's end-of-list footer visible instead of
                            // hiding it.
                            adapter.loadMoreEnd(false);
                        }
                    }
                });
    }


    @Override
    public void initView(View v) {

        recyclerViewBaike.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewPets.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        // Adds 10 pixels to the right of each pet item to space the horizontal strip; the other
        // sides get no offset.
        recyclerViewPets.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0,
                        0, 10, 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads every stored PetInfo row on each resume, so the strip reflects changes made while
        // another screen was on top.
        List<PetInfo> petInfos = DatabaseManager.getInstance().getDaoSession().getPetInfoDao().loadAll();
        petAdapter.setNewData(petInfos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baike_list;
    }

    public final void startDetailActivity(BaikeItemBean item) {
        Intent intent = new Intent(getActivity(), BaikeDetailsActivity.class);
        // The entry's id travels under the extra name key_word.
        intent.putExtra("key_word", item.getF_Id());
        startActivity(intent);
    }

    public class BaikeListAdapter extends BaseQuickAdapter<BaikeItemBean, BaseViewHolder> {
        public BaikeListAdapter() {
            super(R.layout.item_list_baike);
        }

        @Override
        public void convert(BaseViewHolder helper, final BaikeItemBean item) {
            // \\s* matches every whitespace run, so "a b\nc" becomes "abc" in the preview.
            String replaced = item.getF_Content().replaceAll("\\s*", "");
            helper.setText(R.id.tv_baike_name, item.getF_Title())
                    .setText(R.id.tv_baike_sub, replaced)
            ;


            // Position 17 gives 17 % 15 = 2, so the icon with suffix 3 is looked up; suffixes run
            // from 1 to 15.
            int adapterPosition = helper.getAdapterPosition();
            // cycles through 15 icons per category
            int picType = adapterPosition % 15;

            int iconResId;
            // Titles containing 猫 use the cat_baike_icon_ set and all others the dog_baike_icon_
            // set, resolved by name from mipmap at run time.
            if (item.getF_Title().contains("猫")) {
                iconResId = mContext.getResources().getIdentifier("cat_baike_icon_"
                        + (picType + 1), "mipmap", mContext.getPackageName());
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
