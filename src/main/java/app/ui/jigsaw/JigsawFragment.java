/*
 * Shows the text watermarks from the server as a three-column grid and turns taps into calls on
 * the WatermarkCallback listener. Tapping a watermark gets its file, downloading it only when no
 * copy is stored, then reports the path and asks the listener to dismiss. The add-text item
 * instead hands over a new white TextCell of size 60 with a hint. initView must find the grid
 * before initData fills it, and initListener needs the adapter that initData creates.
 */
package app.ui.jigsaw;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import app.common.library.net.retrofit.download.DownloadCallback;
import app.svg.core.cell.CellFactory;
import app.svg.core.cell.TextCell;
import app.watermark.adapter.WatermarkAdapter;
import app.watermark.data.WatermarkRepository;
import app.dialog.listener.WatermarkCallback;
import app.imageutil.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JigsawFragment extends BaseFragment {
  public RecyclerView watermarkList;
  public WatermarkAdapter adapter;

  public WatermarkCallback listener;

  public JigsawFragment() {
  }

  public JigsawFragment(WatermarkCallback listener) {
    this.listener = listener;
  }

  /**
   * A fragment the system recreates comes through the no-argument constructor; its listener is
   * the jigsaw screen showing it, as when the screen makes it.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (listener == null) {
      // The cast throws ClassCastException when the host does not implement WatermarkCallback.
      listener = (WatermarkCallback) context;
    }
  }

  @Override
  public void initData() {
    watermarkList.setLayoutManager(new GridLayoutManager(getContext(), 3));
    // Starts empty; loadWatermarks fills it when the request succeeds.
    adapter = new WatermarkAdapter(new ArrayList<>());
    watermarkList.setAdapter(adapter);
    loadWatermarks();
  }

  @Override
  public void initListener() {
    adapter.setOnItemClickListener(new WatermarkAdapter.OnWatermarkClickListener() {
      @Override
      public void onItemClick(WaterModel item) {
        downloadWatermark(item);
      }

      @Override
      public void onAddTextClick() {
        TextCell textCell = (TextCell)CellFactory.create(CellFactory.CellType.TEXT);
        textCell.setFontColor(Color.WHITE);
        textCell.setFontSize(60f);
        textCell.setHint("编辑文字");
        listener.onTextAdd(textCell);
      }
    });
  }

  @Override
  public void initView(View rootView) {
    watermarkList = rootView.findViewById(R.id.fw_rv_watermark);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_jigsaw_word;
  }

  public final void downloadWatermark(WaterModel waterMark){
    String url = waterMark.getF_MarkFileUrl();
    // The stored name is the text after the last '/', so a url ending in /marks/a.png is kept as
    // a.png in the mark directory; a url with no '/' is used whole.
    String path = StoragePaths.getMarkDir(getContext())
        + File.separator + url.substring(url.lastIndexOf("/") + 1);
    WatermarkRepository.downloadWatermark(waterMark.getF_MarkFileUrl(),
        path, new DownloadCallback() {
          @Override
          public void onProgress(int percent) {

          }

          @Override
          public void onSuccess(File file) {
            // Also runs straight away, without any download, when the file already exists at the
            // path.
            listener.onFileSaved("File:" + file.getAbsolutePath());
            listener.onDismiss();
          }

          @Override
          public void onFailure(Throwable throwable) {
            // On failure only a toast is shown; neither onFileSaved nor onDismiss is called.
            Toast.makeText(activity, "出现异常，请检查网络", Toast.LENGTH_SHORT).show();
          }
        });
  }
  public final void loadWatermarks(){
    WatermarkRepository.loadWenZiWatermarks(
        AppInfo.getAppPackageName(),
        AppInfo.getVersionCode(), new BaseObserver<BaseModel<List<WaterModel>>>() {
          @Override
          public void onNext(BaseModel<List<WaterModel>> watermarks) {
            // A response that is not a success leaves the grid as it was.
            if (watermarks.isSuccess()) {
              adapter.setData(watermarks.getData());
            }
          }
        });
  }
}
