package app.svg.core.cell;

import java.util.List;

/**
 * The shop-info list: name, phone, QQ, WeChat and website rows.
 */
public class InfoListCell extends BaseCell {
    public List<TextCell> infoCells;

    public List<TextCell> getInfoCells() {
        return infoCells;
    }

    public void setInfoCells(List<TextCell> infoCells) {
        this.infoCells = infoCells;
    }
}
