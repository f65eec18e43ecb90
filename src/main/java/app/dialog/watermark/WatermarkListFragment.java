/*
 * Page for one watermark category in a three-column grid built on DownloadWatermarkAdapter,
 * refetched on every resume. A tap whose file already sits in the mark directory opens a
 * WatermarkDialog on that path. Otherwise the file is downloaded there; on success the host
 * receives onFileSaved with a "File:" path and then onDismiss, and on failure only a toast is
 * shown. The category comes from the constructor or, after recreation, from the arguments read in
 * onAttach.
 */
package app.dialog.watermark;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import app.common.library.net.retrofit.download.DownloadCallback;
import app.watermark.adapter.DownloadWatermarkAdapter;
import app.watermark.report.ClickRateReporter;
import app.watermark.dialog.WatermarkDialog;
import app.dialog.listener.WatermarkCallback;
import app.imageutil.StoragePaths;
import app.watermark.data.WatermarkRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WatermarkListFragment extends BaseFragment {

  public RecyclerView recyclerView;
  public DownloadWatermarkAdapter adapter;
  public WaterClassfyModel classify;
  public WatermarkCallback callback;

  public static final String TAG = WatermarkListFragment.class.getSimpleName();

  public WatermarkListFragment() {
  }

  public WatermarkListFragment(WaterClassfyModel classify, WatermarkCallback callback) {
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
      // Throws ClassCastException when the attached context isn't a WatermarkCallback.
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
    adapter = new DownloadWatermarkAdapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
  }

  @Override public void initListener() {
    adapter.setOnItemClickListener(new DownloadWatermarkAdapter.OnWatermarkSelectListener() {
      @Override public void onItemClick(WaterModel model) {
        String url = model.getF_MarkFileUrl();
        // Named after the URL's last path segment, the same scheme the other watermark pages use,
        // so all of them find the same files.
        String path =
            StoragePaths.getMarkDir(getContext()) + File.separator + url.substring(url.lastIndexOf("/") + 1);
        // An existing file opens a WatermarkDialog here instead of going to the host; the callback
        // is reached only after a fresh download.
        if (new File(path).exists()) {
          Log.d(TAG, "svg exit ,show dialog");
          WatermarkDialog fragment = new WatermarkDialog(path);
          fragment.show(getFragmentManager(), "camera dialog");
        } else {
          WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), path,
              new DownloadCallback() {
                @Override public void onSuccess(File file) {
                  callback.onFileSaved("File:" + file.getAbsolutePath());
                  callback.onDismiss();
                }

                @Override public void onProgress(int progress) {

                }

                // A failure is only shown to the user, so the callback never sees onDismiss.
                @Override public void onFailure(Throwable e) {
                  Toast.makeText(activity, "出现异常，请检查网络", Toast.LENGTH_SHORT).show();
                }
              });
          // Reported when a download starts, before its outcome is known, and never for files
          // already on disk.
          ClickRateReporter.report(activity,model.getF_ItemId(),"点击");
        }
      }
    });
  }

  @Override public void onResume() {
    super.onResume();
    // Fetched on every resume; classify is already set by onAttach.
    loadWaterMarks();
  }

  public final void loadWaterMarks() {
    String appId = AppInfo.getAppPackageName();
    int versionCode = AppInfo.getVersionCode();
    WatermarkRepository.loadPintuWatermarks("1990-01-01", classify.getValue(), appId, versionCode,
        new BaseObserver<BaseModel<List<WaterModel>>>() {
          @Override public void onNext(BaseModel<List<WaterModel>> baseModel) {
            if (baseModel.isSuccess()) {
              // A failed answer keeps the list as it was.
              adapter.setData(baseModel.getData());
            }
          }
        });
  }
}
