/*
 * Stands in for top.defaults.view.Division of the PickerView library (not served): one node of a
 * province / city / area tree.
 */
package top.defaults.view;

import java.util.List;

public interface Division {
    String getText();

    Division getParent();

    List<? extends Division> getChildren();
}
