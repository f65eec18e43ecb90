/*
 * Lays children out left to right and starts a new row when the next child, with its horizontal
 * margins, would pass the width inside the padding. onMeasure applies this wrapping to size the
 * container from the widest row and the sum of the row heights. onLayout repeats the wrapping with
 * measured sizes and fills the shared row lists. It then places each row left-aligned, centred or
 * right-aligned according to the gravity attribute. Both passes cast child params to
 * MarginLayoutParams, which the generate methods supply.
 */
package cn.quavanix.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * childRows, rowHeights and rowWidths hold one entry per row at matching indices. onLayout
     * clears and rebuilds them on every pass.
     */
    public List<List<View>> childRows = new ArrayList<>();

    public List<Integer> rowHeights = new ArrayList<>();

    public List<Integer> rowWidths = new ArrayList<>();

    /**
     * The row being filled while children are split into rows. It is reused to walk the stored
     * rows during placement.
     */
    public List<View> currentRow = new ArrayList<>();

    /**
     * Read from the TagFlowLayout attributes. -1, the default, aligns rows left, 0 centres them
     * and 1 aligns them right.
     */
    public int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = a.getInt(R.styleable.TagFlowLayout_gravity, -1);
        a.recycle();
    }

    /**
     * All three factories produce MarginLayoutParams, because both passes cast every child's
     * params to that type.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(
            ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 本方法被用来对子view进行真正地布局，我们在这里把child放在flowLayout内部指定的row中，使用layout方法进行布局。

        // 先清除数据
        childRows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();

        // 先用parentWidth来限定最大宽度，一旦超宽了则将子View放到下一行；同时每行都需要保留每行的高度和每行内容的宽度
        int parentWidth = getWidth();

        int childCount = getChildCount();

        // 累计每行内容的总宽度，需要累加左右外边距
        int childPerLineWidth = 0;

        // 每行内容的最高高度
        int childPerLineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // GONE children take up no row space and are never placed.
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child
                    .getLayoutParams();

            // The wrap test below compares width so far plus this child and its margins against
            // the content width. For example, content width 300 with 250 used and a 40-wide child
            // with margins 5 and 5 gives exactly 300, which still fits. If the first child alone
            // is too wide, an empty row of height 0 is recorded before it.
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 判断子View放到当前行是否超过最大宽度，如果是则换行显示
            if (childWidth + childPerLineWidth + marginLayoutParams.leftMargin
                    + marginLayoutParams.rightMargin > parentWidth
                    - getPaddingLeft() - getPaddingRight()) {

                // 将当前行的信息保存到数组里
                rowHeights.add(childPerLineHeight);
                childRows.add(currentRow);
                rowWidths.add(childPerLineWidth);

                // 重新定义新的一行的两个存储变量以及新一行的第一个view对行信息的改变
                childPerLineWidth = 0;
                // A fresh list is created just below instead of clearing currentRow, because the
                // finished row list has just been stored in childRows.
                childPerLineHeight = childHeight + marginLayoutParams.topMargin
                        + marginLayoutParams.bottomMargin;

                // 新的一行的创建
                currentRow = new ArrayList<>();

            }

            // 将子View的宽高累加到当前行
            childPerLineWidth += childWidth + marginLayoutParams.leftMargin
                    + marginLayoutParams.rightMargin;

            // Row height is the tallest child plus its vertical margins.
            childPerLineHeight = Math.max(
                    childPerLineHeight,
                    childHeight + marginLayoutParams.topMargin
                            + marginLayoutParams.bottomMargin);

            currentRow.add(child);
        }

        // 添加最后一行
        rowHeights.add(childPerLineHeight);
        // The last row is always added, so with no visible children there is a single empty row of
        // height 0.
        rowWidths.add(childPerLineWidth);
        childRows.add(currentRow);

        // 前面已将FlowLayout中的子View分行了，我们在这里就需要去实现各个行中的子View的布局方案
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        // Placement pass. Rows stack from the top padding, and each row starts at an x chosen by
        // gravity.
        int rowCount = childRows.size();
        for (int i = 0; i < rowCount; i++) {

            currentRow = childRows.get(i);
            childPerLineHeight = rowHeights.get(i);
            childPerLineWidth = rowWidths.get(i);

            // -1: 左对齐, 0: 居中, 1: 右对齐
            switch (gravity) {
                case -1:
                    childLeft = getPaddingLeft();
                    break;
                case 0:
                    // Centering example: parentWidth 500, row width 300 and padding 10 on each side
                    // give (500 - 10 - 10 - 300) / 2 + 10 = 100.
                    childLeft = (parentWidth - getPaddingLeft() - getPaddingRight() - childPerLineWidth) / 2
                            + getPaddingLeft();
                    break;
                case 1:
                    // For example, parentWidth 500, row width 300 and right padding 10 give a
                    // start of 190.
                    childLeft = parentWidth - childPerLineWidth - getPaddingRight();
                    break;
            }

            for (int j = 0; j < currentRow.size(); j++) {
                View child = currentRow.get(j);

                // 判断child的状态
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child
                        .getLayoutParams();

                // The stored row width already counts both margins, so stepping by left margin,
                // child width and right margin uses up exactly that width.
                childLeft += marginLayoutParams.leftMargin;

                // The bottom margin is not applied here. It only adds to the row height that moves
                // childTop down.
                child.layout(childLeft, childTop + marginLayoutParams.topMargin,
                        childLeft + child.getMeasuredWidth(), childTop
                                + child.getMeasuredHeight()
                                + marginLayoutParams.topMargin);

                childLeft += child.getMeasuredWidth()
                        + marginLayoutParams.rightMargin;

            }

            // Rows stack with no gap, each advancing by its tallest child plus vertical margins.
            childTop += childPerLineHeight;

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量尺寸，测量后的尺寸最终会在OnLayout方法中使用到

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 该值在父View对FlowLayout的实际宽高无法预测时（宽或高）时会用到
        int realWidth = 0;

        // 该值是前面行的累加高度
        int realHeight = 0;
        int cCount = getChildCount();
        // 当前行已占据的宽度和高度
        int cl = 0, ct = 0;

        View childView;
        for (int i = 0; i < cCount; i++) {
            childView = getChildAt(i);
            // A GONE last child still has to close the current row, or the last row's width and
            // height would be lost.
            if (childView.getVisibility() == View.GONE) {
                // 当前子空间为GONE，因为当前子控件并没有占用任何的空间，所以无需进行任何的测量工作，
                // 但是如果当前子控件是整个View的最后一个view。那么就会出现当整个view中所有的view全部为
                // GONE的时候。返回的width和height都等于为0。所以需要进行对这种特殊的情况进行处理。
                if (i == cCount - 1) {
                    realWidth = Math.max(cl, realWidth);
                    realHeight += ct;
                }
                continue;
            }

            // 测量每一个子控件的宽高
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            // measureChild takes padding into account but not margins, so the margins are added to
            // the measured sizes below.
            ViewGroup.MarginLayoutParams mlp = (MarginLayoutParams) childView
                    .getLayoutParams();

            int childWidth = childView.getMeasuredWidth() + mlp.leftMargin
                    + mlp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + mlp.topMargin
                    + mlp.bottomMargin;

            if (cl + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 超过单行的总宽度，那么需要换行，那么就需要先纪录当前行的高度和已占据的宽度。并且新的高度也等于当前子控件的高度。

                // 把现在行的宽度和总体之间进行比较，取得最大值
                // 修改每一行占据的宽度限定，同时向下折叠已经增加，同时如果当前的元素是这个view组中的最后一个元素。
                // 就将当前元素的高所占据的高度记录。
                realWidth = Math.max(realWidth, cl);
                // Same wrap rule as onLayout, but tested against the spec width instead of the
                // laid-out width.
                realHeight += ct;

                // 换行之后将new left 和 new top变为第一的数值
                cl = childWidth;
                ct = childHeight;
            } else {
                // 没有超过当前行的最大宽度那么记录当前行的宽度，
                // 以及获得当前行所有控件中的最大高度
                // 因为，之后要开始进行计算将控件放置到正确的位置了。
                cl += childWidth;
                // A child that fits widens the row and may raise its height.
                ct = Math.max(ct, childHeight);
            }

            // 如果是最后一个控件那么就需要将当前控件的高度累加到。整个viewGroup的高，
            // 并且需要将当前控件的宽度和ViewGroup 可能出现最大宽度进行比较，
            // 并取出最大值赋给ViewGroup。
            if (i == cCount - 1) {
                // 控件的高累加。
                realHeight += ct;
                // 取得最大宽度。
                realWidth = Math.max(realWidth, cl);
            }
        }

        // If SpecModel mode of the FlowLayout is not fixed then the measured
        // width will set by calculated value of measuredWidth.
        // 由于flowLayout得宽度是随着子tag的数量和要换行的数量而变化,因此只要充分展现所有的 tag就好了,
        // 所以当widthMode不是一个精确值时,就用刚才测到的 最大宽度赋给flowLayout
        if (modeWidth != MeasureSpec.EXACTLY)
            realWidth = realWidth + getPaddingLeft() + getPaddingRight();
        else
            realWidth = sizeWidth;
        // the same as above.将widhtmode设置为模糊值的时候。
        // 需要重新测量view的高度，
        if (modeHeight != MeasureSpec.EXACTLY) {
            // For a non-exact height, the sum of the row heights plus vertical padding is used.
            realHeight = realHeight + getPaddingTop() + getPaddingBottom();
        } else {
            realHeight = sizeHeight;
        }

        // In EXACTLY mode the spec size is used even when the rows need more room. In any other
        // mode, including AT_MOST, the content size plus padding is used without clamping. For
        // example, a widest row of 300 with padding 10 and 10 gives a width of 320.
        setMeasuredDimension(realWidth, realHeight);
    }

}
