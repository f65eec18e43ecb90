package app.svg.core.cell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

/**
 * A text; type 0 plain text, 1 place, 2 time, 3 date, 4 weekday, 5 weather, 6 temperature,
 * 7 phone, 8 WeChat, 9 QQ, 10 website (see CellBuilder.createEditCell). fontStyle is an asset path.
 */
public class TextCell extends BaseCell {
    public String hint;
    public String content;
    public String fontStyle;
    public int fontColor;
    public float fontSize;
    public int type;
    public boolean show = true;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Draws the content (the hint while it is empty) with its baseline at originPoint, rotated and
     * scaled about that point.
     */
    public void drawCanvas(Canvas canvas) {
        String text = TextUtils.isEmpty(content) ? hint : content;
        if (TextUtils.isEmpty(text) || originPoint == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(fontColor);
        paint.setTextSize(fontSize);
        canvas.save();
        canvas.rotate(deltaAngle, originPoint.x, originPoint.y);
        canvas.scale(deltaScale, deltaScale, originPoint.x, originPoint.y);
        canvas.drawText(text, originPoint.x, originPoint.y, paint);
        canvas.restore();
    }
}
