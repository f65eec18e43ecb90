/*
 * Builds an editable collage from an SVG template and a set of photos. restoreExtras decodes the
 * chosen photos into bitmaps and stores the template path, and initData relies on both: it reads
 * the template, sizes and scales the mix view to the screen width, and fills the template cells
 * with the bitmaps. Two fragments in a sliding panel, one for watermark types and one for text,
 * feed text, image and SVG cells back through the WatermarkCallback methods. The save action
 * captures editView as a JPEG, records it as an album entry and opens the share screen with its
 * path.
 */
package com.ixlato.camera.ui.jigsaw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apache.rio.pets.model.entity.AlbumModel;

import app.db.DatabaseManager;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.imagepicker.ImagePicker;
import app.svg.core.SvgMark;
import app.svg.core.SvgNodeReader;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.TextCell;
import app.dialog.listener.WatermarkCallback;
import app.ui.jigsaw.JigsawFragment;
import app.ui.jigsaw.JigsawImageObserver;
import app.ui.zone.WatermarkTypeFragment;
import app.imageutil.StoragePaths;

import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.custom.doodling.MyDoodlingView;
import com.ixlato.camera.ui.PhotoShareActivity;
import com.ixlato.camera.ui.base.BaseWaterMarkerActivity;
import com.rx.img.bean.Image;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.syvilor.library.photoEdit.view.MyMixView;
import com.syvilor.library.photoEdit.view.PhotoEditorView;
import com.yunzhuoyxgs.pet.R;

import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tino.library.customeview.CustomTitleBar;

/**
 * Description:拼图
 */
public class JigsawActivity extends BaseWaterMarkerActivity implements WatermarkCallback {
    public MyMixView mixView;
    public CustomTitleBar titleBar;
    public SvgMark document;
    public List<Bitmap> bitmaps;
    public String svgPath;
    public Fragment currentFragment;
    public SlidingUpPanelLayout slidingPanel;
    public TextView wordTab;
    public TextView watermarkTab;
    public MyDoodlingView doodlingView;
    public PhotoEditorView editView;
    public WatermarkTypeFragment watermarkFragment;
    public JigsawFragment wordFragment;
    public LinearLayout dragView;
    public TextView introduceHead;

    /**
     * Both tabs are reset to normal weight and unselected first, so afterwards only the given tab
     * is bold and selected.
     */
    public final void selectTab(TextView view) {
        wordTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        watermarkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        wordTab.setSelected(false);
        watermarkTab.setSelected(false);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setSelected(true);
    }

    /**
     * A fragment is added to ad_framelayout, tagged with its class name, only the first time it is
     * shown. Later calls hide the current fragment and show the existing one. Either way
     * currentFragment is updated so the next switch knows what to hide.
     */
    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.ad_framelayout, fragment, fragment.getClass().getName());
            transaction.commit();
        } else {
            transaction.hide(currentFragment);
            transaction.show(fragment);
            transaction.commit();
        }
        currentFragment = fragment;
    }

    /**
     * Lays mixView out at the template's own size, then scales it up or down from its top-left
     * corner to fill the screen width. For example, with a 1080 px wide screen and a 720 x 960
     * template, scale is 1.5. mixView is laid out at 720 x 960 and drawn at 1080 x 1440. editView
     * is given 1080 x 1440 in its layout params, since scaling does not change a view's layout
     * size.
     */
    public final void fitPageToView(GroupCell container) {
        int targetWidth = ScreenUtils.getAppScreenWidth();

        // A pivot of (0,0) keeps the scaled view anchored at the top-left instead of growing
        // around its centre.
        mixView.setPivotX(0);
        mixView.setPivotY(0);
        float scale = targetWidth / (float) container.getWidth();

        ViewGroup.LayoutParams mparams = mixView.getLayoutParams();
        mparams.width = container.getWidth();
        mparams.height = container.getHeight();
        mixView.setLayoutParams(mparams);
        mixView.setScaleX(scale);
        mixView.setScaleY(scale);
        // Pairs the template cells with the decoded photos from restoreExtras.
        mixView.setCellsWithBitmaps(container, bitmaps);

        ViewGroup.LayoutParams editParam = editView.getLayoutParams();
        editParam.width = (int) (container.getWidth() * scale);
        editParam.height = (int) (container.getHeight() * scale);
        editView.setLayoutParams(editParam);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * After each add the panel collapses so the edit area is visible again.
     */
    @Override
    public void onTextAdd(TextCell text) {
        photoEditor.addTextCell(text);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Parses the saved SVG at the path into a cell group and hands it to the inherited
     * fillCellContent. A parse error is only printed. The panel collapses whether or not the read
     * worked.
     */
    @Override
    public void onFileSaved(String path) {
        SvgNodeReader reader = new SvgNodeReader();
        try {
            SvgMark mark = reader.read(path);
            GroupCell container = mark.toCellMark();
            fillCellContent(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void onImageAdd(BitmapCell bitmapCell) {
        photoEditor.addImageCell(bitmapCell);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void initView() {
        mixView = findViewById(R.id.myMixView);
        titleBar = findViewById(R.id.aj_ctb_title);
        slidingPanel = findViewById(R.id.sliding_layout);
        wordTab = findViewById(R.id.ad_word);
        watermarkTab = findViewById(R.id.ad_watermark);
        doodlingView = findViewById(R.id.aj_dv_doodlingView);
        editView = findViewById(R.id.aj_pev_edit);
        dragView = findViewById(R.id.ad_dragView);
        introduceHead = findViewById(R.id.ad_introduce_head);
    }

    /**
     * Decodes each picked photo and turns it upright using its stored rotation. A file that fails
     * to open or decode is skipped, so bitmaps keeps the input order but may hold fewer entries
     * than imageList. A null or empty list leaves bitmaps empty.
     */
    @Override
    public void restoreExtras(Bundle bundle) {
        List<Image> imageList = (List<Image>) bundle.getSerializable("imageList");
        svgPath = bundle.getString("svgPath");
        bitmaps = new ArrayList<>();
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String path = imageList.get(i).path;
                try (FileInputStream in = new FileInputStream(path)) {
                    //读取图片
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        //读取图片属性，旋转图片使其正常显示
                        int angle = ImageUtils.getRotateDegree(path);
                        bitmap = ImageUtils.rotate(bitmap, angle, 0, 0);
                        if (bitmap != null) {
                            bitmaps.add(bitmap);
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The collapsed panel height comes from a dimension resource, and only dragView acts as
        // the drag handle.
        slidingPanel.setPanelHeight((int) getResources().getDimension(R.dimen.x210));
        slidingPanel.setDragView(dragView);
        SvgNodeReader reader = new SvgNodeReader();
        try {
            // A read error logs and closes the activity, as there is nothing to lay out.
            document = reader.read("File:" + svgPath);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        // A null result is treated like a read error, since the page cannot be laid out without a
        // document.
        if (document == null) {
            finish();
            return;
        }
        GroupCell container = document.toCellMark();
        fitPageToView(container);

        watermarkFragment = new WatermarkTypeFragment();
        watermarkFragment.setListener(this);
        // The watermark fragment is shown first, and selectTab below marks its tab to match.
        showFragment(watermarkFragment);

        // The text fragment is only created here; showFragment adds it the first time its tab is
        // tapped.
        wordFragment = new JigsawFragment(this);
        setupEditor(editView);
        selectTab(watermarkTab);
        String introduce = this.getResources().getString(R.string.jigsaw_tv_introduce);
        // The introduction string resource holds HTML markup, so it is parsed before display.
        introduceHead.setText(Html.fromHtml(introduce));
    }

    @Override
    public void initEvents() {

        // Cell borders and guide lines are hidden before capture so they do not appear in the
        // saved image; guide lines are turned back on once the file is stored.
        titleBar.setRightTextOnClickListener(v -> {
            photoEditor.hideAllBorders();
            mixView.setShowHelpLine(false);
            //截取编辑区域，保存后加入相册
            Bitmap cacheInnerBitmap = ImageUtils.view2Bitmap(editView);

            // The same millisecond value is used as both the file name and the album entry's time.
            long time = System.currentTimeMillis();
            String name = time + "";
            String watermarkPath = StoragePaths.getPhotoDir(JigsawActivity.this) + File.separator + name + ".jpeg";
            ImageUtils.save(cacheInnerBitmap, watermarkPath, Bitmap.CompressFormat.JPEG);
            // Asks the system to scan the new file so it shows up in the device gallery.
            FileUtils.notifySystemToScan(new File(watermarkPath));
            AlbumModel album = new AlbumModel(0, time, name, null, watermarkPath);
            DatabaseManager.getInstance().saveAlbum(album);
            mixView.setShowHelpLine(true);

            Bundle bundle = new Bundle();
            bundle.putString(CoreData.IMG_PATH, watermarkPath);
            openActivityWithExtras(PhotoShareActivity.class, bundle);
            doodlingView.destroyDrawingCache();
            editView.destroyDrawingCache();
        });
        // The right icon and the left icon both just close the screen.
        titleBar.setRightIconOnClickListener(v -> finish());
        titleBar.setLeftIconOnClickListener(v -> finish());
        // Long-pressing a cell opens the image picker without the camera option. The result goes
        // to a JigsawImageObserver bound to that cell, and the picker is started on the UI thread.
        mixView.setLongClick(cell -> runOnUiThread(() -> ImagePicker.create().setSelectMode(true).setShowCamera(false).pickFromActivity(JigsawActivity.this).subscribe(new JigsawImageObserver(JigsawActivity.this, cell))));

        // Both tab handlers turn doodling off before switching fragments.
        wordTab.setOnClickListener(v -> {
            showFragment(wordFragment);
            doodlingView.setDoodlingEnabled(false);
            selectTab(wordTab);
        });

        watermarkTab.setOnClickListener(v -> {
            showFragment(watermarkFragment);
            doodlingView.setDoodlingEnabled(false);
            selectTab(watermarkTab);
        });

    }

    /**
     * Back first collapses an expanded or anchored panel; the screen only closes on a back press
     * while the panel is already collapsed or in another state.
     */
    @Override
    public void onBackPressed() {
        if (slidingPanel != null &&
                (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns guide lines back on each time the screen returns to the foreground.
        mixView.setShowHelpLine(true);
    }

    @Override
    public void initLayout() {
        // Binds the inherited editPanel and seekBar fields to their views in this layout.
        editPanel = findViewById(R.id.seek_bar_root);
        seekBar = findViewById(R.id.sb_spacty);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jigsaw_sliding_pannel;
    }
}
