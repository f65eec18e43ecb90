/*
 * Builds and manages draggable edit overlays on a RelativeLayout. addImageCell and addTextCell
 * wrap a cell in a GroupCell. addGroupCell then turns each child into an Android view via
 * createItemView, packs the views into a MoveLayout and wires its edit callbacks. It passes the
 * layout to attachLayout, which sizes, positions and adds it to rootLayout and to views. Each
 * MoveLayout's tag holds its GroupCell, which removeCellView matches by identity. An optional
 * PhotoEditorListener hears edit-mode, alpha and edit-button events; every call on it is
 * null-checked, so it may be set at any time.
 */
package app.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvilor.library.R;
import com.syvilor.library.photoEdit.view.CustomCirclePathView;
import com.syvilor.library.photoEdit.view.InterceptListView;
import com.syvilor.library.photoEdit.view.MoveLayout;

import app.mark.adapter.MarkAdapter;
import app.svg.core.cell.BaseCell;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.CellFactory;
import app.svg.core.cell.CircleTextCell;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.ImageCell;
import app.svg.core.cell.ImageItemCell;
import app.svg.core.cell.InfoListCell;
import app.svg.core.cell.TextCell;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {

    /**
     * Every MoveLayout added through attachLayout, in add order; a delete click removes a layout
     * from here and from rootLayout together.
     */
    public List<View> views;
    public Context context;
    public RelativeLayout rootLayout;
    /**
     * Optional; every use checks for null, so events raised before setPhotoEditorListener are
     * simply dropped.
     */
    public PhotoEditorListener listener;

    public void setPhotoEditorListener(PhotoEditorListener listener) {
        this.listener = listener;
    }

    public PhotoEditor(Context context, RelativeLayout rootLayout) {
        this.context = context;
        this.rootLayout = rootLayout;
        views = new ArrayList<>();
    }


    /**
     * 防止自动隐藏边框动画过时
     */
    public long[] timestamps = new long[2];

    /**
     * Maps a cell to a fresh view by its runtime type and returns null for any other type, such as
     * a GroupCell. The branch order matters, since a cell that passes several instanceof tests
     * takes the first matching branch.
     */
    public static View createItemView(Context context, BaseCell cell) {
        View view = null;
        if (cell instanceof CircleTextCell) {
            CircleTextCell circleTextCell = (CircleTextCell) cell;
            CustomCirclePathView customCirclePathView = new CustomCirclePathView(context);

            customCirclePathView.setCircleBitmap(circleTextCell.getPngBitmap());
            customCirclePathView.setHint(circleTextCell.getHint());
            customCirclePathView.setText(circleTextCell.getContent());
            customCirclePathView.circleWidth = circleTextCell.widthBit;
            customCirclePathView.radius = circleTextCell.widthText;
            customCirclePathView.circleHeight = circleTextCell.heightBit;
            customCirclePathView.setHintTextColor(circleTextCell.getFontColor());
            customCirclePathView.setTextColor(circleTextCell.getFontColor());
            // An empty or null font style means the default typeface; otherwise it is an asset
            // path, loaded anew each time a view is created.
            if (TextUtils.isEmpty(circleTextCell.getFontStyle())) {
                customCirclePathView.setTypeface(Typeface.DEFAULT);
            } else {
                customCirclePathView.setTypeface(Typeface.createFromAsset(context.getAssets(), circleTextCell.getFontStyle()));
            }
            // Text size is set in raw pixels, so the cell's font size is used as-is and not scaled
            // by screen density.
            customCirclePathView.setTextSize(TypedValue.COMPLEX_UNIT_PX, circleTextCell.getFontSize());

            view = customCirclePathView;
        } else if (cell instanceof TextCell) {
            TextCell textCell = (TextCell) cell;

            TextView textView = new TextView(context);

            if (TextUtils.isEmpty(textCell.getFontStyle())) {
                textView.setTypeface(Typeface.DEFAULT);
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), textCell.getFontStyle()));
            }
            // Only types 7 to 10 get a leading icon; this outer check ensures the switch always
            // assigns a drawable before setBounds uses it.
            if (textCell.getType() == 7 || textCell.getType() == 8
                    || textCell.getType() == 9 || textCell.getType() == 10) {
                Drawable drawable = null;
                switch (textCell.getType()) {
                    case 7:
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_phone);
                        break;
                    case 8:
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_wx);
                        break;
                    case 9:
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_qq);
                        break;
                    case 10:
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_net);
                        break;
                }

                // The cast binds before the multiplication, so a font size of 24.5 gives a 48 by
                // 48 icon (24 times 2) and, below, 12 px of padding (24 / 2).
                drawable.setBounds(0, 0, (int) textCell.getFontSize() * 2, (int) textCell.getFontSize() * 2);
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding((int) textCell.getFontSize() / 2);
            }
            // The hint is shown as the actual text whenever the content is empty.
            textView.setText(TextUtils.isEmpty(textCell.getContent())
                    ? textCell.getHint() : textCell.getContent());
            textView.setIncludeFontPadding(false);
            textView.setPadding(0, 0, 0, 0);
            textView.setHintTextColor(textCell.getFontColor());
            textView.setTextColor(textCell.getFontColor());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textCell.getFontSize());

            view = textView;
        } else if (cell instanceof BitmapCell) {
            BitmapCell bitmapCell = (BitmapCell) cell;
            ImageView iv_photo = new ImageView(context);
            iv_photo.setImageBitmap(bitmapCell.getPngBitmap());
            iv_photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv_photo.setAdjustViewBounds(true);

            view = iv_photo;
        } else if (cell instanceof InfoListCell) {
            InfoListCell infoListCell = (InfoListCell) cell;
            // Only rows whose isShow is true reach the adapter; hidden rows are dropped from the
            // list entirely rather than collapsed.
            List<TextCell> infoCells = infoListCell.getInfoCells();
            List<TextCell> temp = new ArrayList<>();
            for (TextCell infoCell : infoCells) {
                if (infoCell.isShow()) {
                    temp.add(infoCell);
                }
            }
            // No dividers or scrollbars, so the rows display as one continuous block.
            InterceptListView listView = new InterceptListView(context);
            listView.setDividerHeight(0);
            listView.setVerticalScrollBarEnabled(false);
            listView.setHorizontalScrollBarEnabled(false);
            MarkAdapter markAdapter = new MarkAdapter(context, R.layout.view_item_tv_iv, temp);
            listView.setAdapter(markAdapter);

            view = listView;
        }

        return view;
    }

    /**
     * Wraps the bitmap in a one-child group that is 200 units wider and taller; for example, a 300
     * by 200 bitmap gives a 500 by 400 group.
     */
    public void addImageCell(BitmapCell bitmapCell) {
        GroupCell groupCell = (GroupCell) CellFactory.create(CellFactory.CellType.GROUP);
        List<BaseCell> childrenCell = new ArrayList<>();
        childrenCell.add(bitmapCell);
        groupCell.setChildrenCell(childrenCell);
        groupCell.setWidth(bitmapCell.getWidth() + (2 * 100));
        groupCell.setHeight(bitmapCell.getHeight() + (2 * 100));
        addGroupCell(groupCell);
    }

    public void addTextCell(TextCell textCell) {
        // The group is 300 units wider and 200 taller than the text; for example, a 150 by 40 text
        // gives a 450 by 240 group.
        GroupCell groupCell = (GroupCell) CellFactory.create(CellFactory.CellType.GROUP);
        groupCell.setWidth(textCell.getWidth() + (3 * 100));
        groupCell.setHeight(textCell.getHeight() + (2 * 100));
        List<BaseCell> childrenCell = new ArrayList<>();
        // Forcing type 0 drops any contact icon in createItemView and lets addGroupCell enable
        // scaling for this single text child.
        textCell.setType(0);
        childrenCell.add(textCell);
        groupCell.setChildrenCell(childrenCell);
        addGroupCell(groupCell);
    }

    /**
     * The layout size adds 2 times MoveLayout.paddingRadius to each axis of the group size. The
     * layout starts centred, and the group's stored deltas are applied on top as translation,
     * scale and rotation, so a group carrying earlier deltas reappears at that transform.
     */
    public final void attachLayout(MoveLayout moveLayout, BaseCell groupCell) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(groupCell.getWidth() + 2
                * MoveLayout.paddingRadius, groupCell.getHeight() + 2 * MoveLayout.paddingRadius);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        moveLayout.setScaleX(groupCell.getDeltaScale());
        moveLayout.setScaleY(groupCell.getDeltaScale());
        moveLayout.setTranslationX(groupCell.getDeltaX());
        moveLayout.setTranslationY(groupCell.getDeltaY());
        moveLayout.setRotation(groupCell.getDeltaAngle());
        // removeCellView finds this layout again through this tag, by reference equality with the
        // GroupCell.
        moveLayout.setTag(groupCell);
        rootLayout.addView(moveLayout, params);
        views.add(moveLayout);
        // Index 0 is the time of the latest attach and index 1 is that time plus 1400 ms. If one
        // attach happens at 0 ms and another at 1000 ms, index 1 moves to 2400. The first delayed
        // check, at 1500 ms, then fails, and only the second, at 2500 ms, acts.
        timestamps[0] = System.currentTimeMillis();
        timestamps[1] = timestamps[0] + 1400;

        // After 1500 ms, and only if no later attach has pushed the deadline back, the listener
        // gets the layout's current alpha, and the layout is deselected and then toggled.
        moveLayout.postDelayed(() -> {
            if (System.currentTimeMillis() > timestamps[1]) {
                if (listener != null) {
                    listener.onAlphaChanged(moveLayout.getAlpha());
                }
                moveLayout.deselect();
                moveLayout.toggle();
            }
        }, 1500);
    }

    /**
     * Reports edit mode, then deselects every existing MoveLayout so that only the new one is
     * active. It then builds the new layout from the group's children and attaches it.
     */
    public void addGroupCell(GroupCell groupCell) {
        if (listener != null) {
            listener.onEditModeChanged(true);
        }
        int count = rootLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = rootLayout.getChildAt(i);
            if (childAt instanceof MoveLayout) {
                MoveLayout moveLayout = (MoveLayout) childAt;
                moveLayout.deselect();
            }
        }

        MoveLayout moveLayout = new MoveLayout(context);
        int childrenCellSize = groupCell.getChildrenCell().size();
        if (childrenCellSize > 0) {
            // A lone plain text child of type 0 that is not a circle text turns on scaling, and a
            // lone bitmap hides the edit button; with several children, neither applies.
            if (childrenCellSize == 1) {
                BaseCell onlyChild = groupCell.getChildrenCell().get(0);
                if (onlyChild instanceof TextCell && !(onlyChild instanceof CircleTextCell)
                        && ((TextCell) onlyChild).getType() == 0) {
                    moveLayout.setScale(true);
                }
                if (onlyChild instanceof BitmapCell) {
                    moveLayout.hideEditButton();
                }
            }
            for (int i = 0; i < childrenCellSize; i++) {
                BaseCell childCell = groupCell.getChildrenCell().get(i);
                // The layer is the child's index in the group list, so list order decides stacking
                // order.
                childCell.setLayer(i);
                // Plain BitmapCells go through insertItem; every other child goes through addItem,
                // including the ImageItemCell and ImageCell kinds of bitmap.
                if (!(childCell instanceof BitmapCell) || childCell instanceof ImageItemCell
                        || childCell instanceof ImageCell) {
                    moveLayout.addItem(createItemView(context, childCell), childCell);
                } else {
                    moveLayout.insertItem(createItemView(context, childCell), childCell);
                }
            }
        }
        moveLayout.setMoveLayoutEditCallBack(new MoveLayout.EditCallBack() {
            @Override
            public void onDeleteClick(View layout) {
                // Only layouts tracked in views are removed, so a repeated delete click on the
                // same layout is ignored.
                if (views.contains(layout)) {
                    views.remove(layout);
                    rootLayout.removeView(layout);
                }
            }

            @Override
            public void onCheckChanged(boolean isChecked) {
                if (listener != null) {
                    // Edit mode is reported as the inverse of the checked state.
                    listener.onEditModeChanged(!isChecked);
                }
            }

            @Override
            public void onSelected(View layout) {
                // Clears every border first, then passes the selected layout's alpha to the
                // listener.
                hideAllBorders();
                if (listener != null) {
                    listener.onAlphaChanged(layout.getAlpha());
                }
            }

            @Override
            public void onEditClick(View layout, GroupCell groupCell) {
                // Copies the layout's current translation, rotation and X scale back into the
                // group before notifying. The listener therefore sees the transform the user left,
                // and attachLayout can reapply it later.
                groupCell.setDeltaX(layout.getTranslationX());
                groupCell.setDeltaY(layout.getTranslationY());
                groupCell.setDeltaAngle(layout.getRotation());
                groupCell.setDeltaScale(layout.getScaleX());
                if (listener != null) {
                    listener.onItemEdited(layout, groupCell);
                }
            }
        });

        attachLayout(moveLayout, groupCell);
    }

    /**
     * Deselects every MoveLayout child of rootLayout and leaves all other children untouched.
     */
    public void hideAllBorders() {
        int count = rootLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = rootLayout.getChildAt(i);
            if (childAt instanceof MoveLayout) {
                MoveLayout moveLayout = (MoveLayout) childAt;
                moveLayout.deselect();
            }
        }
    }

    //删除 groupCell 对应的View
    public void removeCellView(GroupCell groupCell) {
        // Matches children by identity against the GroupCell stored as the tag in attachLayout.
        int count = rootLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = rootLayout.getChildAt(i);
            if (childAt instanceof MoveLayout && childAt.getTag() == groupCell) {
                rootLayout.removeView(childAt);
            }
        }
    }

    /**
     * Applies the given alpha, for example 0.5, to every checked MoveLayout, walking children from
     * last to first; unchecked layouts keep their own alpha.
     */
    public void setCheckedAlpha(float progress) {
        int childCount = rootLayout.getChildCount();
        for (int i = childCount; i > 0; i--) {
            View childAt = rootLayout.getChildAt(i - 1);
            if (childAt instanceof MoveLayout) {
                MoveLayout moveLayout = (MoveLayout) childAt;
                if (moveLayout.isChecked()) {
                    moveLayout.setAlpha(progress);
                }
            }
        }
    }
}
