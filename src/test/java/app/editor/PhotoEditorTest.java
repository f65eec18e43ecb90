package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlato.camera.custom.WaterMarkEditDialog;
import com.syvilor.library.photoEdit.view.MoveLayout;
import com.syvilor.library.photoEdit.view.PhotoEditorView;
import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.svg.core.cell.CellFactory;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.TextCell;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    @Test
    public void addedGroupIsReplacedByItsEditedGroupInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditorView root = new PhotoEditorView(activity);
        activity.setContentView(root);
        PhotoEditor editor = new PhotoEditor(activity, root);
        WaterMarkEditDialog[] dialogs = new WaterMarkEditDialog[1];
        // the edit path of BaseWaterMarkerActivity.setupEditor
        editor.setPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onEditModeChanged(boolean isEdit) {
            }

            @Override
            public void onAlphaChanged(float alpha) {
            }

            @Override
            public void onItemEdited(View layout, GroupCell groupCell) {
                WaterMarkEditDialog dialog = new WaterMarkEditDialog(activity, groupCell);
                dialog.show();
                dialog.setSubmitListener(data -> {
                    editor.removeCellView(groupCell);
                    editor.addGroupCell(data);
                });
                dialogs[0] = dialog;
            }
        });
        TextCell text = (TextCell) CellFactory.create(CellFactory.CellType.TEXT);
        text.setHint("编辑文字");
        text.setFontSize(60f);
        text.setFontColor(Color.WHITE);

        editor.addTextCell(text);
        MoveLayout frame = (MoveLayout) root.getChildAt(0);
        assertEquals("编辑文字", ((TextView) frame.contentLayout.getChildAt(0)).getText().toString());

        // the user moves the frame, taps its edit handle, types a text and confirms
        frame.setTranslationX(40f);
        frame.editView.performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) dialogs[0].findViewById(R.id.sec_et_content)).setText("你好");
        dialogs[0].findViewById(R.id.dwm_btn_confirm).performClick();

        assertEquals(1, root.getChildCount());
        assertNull(frame.getParent());
        MoveLayout replaced = (MoveLayout) root.getChildAt(0);
        assertEquals("你好", ((TextView) replaced.contentLayout.getChildAt(0)).getText().toString());
        assertEquals(40f, replaced.getTranslationX(), 0f);
    }
}
