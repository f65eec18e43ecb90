/*
 * Builds cell models from elements parsed out of an SVG file. Each create method casts the element
 * to the subtype it expects, copies placement through applyCommonAttributes and then sets its own
 * fields. Every builder except createInfoCells returns null when the cast or any later step
 * throws. createInfoCells needs init to have run first, because it decodes drawables through the
 * static appContext.
 */
package app.svg.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;

import com.syvilor.library.R;

import app.svg.core.cell.BaseCell;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.BlankCell;
import app.svg.core.cell.CellFactory;
import app.svg.core.cell.CircleTextCell;
import app.svg.core.cell.ImageCell;
import app.svg.core.cell.InfoListCell;
import app.svg.core.cell.LogoTextCell;
import app.svg.core.cell.PathCell;
import app.svg.core.cell.TextCell;

import svg.mark.element.SvgMarkElement;
import svg.mark.element.SvgMarkImageElement;
import svg.mark.element.SvgMarkTaiElement;
import svg.mark.element.SvgMarkTextElement;
import svg.mark.element.SvgShapeElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过从SVG文件中解析出来的元素创建对应的Cell
 */
public class CellBuilder {
    /**
     * Shared by every caller; only init sets it and only createInfoCells reads it.
     */
    public static Context appContext;

    /**
     * 创建图片Cell
     */
    public static BaseCell createImageCell(SvgMarkElement element) {
        ImageCell imageCell = null;

        try {
            SvgMarkImageElement image = (SvgMarkImageElement) element;
            imageCell = new ImageCell();
            applyCommonAttributes(imageCell, element);
            imageCell.setResource(image.getHrefData());
            imageCell.setWidth(image.getWidth());
            imageCell.setHeight(image.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            imageCell = null;
        }
        return imageCell;
    }

    /**
     * 创建文本Cell
     */
    public static BaseCell createTextCell(SvgMarkElement element) {
        CircleTextCell textCell = null;

        try {
            SvgMarkTaiElement taiElement = (SvgMarkTaiElement) element;
            textCell = new CircleTextCell();
            // The image part takes the tai element's parent before applyCommonAttributes reads its
            // translate and bounds; the text part is handled the same way below.
            taiElement.getImage().setParent(taiElement.getParent());
            applyCommonAttributes(textCell, taiElement.getImage());
            textCell.setResource(taiElement.getImage().getHrefData());
            textCell.setWidth(taiElement.getImage().getWidth());
            textCell.setHeight(taiElement.getImage().getHeight());
            taiElement.getText().setParent(taiElement.getParent());
            // A scratch TextCell that only collects the text part's offsets; it is never returned.
            TextCell textDeltas = new TextCell();
            applyCommonAttributes(textDeltas, taiElement.getText());
            textCell.setHint(taiElement.getText().getId());
            textCell.setFontColor(taiElement.getText().getFillColor());
            textCell.setFontSize((float) taiElement.getText().getFontSize());
            // The text box on each axis is twice the text's offset plus one font size, then
            // squared to the larger side. With deltaX -10, deltaY 4 and font size 20, widthText is
            // 40 and heightText 28, and both become 40.
            textCell.widthText = Math.abs(textDeltas.getDeltaX()) * 2.0F + textCell.getFontSize();
            textCell.heightText = Math.abs(textDeltas.getDeltaY()) * 2.0F + textCell.getFontSize();
            textCell.widthBit = textCell.getWidth();
            textCell.heightBit = textCell.getHeight();
            if (textCell.widthText > textCell.heightText) {
                textCell.heightText = textCell.widthText;
            } else {
                textCell.widthText = textCell.heightText;
            }

            // The cell grows to a square of that side only when it is wider than the image. For
            // example, 40 against an image 30 wide gives a 40 by 40 cell; otherwise the image's
            // width and height stay. Only width is compared, because the text box is already
            // square.
            if (textCell.widthText > textCell.widthBit) {
                textCell.setWidth((int) textCell.widthText);
                textCell.setHeight((int) textCell.widthText);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textCell = null;
        }
        return textCell;
    }

    /**
     * 创建bitmap Cell
     */
    public static BaseCell createResourceCell(SvgMarkElement element) {
        BitmapCell bitmapCell = null;

        try {
            SvgMarkImageElement image = (SvgMarkImageElement) element;
            bitmapCell = new BitmapCell();
            applyCommonAttributes(bitmapCell, element);
            bitmapCell.setResource(image.getHrefData());
            bitmapCell.setWidth(image.getWidth());
            bitmapCell.setHeight(image.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            bitmapCell = null;
        }
        return bitmapCell;
    }

    /**
     * 创建path cell
     */
    public static BaseCell createPathCell(SvgMarkElement element) {
        // Here the cell is created before the try, but a failed cast still ends with null.
        PathCell pathCell = new PathCell();
        try {
            SvgShapeElement shape = (SvgShapeElement) element;
            applyCommonAttributes(pathCell, element);
            pathCell.setPath(shape.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            pathCell = null;
        }
        return pathCell;
    }

    /**
     * 创建可编辑文本cell
     */
    public static BaseCell createEditCell(CellType cellType, boolean editable, SvgMarkElement element) {
        TextCell textCell;
        try {
            SvgMarkTextElement markText = (SvgMarkTextElement) element;
            textCell = new TextCell();
            applyCommonAttributes(textCell, element);
            textCell.setEditAble(editable);
            textCell.setHint(element.getId());
            textCell.setFontColor(markText.getFillColor());
            // Rounded to the nearest whole size, so 23.6 becomes 24; createLogoCell truncates
            // instead.
            textCell.setFontSize(Math.round(markText.getFontSize()));
            int type = 0;//所有CellType都不匹配的情况下,文字类型
            // These numbers are what CellViewFactory switches on to pick the editing view. A null
            // cellType throws here, and like any failure in this method it yields null without
            // printing a stack trace.
            switch (cellType) {
                case LOCATION:
                    type = 1;//所在区域
                    break;
                case TIME:
                    type = 2;
                    break;
                case DATE:
                    type = 3;
                    break;
                case WEEKDAY:
                    type = 4;
                    break;
                case WEATHER_T:
                    type = 5;
                    break;
                case TEMPERATURE:
                    type = 6;
                    break;
                case PHONE:
                    type = 7;
                    break;
                case WECHAT:
                    type = 8;
                    break;
                case QQNUMBER:
                    type = 9;
                    break;
                case WEBSITE:
                    type = 10;
                    break;
                default:
                    break;
            }
            textCell.setType(type);
        } catch (Exception e) {
            textCell = null;
        }
        return textCell;
    }

    /**
     * 创建logo cell, 包含Icon及文字
     *
     * @param element SVG元素
     */
    public static BaseCell createLogoCell(SvgMarkElement element) {
        LogoTextCell logoTextCell;
        try {
            SvgMarkTaiElement taiElement = (SvgMarkTaiElement) element;
            logoTextCell = new LogoTextCell();
            SvgMarkTextElement markText = taiElement.getText();
            // Placement comes from the whole tai element, while hint, color, size and font come
            // from its text part.
            applyCommonAttributes(logoTextCell, element);
            logoTextCell.setEditAble(true);
            logoTextCell.setHint(markText.getId());
            logoTextCell.setFontColor(markText.getFillColor());
            // The cast truncates, so 23.6 becomes 23.
            logoTextCell.setFontSize((int) markText.getFontSize());
            logoTextCell.setFontStyle(markText.getFontFamily());
            // The logo is built from the image part through createResourceCell. If that fails, the
            // logo is null but the logo cell is still returned.
            logoTextCell.setLogo((BitmapCell) createResourceCell(taiElement.getImage()));
        } catch (Exception e) {
            logoTextCell = null;
        }
        return logoTextCell;
    }

    /**
     * 创建店铺信息列表Cell
     */
    public static BaseCell createInfoCells(SvgMarkElement element) {
        InfoListCell infoListCell = new InfoListCell();
        applyCommonAttributes(infoListCell, element);

        // There is no try here, so a non-image element throws ClassCastException to the caller
        // instead of giving null.
        SvgMarkImageElement image = (SvgMarkImageElement) element;
        // Width is the image height plus 30, so an image 200 high gives a 230 by 200 cell; the
        // image width is not used.
        infoListCell.setWidth(image.getHeight() + 30);
        infoListCell.setHeight(image.getHeight());
        List<TextCell> infoCells = new ArrayList<>();

        // The list ends up with five entries in this order: a plain text entry (type 0, size 36),
        // then entries of type 7, 9, 8 and 10. Each of the last four has size 32, a white font and
        // an icon from the app's drawables. Those types are the numbers createEditCell gives
        // PHONE, QQNUMBER, WECHAT and WEBSITE.
        TextCell nameText = (TextCell) CellFactory.create(CellFactory.CellType.TEXT);
        nameText.setHint("店铺名称");
        nameText.setFontColor(Color.WHITE);
        nameText.setFontSize(36);
        nameText.setType(0);
        infoCells.add(nameText);

        LogoTextCell phoneText = (LogoTextCell) CellFactory.create(CellFactory.CellType.TEXTANDLOGO);
        phoneText.setFontColor(Color.WHITE);
        phoneText.setHint("店主手机号");
        phoneText.setFontSize(32);
        BitmapCell phoneLogo = (BitmapCell) CellFactory.create(CellFactory.CellType.IMAGE);
        // appContext is dereferenced here, so calling this before init throws
        // NullPointerException.
        phoneLogo.setPngBitmap(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_info_phone));
        phoneText.setLogo(phoneLogo);
        phoneText.setType(7);
        infoCells.add(phoneText);

        LogoTextCell qqText = (LogoTextCell) CellFactory.create(CellFactory.CellType.TEXTANDLOGO);
        qqText.setHint("店铺QQ号");
        qqText.setFontColor(Color.WHITE);
        qqText.setFontSize(32);
        BitmapCell qqLogo = (BitmapCell) CellFactory.create(CellFactory.CellType.IMAGE);
        qqLogo.setPngBitmap(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_info_qq));
        qqText.setLogo(qqLogo);
        qqText.setType(9);
        infoCells.add(qqText);

        LogoTextCell wxText = (LogoTextCell) CellFactory.create(CellFactory.CellType.TEXTANDLOGO);
        wxText.setFontColor(Color.WHITE);
        wxText.setHint("店主微信");
        wxText.setFontSize(32);
        BitmapCell wxLogo = (BitmapCell) CellFactory.create(CellFactory.CellType.IMAGE);
        wxLogo.setPngBitmap(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_info_wx));
        wxText.setLogo(wxLogo);
        wxText.setType(8);
        infoCells.add(wxText);

        LogoTextCell siteText = (LogoTextCell) CellFactory.create(CellFactory.CellType.TEXTANDLOGO);
        siteText.setFontColor(Color.WHITE);
        siteText.setHint("小店网址");
        siteText.setFontSize(32);
        BitmapCell siteLogo = (BitmapCell) CellFactory.create(CellFactory.CellType.IMAGE);
        siteLogo.setPngBitmap(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_info_net));
        siteText.setLogo(siteLogo);
        siteText.setType(10);
        infoCells.add(siteText);

        infoListCell.setInfoCells(infoCells);

        return infoListCell;
    }

    /**
     * 创建占位Cell
     */
    public static BaseCell createBlankCell(SvgMarkElement element) {
        BaseCell blankCell;
        try {
            SvgMarkImageElement placeHolder = (SvgMarkImageElement) element;
            blankCell = new BlankCell();
            applyCommonAttributes(blankCell, element);
            blankCell.setWidth(placeHolder.getWidth());
            blankCell.setHeight(placeHolder.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            blankCell = null;
        }
        return blankCell;
    }

    /**
     * 初始化Cell的应用内上下文实例
     */
    public static void init(Context context) {
        // Storing the application context keeps the static field from holding an Activity alive.
        appContext = context.getApplicationContext();
    }

    public static void applyCommonAttributes(BaseCell cellImp, SvgMarkElement element) {
        // Copies the placement every builder shares: origin from the translate, bounds, offsets
        // from getTranslateC, rotation and scale. Only the x scale is read, so the cell carries a
        // single scale factor.
        PointF delta = element.getTranslateC();
        cellImp.setOriginPoint(element.getTranslate());
        cellImp.setRect(element.getBound());
        cellImp.setDeltaX(delta.x);
        cellImp.setDeltaY(delta.y);
        cellImp.setDeltaAngle(element.getRotate());
        cellImp.setDeltaScale(element.getScaleX());
    }
}
