package app.svg.core.cell;

/**
 * A text with an icon in front of it (rows of the shop-info list).
 */
public class LogoTextCell extends TextCell {
    public BitmapCell logo;

    public BitmapCell getLogo() {
        return logo;
    }

    public void setLogo(BitmapCell logo) {
        this.logo = logo;
    }
}
