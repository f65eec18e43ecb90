/*
 * init() creates the dialog, setLayoutId and setConvertListener configure it, and DialogBuilder's
 * show adds it. The layout is inflated from layoutId in onCreateView, so setLayoutId must be
 * called before the dialog is shown.
 */
package lib.common.dialog;

import com.common.nicedialog.ViewConvertListener;

/**
 * A dialog of any layout: {@link #setLayoutId} names it and the convert listener fills it.
 */
public class NiceDialog extends DialogBuilder {
    public int layoutId;
    public ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, DialogBuilder dialog) {
        // With no listener set, the layout shows as inflated, apart from DialogBuilder's button
        // binding.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
