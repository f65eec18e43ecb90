/*
 * Fills a tab strip and a ViewPager with the watermark categories from the server, one tab and one
 * page per kept category. The loaded list is filtered in place: entries with getIsPintu() == 1 and
 * those named "拼图专用" or "涂鸦专用" are removed. The rest get a tab each in list order, so tab i and
 * page i of CategoryPagerAdapter refer to the same entry. After the load the pager and tabs are
 * linked both ways, and a selection listener marks the chosen tab's text as selected.
 */
package app.ui.zone;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import app.watermark.adapter.CategoryPagerAdapter;
import app.watermark.data.WatermarkRepository;
import app.dialog.listener.WatermarkCallback;
import app.widget.pager.PagerHelper;

import java.util.List;

public class WatermarkTypeFragment extends BaseFragment {
  public TabLayout tabLayout;
  public ViewPager viewPager;
  public CategoryPagerAdapter pagerAdapter;
  /**
   * Read when the categories arrive and passed to the pager adapter, so set it before then.
   */
  public WatermarkCallback listener;

  public void setListener(WatermarkCallback listener) {
    this.listener = listener;
  }

  @Override
  public void initData() {
    loadZones();
    PagerHelper.setup(viewPager);
  }

  @Override
  public void initListener() {
    // TabLayout selects the first tab added, so this listener, registered before the asynchronous
    // load adds tabs, also marks that first tab's text.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        setTabSelected(tab, true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelected(tab, false);
      }
    });
  }

  @Override
  public void initView(View rootView) {
    tabLayout = rootView.findViewById(R.id.zone_tablayout);
    viewPager = rootView.findViewById(R.id.zone_viewpager);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_watermark_type;
  }

  /**
   * 加载水印类型数据
   * 发送请求，从服务器获取水印分类数据
   */
  public final void loadZones() {
    WatermarkRepository.loadCategories(
        AppInfo.getAppPackageName(),
        AppInfo.getVersionCode(), new BaseObserver<BaseModel<List<WaterClassfyModel>>>() {
          @Override
          public void onNext(BaseModel<List<WaterClassfyModel>> categories) {
            if (categories.isSuccess()) {
              List<WaterClassfyModel> category = categories.getData();
              if (category.size() > 0) {
                // After a removal i is stepped back so the entry that shifted into slot i is still
                // checked. For [A(pintu), B], A is removed at i = 0 and i becomes -1; the loop
                // raises it to 0 and B is examined.
                for (int i = 0; i < category.size(); i++) {
                  WaterClassfyModel categoryModel = category.get(i);
                  if (categoryModel.getIsPintu() == 1) {
                    category.remove(categoryModel);
                    i--;
                  } else {
                    String cateName = categoryModel.getName();
                    if (cateName.equalsIgnoreCase("拼图专用") || cateName.equalsIgnoreCase("涂鸦专用")) {
                      category.remove(categoryModel);
                      i--;
                    } else {
                      addTabTitle(cateName);
                    }

                  }
                }
              }
              // The adapter gets the same list object that was just filtered, so its pages line up
              // with the tabs added above.
              pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), category, listener);
              viewPager.setAdapter(pagerAdapter);
              // Swiping the pager moves the tab selection, and the next line makes a tab tap move
              // the pager.
              viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
              tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            }
          }
        });
  }

  public final void addTabTitle(String tabTitle) {
    TabLayout.Tab tab = tabLayout.newTab();

    // With a null parent, the root layout params of the inflated layout are not applied.
    View rootView = LayoutInflater.from(getActivity()).inflate(
        R.layout.item_tabzone, null);

    ((TextView) rootView.findViewById(R.id.item_tabzone_textview))
        .setText(tabTitle);

    tab.setCustomView(rootView);

    tabLayout.addTab(tab);
  }

  /**
   * 设置选中状态
   */
  public final void setTabSelected(TabLayout.Tab tab, boolean isSelected) {
    // Every tab in this strip comes from addTabTitle, so its custom view holds the text view.
    TextView textView = tab.getCustomView()
        .findViewById(R.id.item_tabzone_textview);
    if (isSelected) {
      textView.setSelected(true);
    } else {
      textView.setSelected(false);
    }
  }

}
