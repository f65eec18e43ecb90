/*
 * Holds the result of parsing one SVG mark: its elements grouped by CellType, plus a size and a
 * name. The map is a LinkedHashMap, so types keep the order in which they were first put.
 * toCellMark converts every element through its type's convertToMarkCell into one flat child list
 * of a GroupCell, skipping null results. setSize must be called before toCellMark or toString,
 * since both read the size.
 */
package app.svg.core;

import android.graphics.Point;

import app.svg.core.cell.BaseCell;
import app.svg.core.cell.GroupCell;

import svg.mark.element.SvgMarkElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Svg解析后得到的结果Model
 */
public class SvgMark {
    public Map<CellType, List<SvgMarkElement>> cellsByType;

    public Point size;

    public String name;

    public SvgMark() {
        cellsByType = new LinkedHashMap<>();
    }

    /**
     * Putting a type that is already present replaces its list but keeps its original place in the
     * order.
     */
    public void putCells(CellType type, List<SvgMarkElement> cells) {
        cellsByType.put(type, cells);
    }

    /**
     * Returns null for a type that was never put.
     */
    public List<SvgMarkElement> getCells(CellType type) {
        return cellsByType.get(type);
    }

    public Point getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    /**
     * The key set is a live view of the map, so later putCells calls show up in it.
     */
    public Set<CellType> getTypes() {
        return cellsByType.keySet();
    }

    public void setSize(Point size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupCell toCellMark() {
        List<BaseCell> list = new ArrayList<>();
        // Children are ordered type by type in insertion order, then by element order within each
        // list; a type whose list is null makes this loop throw.
        for (CellType ct : cellsByType.keySet()) {
            List<SvgMarkElement> cells = cellsByType.get(ct);
            for(SvgMarkElement element :cells){
                BaseCell cell = ct.convertToMarkCell(element);
                if (cell != null) {
                    list.add(cell);
                }
            }
        }
        GroupCell g = new GroupCell();
        g.setChildrenCell(list);
        // The group takes the mark's size, so a size of (750, 1334) gives a 750 by 1334 group.
        g.setWidth(this.getSize().x);
        g.setHeight(this.getSize().y);
        return g;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        // header
        result.append("SVG Mark:").append(this.getName())
                .append(", size: ").append(this.getSize().toString()).append("\n");

        // cells of typed
        result.append("{\n");
        for (CellType type : this.getTypes()) {
            result.append(type.getType()).append("{\n");
            for (SvgMarkElement cell : this.getCells(type)) {
                result.append("\t").append(cell.toString());
            }
            result.append("}\n");
        }
        result.append("}\n");

        return result.toString();
    }
}
