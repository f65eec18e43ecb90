/*
 * A bottom-sheet dialog for picking an address. When its view is created it starts a location
 * client, and the first successful fix stores the coordinates and city code and launches a nearby
 * POI search. Each edit of the input text rebuilds the list with a row for the typed keyword and
 * starts a new search. Results arrive asynchronously in onPoiSearched and are appended to the
 * poiItems list, which the adapter shares. A tapped row is forwarded to the registered
 * OnAddressSelectListener.
 */
package com.syvilor.library.photoEdit.editview.location;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syvilor.library.R;

import lib.dialog.core.fragment.base.BaseDialogFragment;
import app.location.adapter.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class LocationEditorDialogFragment extends BaseDialogFragment implements PoiSearch.OnPoiSearchListener, AMapLocationListener {

    public EditText editText;

    public RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter. buildKeywordItems rebuilds it and
     * appendPoiItems extends it.
     */
    public List<PoiItem> poiItems = new ArrayList<>();

    public PoiResult poiResult;
    /**
     * The latest query issued; onPoiSearched compares incoming results against it to drop the
     * results of superseded searches.
     */
    public PoiSearch.Query searchQuery;
    public PoiSearch poiSearch;

    public LatLonPoint location;
    public String cityCode;
    public String keyword;
    public LocationAdapter adapter;
    public OnAddressSelectListener addressListener;
    public Context context;
    public AMapLocationClient mapLocationClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_dialog_location, container, false);
    }

    /**
     * 位置变化：位置+城市代码
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Once a city code is stored, later location updates are ignored, so only the first
        // successful fix starts a search.
        if (TextUtils.isEmpty(cityCode)) { // 确保只发现一次
            // An error code of 0 is the only outcome accepted; a null or failed update leaves the
            // state unchanged so a later update can still succeed.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                location = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                cityCode = aMapLocation.getCityCode();
                // The search uses whatever keyword the text field last set, which is null if the
                // user has not typed yet.
                searchPois();
            }
        }
    }

    /**
     * poi结果回调
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only code 1000 is handled; any other code is dropped without notice.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Each keystroke replaces searchQuery, so a late result from an older query fails
                // this test and is not appended.
                if (result.getQuery().equals(searchQuery)) {
                    poiResult = result;
                    appendPoiItems(result.getPois());

                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // Stretches the sheet container to the full window height.
            bottomSheet.getLayoutParams().height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        // Posted so it runs after layout, when the measured height is known. The peek height is
        // that height minus the x200 dimension, so the sheet first shows all but that strip. It
        // uses context, which onViewCreated sets before onStart runs.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight() - (int)context.getResources().getDimension(R.dimen.x200));
            parent.setBackgroundColor(Color.WHITE);
        });
    }

    @SneakyThrows
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored first because searchPois builds its PoiSearch from this field, and the location
        // callback started just below can reach searchPois.
        context = getContext();

        //获取定位信息
        mapLocationClient = new AMapLocationClient(getContext());
        mapLocationClient.setLocationListener(this);
        // Fixes are delivered to onLocationChanged.
        mapLocationClient.startLocation();


        editText = view.findViewById(R.id.et_input_content);
        recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter receives the same poiItems list that the search callbacks modify.
        adapter = new LocationAdapter(getContext(), poiItems);
        recyclerView.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Order matters: buildKeywordItems sets keyword and clears the list before
                // searchPois reads keyword, so the new query uses the current text.
                buildKeywordItems();
                searchPois();
            }
        });

        // 地址列表点击监听
        adapter.setOnItemClickListener(address -> {
            if (addressListener != null) {
                addressListener.onAddressSelected(address);
            }
        });
    }

    /**
     * The client started in onViewCreated is stopped and released with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having created mapLocationClient.
        mapLocationClient.onDestroy();
    }

    public void setOnAddressSelectListener(OnAddressSelectListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * 添加poi列表 then 更新
     */
    public final void appendPoiItems(List<PoiItem> pois) {
        // Appends to whatever buildKeywordItems left, so after typing the list is the keyword row
        // followed by the results. The whole list is then passed to the adapter.
        poiItems.addAll(pois);
        adapter.updateItems(poiItems);
    }

    /**
     * 关键词变化的回调
     */
    public final void buildKeywordItems() {
        keyword = editText.getText().toString();
        // Clears without refreshing the adapter; the view changes when the next search result is
        // appended. For example, typing "park" yields one row titled "park", followed later by the
        // search results.
        poiItems.clear();
        if (!TextUtils.isEmpty(keyword)) {
            // The row has an empty id, the current location (null before the first fix), the
            // keyword as its title, and a snippet offering the keyword as the location.
            PoiItem keywordItem = new PoiItem("", location, keyword, "将\"" + keyword + "\"作为位置");
            poiItems.add(keywordItem);
        }
    }


    /**
     * 开启搜索
     */
    @SneakyThrows
    public final void searchPois() {
        searchQuery = new PoiSearch.Query(keyword, "", cityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域的编码
        // With page 1 and size 20, only the first 20 matches are requested.
        searchQuery.setPageSize(20);// 设置每页最多返回多少条poi item
        searchQuery.setPageNum(1);// 设置查询页码

        poiSearch = new PoiSearch(context, searchQuery);
        poiSearch.setOnPoiSearchListener(this);
        // Without a fix the search is limited only by the city code; with one it is bounded to a
        // radius of 5000 around the fix.
        if (location != null) {
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(location, 5000, true);
            poiSearch.setBound(bound); // 限制范围领域
        }

        // Asynchronous; results come back to onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    public interface OnAddressSelectListener {
        void onAddressSelected(String address);
    }
}
