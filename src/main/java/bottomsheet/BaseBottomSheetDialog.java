package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.widget.pager.PagerHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that inflates getLayoutId() into rootView, then runs initViews and
 * addPageListener. behavior is the sheet's behavior from onStart on.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public View rootView;
    public Context context;
    public BottomSheetBehavior behavior;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void addPageListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        addPageListener();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior = ((BottomSheetDialog) getDialog()).getBehavior();
    }

    /**
     * The sheet drags with the first nested-scrolling list it finds, so only the lists of the
     * pager's current page keep nested scrolling; the sheet is laid out again to pick them up.
     */
    public void refreshScrollingChild(ViewPager viewPager) {
        int width = viewPager.getWidth();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            boolean current = width > 0 && Math.abs(page.getLeft() - viewPager.getCurrentItem() * width) < width / 2;
            PagerHelper.setNestedScrolling(page, current);
        }
        ((View) rootView.getParent()).requestLayout();
    }
}
