/*
 * Shows jigsaw templates in a two-column grid, with the list fetched again each time the screen
 * resumes. Tapping a template downloads its SVG into the mark directory, opens the image picker,
 * and passes the picked images and the SVG path to JigsawActivity under the "imageList" and
 * "svgPath" keys. A template that needs payment shows a dialog that can open VipActivity instead.
 */
package com.ixlato.camera.ui.jigsaw;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.ui.VipActivity;

import com.green.mainlibrary.app.BaseActivity;
import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.rx.img.bean.Image;
import com.yunzhuoyxgs.pet.R;

import com.app.common.util.AppInfo;
import app.common.library.net.retrofit.download.DownloadCallback;
import com.app.common.network.observer.BaseObserver;
import com.blankj.utilcode.util.SizeUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import app.imagepicker.ImagePicker;
import app.watermark.adapter.JigsawAdapter;
import app.watermark.data.WatermarkRepository;
import app.imageutil.StoragePaths;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tino.library.customeview.CustomTitleBar;

/**
 * Description:拼图的图片选择界面
 */
public class JigsawShopActivity extends BaseActivity {
    public CustomTitleBar titleBar;
    public JigsawAdapter adapter;
    public RecyclerView recyclerView;
    public List<WaterModel> waterModels;

    /**
     * The local file name is the URL text after its last '/'. For example, ".../tpl/a.svg" is
     * saved as a.svg in the mark directory. The picker opens only after the download succeeds, and
     * the model's F_IsDefault value is passed as both arguments to setSize.
     */
    public final void downloadWatermark(WaterModel model) {
        String url = model.getF_MarkFileUrl();
        String saveSvg = StoragePaths.getMarkDir(activity) + File.separator + url.substring(url.lastIndexOf("/") + 1);
        WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), saveSvg, new DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                int mod = model.getF_IsDefault();
                ImagePicker imagePicker = ImagePicker.create();
                imagePicker.setSelectMode(false);
                imagePicker.setSize(mod, mod);
                imagePicker.setShowCamera(true);
                imagePicker.pickFromActivity(activity).subscribe(new BaseObserver<List<Image>>() {
                    @Override
                    public void onNext(List<Image> imageList) {
                        // Cancelling or picking nothing opens no screen.
                        if (imageList == null || imageList.size() == 0) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imageList", (Serializable) imageList);
                        // These keys must match the ones JigsawActivity.restoreExtras reads.
                        bundle.putString("svgPath", file.getAbsolutePath());
                        openActivityWithExtras(JigsawActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onProgress(int percent) {

            }

            // Every failure shows the same short toast asking the user to check the network,
            // whatever its cause.
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(activity, "出现异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        titleBar = findViewById(R.id.ajs_ctb_title);
        recyclerView = findViewById(R.id.ajs_rv_image);
    }

    @Override
    public void initData() {
        // The grid starts empty; its rows arrive from the request in onResume.
        waterModels = new ArrayList<>();
        adapter = new JigsawAdapter(waterModels);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvents() {

        adapter.setOnItemClickListener(new JigsawAdapter.OnJigsawItemClickListener() {
            @Override
            public void onItemClick(WaterModel model) {
                downloadWatermark(model);
            }

            // The dialog cannot be dismissed by tapping outside it. Its width is a pixel dimension
            // converted to dp. Only the positive button has an action, which opens VipActivity;
            // the negative button just closes the dialog.
            @Override
            public void onPayRequired() {
                DialogBuilder builder = MessageDialog.newInstance(R.mipmap.image_pop_kaitonghuiyuan, "");
                builder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
                builder.setCancelable(false);
                builder.setPositiveButton("立即体验", new DialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(VipActivity.class);
                    }
                });
                builder.setNegativeButton("放弃体验", null);
                builder.show(getSupportFragmentManager());
            }
        });

        titleBar.setLeftIconOnClickListener(v -> finish());


    }

    @Override
    public void onResume() {
        super.onResume();
        // The request sends the app's package name and version code. An unsuccessful response
        // leaves the current list and adapter data unchanged.
        WatermarkRepository.loadPintuList(AppInfo.getAppPackageName(), AppInfo.getVersionCode(),
                new BaseObserver<BaseModel<List<WaterModel>>>() {
                    @Override
                    public void onNext(BaseModel<List<WaterModel>> model) {
                        if (model.isSuccess()) {
                            // waterModels is replaced by the returned list, not filled in place,
                            // and the adapter is given the new list.
                            waterModels = model.getData();
                            adapter.setData(waterModels);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jigsaw_shop;
    }
}
