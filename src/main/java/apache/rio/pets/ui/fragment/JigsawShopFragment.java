/*
 * Shows collage templates fetched from WatermarkRepository in a two-column grid and turns a tap
 * into a download, an image pick and a launch of JigsawActivity. initView creates the shared list
 * and JigsawAdapter, which initData's network callback and initListener both use, so it has to run
 * before them. An item the adapter reports as needing payment opens a dialog leading to
 * VipActivity. Any other tapped item goes to downloadAndOpenJigsaw, which saves the template file,
 * opens the picker and hands the chosen images and the saved file's path to JigsawActivity.
 */
package apache.rio.pets.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.ui.VipActivity;

import butterknife.BindView;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.ixlato.camera.ui.jigsaw.JigsawActivity;
import com.rx.img.bean.Image;
import com.yunzhuoyxgs.pet.R;

import com.app.common.base.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import app.common.library.net.retrofit.download.DownloadCallback;

import app.imagepicker.ImagePicker;
import app.imageutil.StoragePaths;
import app.watermark.data.WatermarkRepository;
import app.watermark.adapter.JigsawAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JigsawShopFragment extends BaseFragment {


    @BindView(R.id.ajs_ctb_title)
    public TextView ajsCtbTitle;
    @BindView(R.id.ajs_rv_image)
    public RecyclerView ajsRvImage;

    /**
     * Created in initView over waterModels; setData later replaces its contents with the server
     * list.
     */
    public JigsawAdapter adapter;
    public List<WaterModel> waterModels;


    @Override
    public int getLayoutId() {

        return R.layout.fragment_jigsaw_shop;
    }

    @Override
    public void initData() {

        // The request is keyed by this app's package name and version code; an unsuccessful
        // response changes nothing, so the grid keeps its current items, which are none on first
        // load.
        WatermarkRepository.loadPintuList(AppInfo.getAppPackageName(), AppInfo.getVersionCode(), new BaseObserver<BaseModel<List<WaterModel>>>() {
            @Override
            public void onNext(BaseModel<List<WaterModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    waterModels = baseModel.getData();
                    adapter.setData(waterModels);
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Whether an item is free or needs payment is decided inside JigsawAdapter; this fragment
        // only reacts to whichever callback it calls.
        adapter.setOnItemClickListener(new JigsawAdapter.OnJigsawItemClickListener() {
            @Override
            public void onItemClick(WaterModel model) {
                downloadAndOpenJigsaw(model);
            }

            @Override
            public void onPayRequired() {
                DialogBuilder a1 = MessageDialog.newInstance(R.mipmap.vip_img_cat,"开通会员即可解锁该功能");
                // getDimension yields pixels, converted to dp for the dialog width; the null
                // negative listener leaves that button only closing the dialog.
                a1.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
                a1.setCancelable(true);
                a1.setNegativeButton("暂不了解", null);
                a1.setPositiveButton("去看看", new DialogClickListener() {
                    @Override
                    public void onClick(View view) {
                       openActivity(VipActivity.class);
                    }
                });
                a1.show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void initView(View view) {
        waterModels=new ArrayList<>();
        adapter=new JigsawAdapter(waterModels);
        ajsRvImage.setLayoutManager(new GridLayoutManager(activity, 2));
        ajsRvImage.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void downloadAndOpenJigsaw(WaterModel model) {
        String markFileUrl = model.getF_MarkFileUrl();
        // The file keeps the URL's last path segment as its name, e.g. a/b/heart.svg becomes <mark
        // dir>/heart.svg; a URL with no slash gives lastIndexOf -1, so the whole URL becomes the
        // name.
        String savePath = StoragePaths.getMarkDir(activity) + File.separator + markFileUrl.substring(markFileUrl.lastIndexOf("/") + 1);
        WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), savePath, new DownloadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(File file) {
                // The picker opens only after the download succeeds, and the model's F_IsDefault
                // value is passed as both size arguments.
                int type = model.getF_IsDefault();
                ImagePicker picker = ImagePicker.create();
                picker.setSelectMode(false);
                picker.setSize(type, type);
                picker.setShowCamera(false);
                picker.pickFromFragment(JigsawShopFragment.this)
                        .subscribe(new BaseObserver<List<Image>>() {
                            @Override
                            public void onNext(List<Image> images) {
                                // A cancelled or empty pick launches nothing; the list is cast to
                                // Serializable to fit in the Bundle, and the downloaded file's
                                // absolute path goes with it under svgPath.
                                if (images != null && images.size() != 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("imageList", (Serializable) images);
                                    bundle.putString("svgPath", file.getAbsolutePath());
                                    openActivity(JigsawActivity.class,bundle);
                                }
                            }
                        });
            }

            @Override
            public void onFailure(Throwable e) {
                // Any download failure only shows a short toast; no picker is opened.
                Toast.makeText(activity, "出现异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
