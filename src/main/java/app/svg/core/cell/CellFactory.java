/*
 * Maps a hand-added cell kind to a new empty cell; GROUP gives a GroupCell.
 */
package app.svg.core.cell;

/**
 * Creates the cells the editors add by hand.
 */
public class CellFactory {

    /**
     * Separate from app.svg.core.CellType, which names template groups.
     */
    public enum CellType {
        TEXT, TEXTANDLOGO, IMAGE, GROUP
    }

    public static BaseCell create(CellType type) {
        switch (type) {
            case TEXT:
                return new TextCell();
            case TEXTANDLOGO:
                return new LogoTextCell();
            case IMAGE:
                return new BitmapCell();
            default:
                return new GroupCell();
        }
    }
}
