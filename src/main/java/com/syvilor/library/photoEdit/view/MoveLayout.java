/*
 * A selectable, movable frame for editor items. An inner content FrameLayout holds the item views,
 * and handle icons sit on its corners: delete top-left, edit top-right, resize bottom-right.
 * Construction reads optional attributes, builds the views, then binds listeners and shows the
 * selection state, which starts as checked. While checked, one finger drags the layout, two
 * fingers scale and rotate it, the resize handle changes its layout size, and a quick tap toggles
 * selection. Actions are reported through EditCallBack, and the last touch position in lastX/lastY
 * is shared by onTouchEvent and the resize handle.
 */
package com.syvilor.library.photoEdit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.syvilor.library.R;

import app.svg.core.cell.GroupCell;
import app.svg.core.cell.BaseCell;
import app.svg.core.model.util.GestureUtils;

public class MoveLayout extends FrameLayout implements Checkable, View.OnClickListener {

    /**
     * Starts true, so a new layout shows its handles until it is deselected.
     */
    public boolean checked = true;

    /**
     * Finger distance and angle at the last baseline, used by the two-finger branch of
     * onTouchEvent.
     */
    public float pinchDistance = 1f;
    public float pinchAngle = 0f;
    public PointF midPoint = new PointF();
    public EditCallBack editCallBack;

    public boolean scalable = false;
    /**
     * When true, dispatchTouchEvent drops every event for this layout and its children.
     */
    public boolean touchBlocked = false;



    public int editImageRes = R.drawable.ic_edit;
    public int deleteImageRes = R.drawable.ic_remove;
    public int scaleImageRes = R.drawable.ic_scale_1;
    public int defaultBackgroundRes = R.drawable.ic_bg_unchecked;
    public int checkedBackgroundRes = R.drawable.ic_bg_checked;
    /**
     * Static, so a value read from one instance's attributes applies to every MoveLayout built
     * afterwards. Handles are twice this size and the content is inset by this amount, so each
     * handle is centered on a content corner. For example, 50 gives 100-pixel icons and a 50-pixel
     * margin.
     */
    public static int paddingRadius = 50;
    public FrameLayout contentLayout;
    /**
     * The last pointer position, in raw screen coordinates for a single finger;
     * ResizeTouchListener also reads and writes it.
     */
    public float lastX = 0;
    public float lastY = 0;
    public int lastPointerCount = 0;
    //touch
    public long[] touchTimes = new long[2];

    public ImageView editView;
    public ImageView deleteView;
    public ImageView scaleView;

    public boolean editAllowed = true;

    public MoveLayout(Context context) {
        super(context, null);
        // With no attributes, the field defaults are kept.
        initAttributes(context, null, 0, 0);
    }

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }


    public final void addLayoutItemAt(View layoutItem, BaseCell cell, int order, boolean matchParent) {
        FrameLayout.LayoutParams params;

        // A cell width of 0 means WRAP_CONTENT, 1 means MATCH_PARENT, and any other value is a
        // pixel size; for example, 240 gives 240 px.
        int widthRule = cell.getWidth() == 0 ? LayoutParams.WRAP_CONTENT : cell.getWidth() == 1 ? LayoutParams.MATCH_PARENT : cell.getWidth();
        int heightRule = cell.getHeight() == 0 ? LayoutParams.WRAP_CONTENT : cell.getHeight() == 1 ? LayoutParams.MATCH_PARENT : cell.getHeight();
        params = new FrameLayout.LayoutParams(widthRule, heightRule);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER;

        // Order 0 appends after the current children. Any index above the child count makes
        // addView throw.
        order = order == 0 ? contentLayout.getChildCount() : order;

        // The layer number becomes the tag, boxed as an Integer; deselect relies on that to find
        // item views.
        layoutItem.setTag(cell.getLayer());
        layoutItem.setEnabled(cell.isEditAble());
        layoutItem.setLayoutParams(params);
        // The view starts from the cell's stored scale, rotation and offset.
        layoutItem.setScaleX(cell.getDeltaScale());
        layoutItem.setScaleY(cell.getDeltaScale());
        layoutItem.setRotation(cell.getDeltaAngle());
        layoutItem.setTranslationX(cell.getDeltaX());
        layoutItem.setTranslationY(cell.getDeltaY());

        contentLayout.addView(layoutItem, order);

    }

    /**
     * Same as addLayoutItemAt except the order is used as given, so 0 puts the view first rather
     * than last.
     */
    public final void insertLayoutItemAt(View layoutItem, BaseCell cell, int order, boolean matchParent) {
        FrameLayout.LayoutParams params;
        int widthRule = cell.getWidth() == 0 ? LayoutParams.WRAP_CONTENT : cell.getWidth() == 1 ? LayoutParams.MATCH_PARENT : cell.getWidth();
        int heightRule = cell.getHeight() == 0 ? LayoutParams.WRAP_CONTENT : cell.getHeight() == 1 ? LayoutParams.MATCH_PARENT : cell.getHeight();
         params = new FrameLayout.LayoutParams(widthRule, heightRule);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER;

        layoutItem.setTag(cell.getLayer());
        layoutItem.setEnabled(cell.isEditAble());
        layoutItem.setLayoutParams(params);
        layoutItem.setScaleX(cell.getDeltaScale());
        layoutItem.setScaleY(cell.getDeltaScale());
        layoutItem.setRotation(cell.getDeltaAngle());
        layoutItem.setTranslationX(cell.getDeltaX());
        layoutItem.setTranslationY(cell.getDeltaY());
        contentLayout.addView(layoutItem, order);
    }

    public void addItem(View layoutItem,BaseCell cell) {
        // The cell's layer doubles as the child index.
        addLayoutItemAt(layoutItem,cell, cell.getLayer(), true);
    }

    public void insertItem(View layoutItem,BaseCell cell) {
        insertLayoutItemAt(layoutItem, cell,cell.getLayer(), true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Short-circuits, so a blocked layout never passes events down and reports them as
        // unhandled.
        return !touchBlocked && super.dispatchTouchEvent(ev);
    }

    public final void refreshState() {
        // Delete shows whenever the layout is checked; resize also needs scalable, and edit also
        // needs editAllowed.
        deleteView.setVisibility(checked ? VISIBLE : GONE);
        scaleView.setVisibility(checked && scalable ? VISIBLE : GONE);
        editView.setVisibility(checked && editAllowed ? VISIBLE : GONE);
        contentLayout.setBackgroundResource(checked ? checkedBackgroundRes : defaultBackgroundRes);
    }

    public final void bindListeners() {

        applyIcon(editView, editImageRes);
        applyIcon(deleteView, deleteImageRes);
        applyIcon(scaleView, scaleImageRes);

        editView.setOnClickListener(view -> {
            // Reads this layout's own tag as a GroupCell, so the tag must hold a GroupCell.
            // editCallBack must be set before the first tap.
            editCallBack.onEditClick(this, (GroupCell) getTag());
        });

        deleteView.setOnClickListener(this);
        // The resize handle gets a touch listener rather than a click listener so it can track
        // drags.
        scaleView.setOnTouchListener(new ResizeTouchListener());
        // Applies the initial visibility: with checked true and scalable false, delete and edit
        // show.
        refreshState();
    }

    public final void applyIcon(ImageView imageView, int iconResId) {
        // -1 marks "no icon" and hides the handle, though a later refreshState sets its visibility
        // again.
        if (iconResId != -1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public void deselect() {
        if (checked) {
            // toggle reports the change and clears checked; then child views tagged with an
            // Integer layer get the unchecked border.
            toggle();
            for (int i = 0; i < contentLayout.getChildCount(); ++i) {
                if (contentLayout.getChildAt(i).getTag() instanceof Integer)
                    contentLayout.getChildAt(i).setBackgroundResource(R.drawable.border_unchecked);
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.MoveLayout, defStyleAttr, defStyleRes);
            // Each attribute falls back to the current field value when it is absent.
            editImageRes = typedArray.getResourceId(R.styleable.MoveLayout_editImageRes, editImageRes);
            deleteImageRes = typedArray.getResourceId(R.styleable.MoveLayout_deleteImageRes, deleteImageRes);
            scaleImageRes = typedArray.getResourceId(R.styleable.MoveLayout_scaleImageRes, scaleImageRes);
            defaultBackgroundRes = typedArray.getResourceId(R.styleable.MoveLayout_defaultLayoutBackgroundRes, defaultBackgroundRes);
            checkedBackgroundRes = typedArray.getResourceId(R.styleable.MoveLayout_checkedLayoutBackgroundRes, checkedBackgroundRes);
            paddingRadius =  typedArray.getDimensionPixelSize(R.styleable.MoveLayout_paddingRadius, paddingRadius);
            typedArray.recycle();
        }
        // Runs after paddingRadius is read, because initViews sizes the handles from it. The views
        // must exist before bindListeners sets icons and listeners on them.
        initViews();
        bindListeners();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @SuppressLint("Recycle")
    public final void initViews() {

        deleteView = new ImageView(getContext());
        editView = new ImageView(getContext());
        scaleView = new ImageView(getContext());
        contentLayout = new FrameLayout(getContext());


        // Fixed ids let onClick tell the delete handle (id 1) from other views.
        deleteView.setId(1);
        editView.setId(2);
        scaleView.setId(4);

        LayoutParams params;
        int size = 2 * paddingRadius;
        params = new LayoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        deleteView.setLayoutParams(params);

        params = new LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        scaleView.setLayoutParams(params);

        params = new LayoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        editView.setLayoutParams(params);

        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(paddingRadius, paddingRadius, paddingRadius, paddingRadius);
        // The content is added first so the handles draw above it.
        addView(contentLayout, params);
        addView(deleteView);
        addView(scaleView);
        addView(editView);
    }

    public void hideEditButton() {
        // Because editAllowed is a field, later refreshes keep the edit icon hidden.
        editAllowed = false;
        refreshState();
    }

    @Override
    public void onClick(View view) {
        // Without a callback, a click does nothing.
        if (editCallBack != null) {
            if (view.getId() == 1) {
                editCallBack.onDeleteClick(this);
                // The delete path reports onCheckChanged(true) without changing checked.
                editCallBack.onCheckChanged(true);
            } else {
                toggle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录触摸时间
                touchTimes[0] = System.currentTimeMillis();

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger sets the baseline distance, angle and midpoint for the pinch.
                pinchDistance = GestureUtils.getDistance(motionEvent);
                pinchAngle = GestureUtils.getAngle(motionEvent);
                GestureUtils.getMidPoint(midPoint, motionEvent);
                break;

            case MotionEvent.ACTION_UP:
                touchTimes[1] = System.currentTimeMillis();
                // A press released within 150 ms counts as a tap and toggles selection; for
                // example, down at 1000 and up at 1120 toggles, but up at 1200 does not.
                if (touchTimes[1] - touchTimes[0] < 150) {
                    toggle();
                }
                // Resets so the next gesture starts clean, returning before the bookkeeping below.
                lastX = 0;
                lastY = 0;
                lastPointerCount = 0;
                return true;

            case MotionEvent.ACTION_MOVE:
                // A layout that is not selected ignores drags and returns false.
                if (!checked) {
                    return false;
                }
                // When the finger count has just changed, this event only resets the baseline
                // below, so the layout does not jump.
                if (motionEvent.getPointerCount() == lastPointerCount) {
                    if (motionEvent.getPointerCount() > 1) {
                        float distance = GestureUtils.getDistance(motionEvent);
                        // The ratio to the baseline, times the current scale: a baseline of 200, a
                        // current distance of 300 and scale 1 give 1.5. Results that are NaN or at
                        // most 0.5 are ignored, which sets the lower limit.
                        float scale = distance / pinchDistance * getScaleX();
                        if (!Float.isNaN(scale) && scale > 0.5f) {
                            setScaleX(scale);
                            setScaleY(scale);
                        }
                        float angle = GestureUtils.getAngle(motionEvent);
                        setRotation(getRotation() + angle - pinchAngle);
                        // Returns before the update at the end, so pinchDistance and pinchAngle
                        // keep their baseline values for every move of the pinch.
                        return true;
                    } else {
                        // Uses raw screen coordinates, so the layout's own translation does not
                        // alter the delta.
                        float xDiff = motionEvent.getRawX() - lastX;
                        float yDiff = motionEvent.getRawY() - lastY;
                        setTranslationX(getTranslationX() + xDiff);
                        setTranslationY(getTranslationY() + yDiff);
                    }
                }
                break;
        }
        // Records what the next move is compared against: for several fingers, the first pointer's
        // local position plus a new pinch baseline; for one finger, the raw position.
        lastPointerCount = motionEvent.getPointerCount();
        if (motionEvent.getPointerCount() > 1) {
            lastX = motionEvent.getX(0);
            lastY = motionEvent.getY(0);
            pinchDistance = GestureUtils.getDistance(motionEvent);
            pinchAngle = GestureUtils.getAngle(motionEvent);
        } else {
            lastX = motionEvent.getRawX();
            lastY = motionEvent.getRawY();
        }
        return true;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state skips refreshing the handles.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshState();
    }

    public void setMoveLayoutEditCallBack(EditCallBack editCallBack) {
        this.editCallBack = editCallBack;
    }


    public void setScale(boolean scalable) {
        this.scalable = scalable;
        refreshState();
    }

    @Override
    public void toggle() {
        if (!checked) {
            // Selecting calls onSelected before the flip.
            editCallBack.onSelected(this);
        }
        // Receives the value before the flip, so false means the layout is being selected.
        // editCallBack must be non-null here.
        editCallBack.onCheckChanged(checked);
        setChecked(!checked);
    }


    public interface EditCallBack {
        void onDeleteClick(View view);

        void onCheckChanged(boolean checked);

        void onSelected(View layoutItem);

        void onEditClick(View layoutItem,GroupCell cell);
    }


    /**
     * Resizes this MoveLayout, not the handle, by the drag distance.
     */
    public class ResizeTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The action is not masked, so secondary-pointer events match no case and only update
            // the last position.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    lastX = 0;
                    lastY = 0;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are in raw coordinates since the last event; ACTION_DOWN sets the
                    // baseline through the update at the end.
                    int xDelta = (int) (event.getRawX() - lastX);
                    int yDelta = (int) (event.getRawY() - lastY);

                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // A wrap/match flag (negative) is replaced by the current size first.
                    if (layoutParams.width < 0) {
                        layoutParams.width = getWidth();
                    }
                    if (layoutParams.height < 0) {
                        layoutParams.height = getHeight();
                    }
                    layoutParams.width += xDelta;
                    layoutParams.height += yDelta;
                    // The floor is 200 by 150 pixels; for example, a height of 250 dragged up by
                    // 200 becomes 50 and is raised to 150.
                    int minWidth = 200;
                    int minHeight = 150;
                    if (layoutParams.width < minWidth) {
                        layoutParams.width = minWidth;
                    }
                    if (layoutParams.height < minHeight) {
                        layoutParams.height = minHeight;
                    }
                    setLayoutParams(layoutParams);
                    break;
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
            return true;
        }
    }
}
