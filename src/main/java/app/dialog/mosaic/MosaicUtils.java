/*
 * Pixelates a bitmap along a touch path. addMosaic copies the pixels into an int array, takes each
 * pair of consecutive points, maps them from display to bitmap coordinates with displayRect and
 * scale, and stamps grids of blocks along the segment through fillBlock, which paints each block
 * with the colour found at its centre. The result is a new bitmap built from the array; the input
 * bitmap's pixels are only read.
 */
package app.dialog.mosaic;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class MosaicUtils {

    /**
     * 判断点是否在区域外
     *
     * @param point 点
     * @param rect  区域
     * @return 判断结果
     */
    public static boolean isOutside(Point point, Rect rect) {
        // Edges count as inside: a point exactly on rect.right or rect.bottom is not outside.
        return !(point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom);
    }

    /**
     * 像素填充
     *
     * @param pixelsArray 像素值集合
     * @param x           矩形x
     * @param y           矩形y
     * @param brush       笔刷大小
     * @param w           宽
     * @param h           高
     */
    public static void fillBlock(int[] pixelsArray, int x, int y, int brush, int w, int h) {
        // A block touching the top or left edge, or reaching the right or bottom edge, is skipped
        // whole; this keeps every index below within the array.
        if (y > 0 && x > 0 && x + brush < w && y + brush < h) {
            int x_end = ((x + brush - 1) > w) ? w : (x + brush - 1);
            int y_end = ((y + brush - 1) > h) ? h : (y + brush - 1);

            int x_from = ((x + brush / 2) > w) ? w : (x + brush / 2);
            int y_from = ((y + brush / 2) > h) ? h : (y + brush / 2);
            // Coordinates here are 1-based: column x, row y is index w*(y-1)+(x-1). With w 100,
            // brush 8 and a block at (10, 20), the colour comes from (14, 24), index 2313.
            int dis = w * (y_from - 1) + (x_from - 1);
            int tmp = pixelsArray[dis];

            for (int m = y; m <= y_end; m++) {
                for (int n = x; n <= x_end; n++) {
                    int dis_in = w * (m - 1) + (n - 1);
                    pixelsArray[dis_in] = tmp;
                }
            }
        }
    }

    /**
     * 添加马赛克
     *
     * @param bitmap      图片
     * @param pointList   点集合
     * @param displayRect 需要显示的位图区域
     * @param scale       当前放大倍数
     * @param brush       笔的大小
     * @return 添加马赛克后的图片
     */
    public static Bitmap addMosaic(Bitmap bitmap, List<Point> pointList, Rect displayRect, double scale, int brush, int blush) throws OutOfMemoryError {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0 || bitmap.isRecycled()) {
            throw new RuntimeException("bad bitmap to add mosaic");
        }

        // Blocks are at least 4 pixels wide.
        if (brush < 4) brush = 4;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int[] pixelsArray = new int[bitmapWidth * bitmapHeight];
        bitmap.getPixels(pixelsArray, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        // Float division keeps the fraction for ceil: blush 20 with brush 8 gives ceil(2.5) = 3, a
        // 3 by 3 grid of blocks per stamp, where integer division would give 2.
        double tmpW = ((float) blush / brush);
        int xCount = (int) Math.ceil(tmpW);
        int yCount = (int) Math.ceil(tmpW);

        // n points make n-1 segments; with fewer than 2 points no block is painted.
        for (int i = 0; i < pointList.size() - 1; i++) {
            Point startPoint = pointList.get(i);
            Point endPoint = pointList.get(i + 1);
            if (isOutside(startPoint, displayRect) && isOutside(endPoint, displayRect)) {
                // only this segment is skipped; the one starting at endPoint may enter the area
                continue;
            }

            // Screen to bitmap: subtract the display origin, then divide by scale; with left 100
            // and scale 2, a touch at x 300 maps to 100.
            double x = (double) (startPoint.x - displayRect.left) / scale;
            double y = (double) (startPoint.y - displayRect.top) / scale;
            double disX = (double) (endPoint.x - displayRect.left) / scale - x;
            double disY = (double) (endPoint.y - displayRect.top) / scale - y;

            int middlePointX = (int) (Math.abs(disX) / brush);
            int middlePointY = (int) (Math.abs(disY) / brush);
            // A segment shorter than one brush on both axes stamps a single grid at its start
            // point.
            if (middlePointX == 0 && middlePointY == 0) {
                if (middlePointX > xCount)
                    xCount = middlePointX;
                if (middlePointY > yCount)
                    yCount = middlePointY;
                for (int cy = 0; cy < yCount; cy++) {
                    for (int cx = 0; cx < xCount; cx++) {
                        // The grid starts blush/2 up and left of the point so it is centred there;
                        // the +1 matches fillBlock's 1-based coordinates.
                        fillBlock(pixelsArray, (int) x - blush / 2 + cx * brush + 1, (int) y
                                - blush / 2 + cy * brush + 1, brush, bitmapWidth, bitmapHeight);
                    }
                }
            } else {
                double disTmp = Math.sqrt(disX * disX + disY * disY);
                // One grid per step of brush pixels along the segment: length 40, brush 8 gives
                // (int)(40/8) = 5 stamps.
                int count = (int) (disTmp / brush);
                for (int n = 0; n < count; n++) {
                    for (int cy = 0; cy < yCount; cy++) {
                        for (int cx = 0; cx < xCount; cx++) {
                            fillBlock(pixelsArray, (int) x - blush / 2 + cx * brush + 1, (int) y
                                    - blush / 2 + cy * brush + 1, brush, bitmapWidth, bitmapHeight);
                        }
                    }
                    // Steps one brush length along the segment's unit direction, so successive
                    // stamps sit brush pixels apart.
                    x = x + brush * disX / disTmp;
                    y = y + brush * disY / disTmp;
                }
            }
        }
        // RGB_565 has no alpha channel, so transparent pixels come back opaque.
        return Bitmap.createBitmap(pixelsArray, bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
    }
}
