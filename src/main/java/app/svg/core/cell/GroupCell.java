package app.svg.core.cell;

import java.util.ArrayList;
import java.util.List;

/**
 * A whole template (or one added text/picture): its children, sized by the template's viewBox.
 */
public class GroupCell extends BaseCell {
    public List<BaseCell> childrenCell = new ArrayList<>();

    public List<BaseCell> getChildrenCell() {
        return childrenCell;
    }

    public void setChildrenCell(List<BaseCell> childrenCell) {
        this.childrenCell = childrenCell;
    }
}
