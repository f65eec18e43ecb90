/*
 * Base for fragments that inflate the subclass's layout id without attaching it to the container,
 * then, once the view exists, call bindListeners, initViews and initData in that order.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public abstract void initData(Bundle saveInstanceState);

    public abstract void bindListeners(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners(view);
        initViews(view);
        // initData runs last, so it can rely on views prepared in initViews.
        initData(savedInstanceState);
    }
}
