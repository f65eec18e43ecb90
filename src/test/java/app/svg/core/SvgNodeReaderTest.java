/*
 * Checks how SvgNodeReader turns an SVG watermark template into cells. writeTemplate builds a
 * 600x300 document whose groups are told apart by id: PATH, LOCATION, TEXT and IMAGE. The first
 * test reads that file through a "File:"-prefixed location, converts it with toCellMark, and
 * checks the group's size and each child's class, text type, hint, font size, colour and picture
 * offset. The second test checks SvgUtils' length and transform parsing on short inputs. Native
 * graphics mode lets the embedded PNG decode to a real bitmap.
 */
package app.svg.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Matrix;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.svg.core.cell.BaseCell;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.ImageCell;
import app.svg.core.cell.PathCell;
import app.svg.core.cell.TextCell;
import testing.Pictures;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgNodeReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 600x300 template: two photo slots, a place text, a plain text and a 100x80 picture. */
    public static File writeTemplate(TemporaryFolder folder) throws Exception {
        // The embedded PNG is 10x8 pixels while the image element draws it at 100x80, so the test
        // can tell the bitmap's size apart from the cell's size.
        String data = Pictures.pngBase64(10, 8, Color.GREEN);
        String svg = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.1//EN\" \"http://www.w3.org/Graphics/SVG/1.1/DTD/svg11.dtd\">\n"
                + "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" viewBox=\"0 0 600 300\">\n"
                + " <g id=\"PATH\"><rect x=\"0\" y=\"0\" width=\"300\" height=\"300\"/><path d=\"M300 0 L600 0 L600 300 L300 300 Z\"/></g>\n"
                + " <g id=\"LOCATION\"><text transform=\"translate(40 80)\" style=\"font-size:36px;fill:#ffffff\">地点</text></g>\n"
                + " <g id=\"TEXT\"><text transform=\"matrix(1 0 0 1 40 150)\" style=\"font-size:48px;fill:#ff0000\">你好</text></g>\n"
                + " <g id=\"IMAGE\"><image width=\"100\" height=\"80\" transform=\"translate(250 100)\" xlink:href=\"data:image/png;base64," + data + "\"/></g>\n"
                + "</svg>\n";
        // TemporaryFolder deletes the file after each test, so each test writes its own copy.
        File file = folder.newFile("template.svg");
        Files.write(file.toPath(), svg.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void templateBecomesCellsOfTheRightTypesAndSizes() throws Exception {
        File file = writeTemplate(folder);

        // The location is the literal prefix "File:" followed by the absolute path of the
        // template.
        GroupCell group = new SvgNodeReader().read("File:" + file.getAbsolutePath()).toCellMark();

        assertEquals(600, group.getWidth());
        assertEquals(300, group.getHeight());
        List<BaseCell> cells = group.getChildrenCell();
        // There are five children in document order: the rect and the path of the PATH group
        // become two PathCells, followed by one cell for each text and one for the image.
        assertEquals(5, cells.size());
        assertTrue(cells.get(0) instanceof PathCell);
        assertTrue(cells.get(1) instanceof PathCell);
        TextCell place = (TextCell) cells.get(2);
        // The LOCATION text gets type 1 and keeps its content as the hint; the text in the TEXT
        // group gets type 0 further down.
        assertEquals(1, place.getType());
        assertEquals("地点", place.getHint());
        assertEquals(36f, place.getFontSize(), 0f);
        // The style value #ffffff equals Color.WHITE, just as #ff0000 below equals Color.RED.
        assertEquals(Color.WHITE, place.getFontColor());
        TextCell text = (TextCell) cells.get(3);
        assertEquals(0, text.getType());
        assertEquals(Color.RED, text.getFontColor());
        ImageCell image = (ImageCell) cells.get(4);
        // The width and height come from the image element's attributes; the decoded bitmap stays
        // 10 pixels wide.
        assertEquals(100, image.getWidth());
        assertEquals(80, image.getHeight());
        assertEquals(10, image.getPngBitmap().getWidth());
        // centre of the picture (300, 140) relative to the template centre (300, 150)
        assertEquals(0f, image.getDeltaX(), 0.01f);
        // Offset is picture centre minus template centre: x = 250 + 100/2 − 600/2 = 0, and y = 100
        // + 80/2 − 300/2 = −10.
        assertEquals(-10f, image.getDeltaY(), 0.01f);
    }

    @Test
    public void aOneCharacterUnitAndASingleValueTranslateAreRead() {
        // A trailing one-character unit such as % is stripped and the number is kept as written,
        // so "50%" gives 50, not 0.5.
        assertEquals(50.0, SvgUtils.parseLength("50%"), 0.0);
        float[] m = new float[9];
        // A translate with a single value moves along x only; the missing y is taken as 0, as the
        // SVG transform syntax defines.
        SvgUtils.parseTransform("translate(5)").getValues(m);
        assertEquals(5f, m[Matrix.MTRANS_X], 0f);
        assertEquals(0f, m[Matrix.MTRANS_Y], 0f);
    }
}
