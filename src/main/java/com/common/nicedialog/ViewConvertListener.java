package com.common.nicedialog;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.ViewHolder;

/**
 * Fills the layout of a {@link lib.common.dialog.NiceDialog} when its view is created.
 */
public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, DialogBuilder dialog);
}
