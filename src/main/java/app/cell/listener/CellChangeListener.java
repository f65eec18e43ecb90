package app.cell.listener;

import app.svg.core.cell.BaseCell;

/**
 * cell变动的监听接口定义
 */
public interface CellChangeListener {
    /**
     * cell变动
     */
    void onChanged(BaseCell cell);
}
