/*
 * Bottom sheet that fetches watermark categories from the server and shows each one as a pager
 * page with a tab. initViews finds the tab strip and pager, then starts the request. When the
 * answer arrives, onNext drops categories flagged as isPintu or bearing either of two special
 * names, picks tabIndex from type, and gives the rest to a CategoryPagerAdapter along with
 * callback. Because type and callback are read only in onNext, setType and setCallback take effect
 * as long as they run before the answer arrives. The peek height is a third of the app screen
 * height.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.yunzhuoyxgs.pet.R;

import bottomsheet.BaseBottomSheetDialog;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import com.blankj.utilcode.util.ScreenUtils;
import app.watermark.adapter.CategoryPagerAdapter;
import app.watermark.data.WatermarkRepository;

import java.util.ArrayList;
import java.util.List;

public class WatermarkSheet extends BaseBottomSheetDialog {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public WatermarkCallback callback;
    public ImageView closeButton;

    public int tabIndex = 0; //选中的tab标签,默认0
    /**
     * 0 keeps the first tab; 1 selects the category named 位置 and 2 the one named 微商. It is read
     * only when the categories arrive.
     */
    public int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }


    @Override
    public void initViews() {
        tabLayout = rootView.findViewById(R.id.tablayout);
        viewPager = rootView.findViewById(R.id.viewpager);
        // A zero-height indicator hides the line under the selected tab.
        tabLayout.setSelectedTabIndicatorHeight(0);

        // The request is asynchronous, so the pager has no adapter and no pages until onNext runs.
        loadClassifies();

        closeButton = rootView.findViewById(R.id.iv_show);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void addPageListener() {
        super.addPageListener();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshScrollingChild(viewPager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        int height = ScreenUtils.getAppScreenHeight();
        // One third of the app screen height, multiplied before dividing: a 1920-pixel screen
        // gives a peek of 640.
        behavior.setPeekHeight(height * 1 / 3);
    }

    public final void loadClassifies() {
        WatermarkRepository.loadCategories(AppInfo.getAppPackageName(), AppInfo.getVersionCode(), new BaseObserver<BaseModel<List<WaterClassfyModel>>>() {
            @Override
            public void onNext(BaseModel<List<WaterClassfyModel>> baseModel) {
                // A sheet closed before the answer came is detached and has no child fragment
                // manager any more, so the answer is dropped.
                if (baseModel.isSuccess() && isAdded()) {
                    List<WaterClassfyModel> classifies = baseModel.getData();
                    if (classifies.size() > 0) {
                        // The loop walks a copy, since entries are removed from classifies.
                        List<WaterClassfyModel> values = new ArrayList<>(classifies);
                        for (int i = 0; i < values.size(); i++) {
                            WaterClassfyModel classify = values.get(i);
                            if (type == 1) {
                                if (classify.getName().equalsIgnoreCase("位置")) {
                                    // indexOf on the shrinking list counts only earlier entries
                                    // that were kept, so it is already the final tab position: for
                                    // [A with isPintu 1, B, 位置] it gives 1. With no match tabIndex
                                    // stays 0; with several matches, the last one wins.
                                    tabIndex = classifies.indexOf(classify);
                                }
                            }else if (type == 2) {
                                if (classify.getName().equalsIgnoreCase("微商")) {
                                    tabIndex = classifies.indexOf(classify);
                                }
                            }

                            // Entries with isPintu 1 or either special name get no page; what
                            // remains in classifies becomes the pager's list.
                            if (classify.getIsPintu() == 1) {
                                classifies.remove(classify);
                            } else {
                                if (classify.getName().equalsIgnoreCase("拼图专用") || classify.getName().equalsIgnoreCase("涂鸦专用")) {
                                    classifies.remove(classify);
                                } else {
                                    addTab(classify.getName());
                                }
                            }
                        }
                    }


                    CategoryPagerAdapter adapter =
                            new CategoryPagerAdapter(getChildFragmentManager(), classifies, callback);
                    // A limit equal to the page count keeps every page alive, so switching tabs
                    // doesn't rebuild them.
                    viewPager.setOffscreenPageLimit(classifies.size());
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(tabIndex);
                    // Tabs are built here from the adapter's page titles, after the pager already
                    // sits on tabIndex.
                    tabLayout.setupWithViewPager(viewPager);
                }
            }
        });
    }

    public final void addTab(String name) {
    }

    public void setCallback(WatermarkCallback callback) {
        this.callback = callback;
    }
}
