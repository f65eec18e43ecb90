/*
 * Chooses the editing view for a cell by its runtime class: a TextCell is routed by its numeric
 * type, an ImageCell gets a CellChangeImageView and an InfoListCell gets a CellWXBView. The result
 * is null when the cell fits none of these, so callers must check it before adding it to a layout.
 */
package app.cell.factory;

import android.content.Context;
import android.view.ViewGroup;

import com.syvilor.library.photoEdit.editview.CellChangeImageView;
import com.syvilor.library.photoEdit.editview.CellDateView;
import com.syvilor.library.photoEdit.editview.CellEditTextView;
import com.syvilor.library.photoEdit.editview.CellLocationView;
import com.syvilor.library.photoEdit.editview.CellTimeView;
import com.syvilor.library.photoEdit.editview.CellWXBView;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;

import app.svg.core.cell.BaseCell;
import app.svg.core.cell.ImageCell;
import app.svg.core.cell.InfoListCell;
import app.svg.core.cell.TextCell;

/**
 * 获取对应cell的视图实例
 */
public class CellViewFactory {
    /**
     * 创建cell视图实例工厂方法
     */
    public static CellEditBaseView createCellView(Context context, BaseCell cell, ViewGroup parent) {
        CellEditBaseView cellEditView = null;
        if (cell instanceof TextCell) {
            // The numbers are the ones CellBuilder.createEditCell stores: 1 is LOCATION, 2 is TIME
            // and 3 is DATE. 0 (no type matched) and 4 to 10 (WEEKDAY, WEATHER_T, TEMPERATURE,
            // PHONE, WECHAT, QQNUMBER, WEBSITE) all share the plain text editor, and any other
            // number leaves the view null.
            switch (((TextCell) cell).getType()) {
                case 1: {
                    cellEditView = new CellLocationView(context, (TextCell) cell);
                    break;
                }
                case 0:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    cellEditView = new CellEditTextView(context, (TextCell) cell);
                    break;
                case 2: {
                    cellEditView = new CellTimeView(context, (TextCell) cell);
                    break;
                }
                case 3:
                    cellEditView = new CellDateView(context, (TextCell) cell);
                    break;
                default:
                    break;
            }
        }
        // These checks are separate ifs, not else-ifs, so if a cell passed more than one check,
        // the last matching branch would decide the view.
        if (cell instanceof ImageCell) {
            cellEditView = new CellChangeImageView(context, (ImageCell) cell);
        }
        if (cell instanceof InfoListCell) {
            cellEditView = new CellWXBView(context, (InfoListCell) cell);
        }
        return cellEditView;
    }
}
