package app.ui.dialog;

import java.util.List;

import n.a.a.a;

public class DivisionNode implements a {
    public int id;
    public String name;
    public int level;
    public int parentId;
    /**
     * parent is null for top-level nodes, and children stays null for nodes that have none.
     */
    public DivisionNode parent;
    public List<a> children;

    @Override
    public List<a> a() {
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
