/*
 * Page for one watermark category whose grid also carries buttons for adding text or a picture,
 * every result going to the host callback. The watermark list is fetched once, from initData. A
 * watermark tap downloads its file into the mark directory; the text button sends a new preset
 * TextCell through onTextAdd; the picture button lets the user pick a stored image, compresses it
 * into the cache, decodes it and, through handleBitmap, sends it as a square BitmapCell through
 * onImageAdd.
 */
package app.dialog.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.rx.img.bean.Image;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import app.common.library.net.retrofit.download.DownloadCallback;
import app.watermark.adapter.WatermarkWithButtonsAdapter;
import app.imageutil.BitmapUtils;
import app.imageutil.FileNames;
import app.imagepicker.ImagePicker;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.CellFactory;
import app.svg.core.cell.TextCell;
import app.dialog.listener.WatermarkCallback;
import app.imageutil.StoragePaths;
import app.watermark.data.WatermarkRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WatermarkPickerFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public WatermarkWithButtonsAdapter adapter;
    public WaterClassfyModel classify;
    public WatermarkCallback callback;

    public WatermarkPickerFragment() {
    }

    public WatermarkPickerFragment(WaterClassfyModel classify, WatermarkCallback callback) {
        this.classify = classify;
        this.callback = callback;
        // Kept in the arguments too, which the system hands back when it recreates the page.
        Bundle arguments = new Bundle();
        arguments.putSerializable("classify", classify);
        setArguments(arguments);
    }

    /**
     * A page the system recreates comes through the no-argument constructor: its category comes
     * back from the arguments, and its callback is the screen showing it, as it is wherever a
     * page is made.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        classify = (WaterClassfyModel) getArguments().getSerializable("classify");
        if (callback == null) {
            // The cast throws ClassCastException if the attached context isn't a
            // WatermarkCallback.
            callback = (WatermarkCallback) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_water_mark;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.fw_rv_watermark);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new WatermarkWithButtonsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Loaded only here, after the adapter exists, because onNext writes into it; unlike the
        // other watermark pages, resuming doesn't reload.
        loadWaterMarks();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new WatermarkWithButtonsAdapter.OnWatermarkButtonClickListener() {

            @Override
            public void onItemClick(WaterModel model) {
                // Every tap downloads, even when the file is already in the mark directory.
                loadWatermarkFile(model);
            }

            @Override
            public void onAddTextClick() {
                TextCell textCell = (TextCell) CellFactory.create(CellFactory.CellType.TEXT);
                // Preset dark grey colour, size 60 and hint; the host receives the cell as built
                // here.
                textCell.setFontColor(Color.parseColor("#333333"));
                textCell.setFontSize(60.0F);
                textCell.setHint("编辑文字");
                callback.onTextAdd(textCell);
            }

            @Override
            public void onAddPicClick() {
                ImagePicker picker = ImagePicker.create();
                picker.setSelectMode(true);
                // With the camera hidden, the picker offers only existing images.
                picker.setShowCamera(false);

                picker.pickFromFragment(WatermarkPickerFragment.this)
                        .subscribe(new BaseObserver<List<Image>>() {
                            @Override
                            public void onNext(List<Image> data) {
                                // Nothing happens on an empty or missing result; of several images
                                // only the first is used.
                                if (data == null || data.size() == 0) return;
                                String path = data.get(0).path;

                                String filePath = FileNames.buildFilePath(path, StoragePaths.getCachePath());
                                // The picked image is compressed into the cache copy with the
                                // limits 600 and 600, and that copy, not the original, is decoded.
                                BitmapUtils.compressToFile(path, filePath, 600, 600);
                                Bitmap bitmap = BitmapUtils.decodeFile(filePath);
                                // A null decode means the copy couldn't be read; the user gets a
                                // toast and no cell is made.
                                if (bitmap != null) {
                                    onPathChanged(filePath);
                                    handleBitmap(bitmap);
                                } else {
                                    Toast.makeText(activity, "获取图片失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }

    public final void onPathChanged(String filePath) {

    }

    public final void loadWatermarkFile(WaterModel model) {
        String url = model.getF_MarkFileUrl();
        // Same local file name as the other watermark pages: the URL's last path segment inside
        // the mark directory.
        String path =
                StoragePaths.getMarkDir(getContext()) + File.separator + url.substring(url.lastIndexOf("/") + 1);
        // On success the host gets onFileSaved and then onDismiss; on failure only a toast
        // appears.
        WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), path, new DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                callback.onFileSaved("File:" + file.getAbsolutePath());
                callback.onDismiss();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(activity, "出现异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public final void loadWaterMarks() {
        String appId = AppInfo.getAppPackageName();
        int versionCode = AppInfo.getVersionCode();
        WatermarkRepository.loadPintuWatermarks("1990-01-01", classify.getValue(), appId, versionCode,
                new BaseObserver<BaseModel<List<WaterModel>>>() {
                    @Override
                    public void onNext(BaseModel<List<WaterModel>> data) {
                        if (data.isSuccess()) {
                            // A failed answer leaves the grid as it was.
                            adapter.setData(data.getData());
                        }
                    }
                });
    }


    public final void handleBitmap(Bitmap result) {
        // Without a callback the picked bitmap is dropped.
        if (callback != null) {
            BitmapCell bitmapCell = (BitmapCell) CellFactory.create(CellFactory.CellType.IMAGE);
            int widthSize = result.getWidth();
            // The cell is a square whose side is the larger of width and height, capped at 400:
            // 300 by 500 gives 400, 200 by 350 gives 350.
            if (widthSize < result.getHeight()) {
                widthSize = result.getHeight();
            }
            if (widthSize > 400) {
                bitmapCell.setWidth(400);
                bitmapCell.setHeight(400);
            } else {
                bitmapCell.setWidth(widthSize);
                bitmapCell.setHeight(widthSize);
            }
            bitmapCell.setPngBitmap(result);
            callback.onImageAdd(bitmapCell);
        }
    }
}
