/*
 * One node of the division tree; DivisionData fills parent and children, which the picker reads
 * through Division, and leaves keep children null.
 */
package app.ui.dialog;

import java.util.List;

import top.defaults.view.Division;

public class DivisionNode implements Division {
    public int id;
    public String name;
    public int level;
    public int parentId;
    public DivisionNode parent;
    public List<Division> children;

    @Override
    public List<Division> getChildren() {
        return children;
    }

    @Override
    public DivisionNode getParent() {
        return parent;
    }

    @Override
    public String getText() {
        return name;
    }
}
