/*
 * Page for one watermark category, shown as a three-column grid, that hands a chosen watermark
 * file to the host callback. Each resume fetches the category's watermarks into
 * WatermarkListAdapter. A tap looks for the file in the mark directory and downloads it if
 * missing; once the file is present, the host gets onFileSaved with a "File:" path and then
 * onDismiss, and every tap is reported with the item id. When the adapter signals that payment is
 * needed, a prompt offers to open VipActivity.
 */
package app.dialog.watermark;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.ui.VipActivity;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.SizeUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import com.app.common.base.BaseFragment;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import app.common.library.net.retrofit.download.DownloadCallback;
import app.watermark.adapter.WatermarkListAdapter;
import app.watermark.report.ClickRateReporter;
import app.dialog.listener.WatermarkCallback;
import app.imageutil.StoragePaths;
import app.watermark.data.WatermarkRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VipWatermarkFragment extends BaseFragment {

  public RecyclerView recyclerView;
  public WatermarkListAdapter adapter;
  public WaterClassfyModel classify;
  public WatermarkCallback callback;

  public VipWatermarkFragment() {
  }

  public VipWatermarkFragment(WaterClassfyModel classify, WatermarkCallback callback) {
    this.classify = classify;
    this.callback = callback;
    // Kept in the arguments too, which the system hands back when it recreates the page.
    Bundle arguments = new Bundle();
    arguments.putSerializable("classify", classify);
    setArguments(arguments);
  }

  /**
   * A page the system recreates comes through the no-argument constructor: its category comes
   * back from the arguments, and its callback is the screen showing it, as it is wherever a page
   * is made.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    classify = (WaterClassfyModel) getArguments().getSerializable("classify");
    if (callback == null) {
      // The cast throws ClassCastException if the host context does not implement
      // WatermarkCallback.
      callback = (WatermarkCallback) context;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_water_mark;
  }

  @Override public void initView(View view) {
    recyclerView = view.findViewById(R.id.fw_rv_watermark);
  }

  @Override public void initData() {
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
    adapter = new WatermarkListAdapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
  }

  @Override public void initListener() {
    adapter.setOnItemClickListener(new WatermarkListAdapter.OnWatermarkItemClickListener() {
      @Override public void onItemClick(WaterModel model) {
        String url = model.getF_MarkFileUrl();
        // The local name is the URL's last path segment, so URLs ending in the same file name
        // share one file; a URL with no slash is used whole.
        String path =
            StoragePaths.getMarkDir(getContext()) + File.separator + url.substring(url.lastIndexOf("/") + 1);
        // A file already on disk is handed over without any request.
        if (new File(path).exists()) {
          // Same message and order as after a download, so the host can't tell the two cases
          // apart.
          callback.onFileSaved("File:"+ path);
          callback.onDismiss();
        } else {
          WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), path,
              new DownloadCallback() {
                @Override public void onSuccess(File file) {
                  callback.onFileSaved("File:" + file.getAbsolutePath());
                  callback.onDismiss();
                }

                @Override public void onProgress(int progress) {

                }

                @Override public void onFailure(Throwable e) {
                  // The page stays open and the host hears nothing; only the toast appears.
                  Toast.makeText(activity, "出现异常，请检查网络", Toast.LENGTH_SHORT).show();
                }
              });
        }
        // Runs for every tap, whether the file was found or a download started.
        ClickRateReporter.report(activity,model.getF_ItemId(),"点击");
      }

      @Override public void onPayRequired(){
        DialogBuilder dialogBuilder = MessageDialog.newInstance(R.mipmap.image_pop_kaitonghuiyuan,"");
        // The dimension resolves to pixels and is converted to dp for the width.
        dialogBuilder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        // Marked non-cancelable; the negative button has no listener of its own.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("立即体验", new DialogClickListener() {
          @Override
          public void onClick(View view) {
            openActivity(VipActivity.class);
          }
        });
        dialogBuilder.setNegativeButton("放弃体验", null);
        dialogBuilder.show(getFragmentManager());
      }

    });
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, so coming back to this page, for instance from VipActivity, fetches
    // the list again.
    loadWaterMarks();
  }

  public final void loadWaterMarks() {
    String appId = AppInfo.getAppPackageName();
    int versionCode = AppInfo.getVersionCode();
    WatermarkRepository.loadPintuWatermarks("1990-01-01", classify.getValue(), appId, versionCode,
        new BaseObserver<BaseModel<List<WaterModel>>>() {
          @Override public void onNext(BaseModel<List<WaterModel>> baseModel) {
            if (baseModel.isSuccess()) {
              // Replaces the whole list; a failed answer leaves the current list shown.
              adapter.setData(baseModel.getData());
            }
          }
        });
  }
}
