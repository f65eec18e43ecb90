/*
 * String helpers for reading SVG attribute values: separator cleanup, base64 data URIs, lengths
 * with units, a four-number point string, inline style lookup and transform lists. parseTransform
 * runs its input through normalizeSeparators first, then applies each command in turn to one
 * Android Matrix. Numbers that fail to parse are caught and count as 0.
 */
package app.svg.core;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Base64;

/**
 * SVG文件解析工具方法
 */
public class SvgUtils {

    /**
     * 替换分割符制定为","
     */
    public static String normalizeSeparators(String s) {
        // Whitespace right after a digit becomes a comma, doubled commas are then merged, and all
        // other whitespace is dropped. For example, "translate(10 20) scale(2)" becomes
        // "translate(10,20)scale(2)", and "1 , 2" goes through "1,, 2" to "1,2".
        s = s.replaceAll("0\\s", "0,");
        s = s.replaceAll("1\\s", "1,");
        s = s.replaceAll("2\\s", "2,");
        s = s.replaceAll("3\\s", "3,");
        s = s.replaceAll("4\\s", "4,");
        s = s.replaceAll("5\\s", "5,");
        s = s.replaceAll("6\\s", "6,");
        s = s.replaceAll("7\\s", "7,");
        s = s.replaceAll("8\\s", "8,");
        s = s.replaceAll("9\\s", "9,");
        s = s.replaceAll("\\s*[,]\\s*[,]\\s*", ",");
        s = s.replaceAll("[\\s]+", "");
        return s;
    }

    /**
     * 解析base64数据
     */
    public static byte[] decodeDataUri(String data) {
        byte[] result = null;
        try {
            // Spaces around the comma are removed first so "base64 , xyz" still matches. The
            // payload starts 7 characters after the marker, the length of "base64,". With no
            // marker, or a payload that is not valid base64, the result is null.
            data = data.replaceAll("\\s*[,]\\s*", ",");
            int firstIndex = data.indexOf("base64,");
            if (firstIndex != -1) {
                result = Base64.decode(data.substring(firstIndex + 7, data.length()), Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解析长度值
     */
    public static double parseLength(String length) {
        double result = 0;

        // Null or empty input gives 0.
        if ((length == null) || (length.equals(""))) {
            return result;
        }

        length = length.trim();
        // A non-digit last character means a unit (the trailing non-digits), converted at 90 units
        // per inch. For example, "10mm" gives 35.43307 and "2in" gives 180.
        if (!Character.isDigit(length.charAt(length.length() - 1))) {
            int unitStart = length.length();
            while (unitStart > 0 && !Character.isDigit(length.charAt(unitStart - 1))) {
                unitStart--;
            }
            String flag = length.substring(unitStart);
            // Everything before the unit is the number; a string that is only a unit, such as
            // "mm", fails to parse and gives 0.
            String value = length.substring(0, unitStart);
            try {
                result = Double.parseDouble(value);
            } catch (Exception e) {
            }
            double multiplier = 0;
            if (flag.equals("pt")) {
                multiplier = 1.25;
            } else if (flag.equals("pc")) {
                multiplier = 15.00;
            } else if (flag.equals("mm")) {
                multiplier = 3.543307;
            } else if (flag.equals("cm")) {
                multiplier = 35.43307;
            } else if (flag.equals("in")) {
                multiplier = 90;
            } else {
                // An unrecognised suffix returns the bare number unscaled, so "12px" gives 12 and
                // "50%" gives 50.
                return result;
            }
            result = result * multiplier;
        } else {
            try {
                result = Double.parseDouble(length);
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 解析点
     */
    public static Point parsePoint(String string) {
        Point point;
        float x = 0;
        float y = 0;

        point = new Point();
        string = string.trim();
        string = string.replaceAll("[\\s]+", " ");
        // Runs of whitespace collapse to one space before the split, so extra spaces are harmless;
        // commas are not treated as separators here.
        String[] coords = string.split(" ");
        // Only a string of exactly four numbers is read, and only its third and fourth values are
        // kept, truncated. "0 0 750.5 1334" gives (750, 1334), and any other count gives (0, 0).
        if (4 == coords.length) {
            try {
                x = Float.valueOf(coords[2]);
                y = Float.valueOf(coords[3]);
                point.x = (int) x;
                point.y = (int) y;
            } catch (NumberFormatException e) {
            }
        }
        return point;
    }

    /**
     * 获取style值
     */
    public static String getStyleValue(String string, String style) {
        String result = "";
        if ((string == null) || (style == null) || (style.equals(""))) {
            return result;
        }
        string = string.replaceAll("[\\s]*;[\\s]*", ";");
        string = string.replaceAll("[\\s]*:[\\s]*", ":");
        // A key counts only right after a ';' or at the very start, so looking up "size" in
        // "font-size:12px" finds nothing. With "fill: red; font-size : 12px" and "font-size", the
        // text becomes "fill:red;font-size:12px" and the result is "12px".
        int firstSeparator = string.indexOf(";" + style + ":");
        if (firstSeparator != -1) {
            firstSeparator++;
        }
        if (firstSeparator == -1) {
            firstSeparator = string.indexOf(style + ":");
            if (firstSeparator != 0)
                firstSeparator = -1;
        }
        if (string.equals("") || (firstSeparator == -1)) {
            return result;
        } else {
            String rest = string.substring(firstSeparator + style.length() + 1, string.length());
            int end = rest.indexOf(";");
            // The value runs to the next ';' or to the end; a missing key gives an empty string.
            result = rest.substring(0, end == -1 ? rest.length() : end);
        }
        return result;
    }

    /**
     * 解析转换操作
     */
    public static Matrix parseTransform(String string) {
        double x = 0;
        double y = 0;
        Matrix result = new Matrix();
        String args;
        String remaining;
        String commandType;
        int commandEnd;
        double skew;

        if ((string == null) || (string.equals(""))) {
            return result;
        }

        remaining = normalizeSeparators(string);   //旋转、缩放、移动矩阵数据
        commandType = "";                               //解析move,rotate,scale,skew等命令

        // Each pass cuts one name(args) command off the front. The pre calls multiply each new
        // command on the right, so the last command listed acts on the point first:
        // "translate(10,0)scale(2)" maps (1,1) to (2,2) and then to (12,2).
        while (remaining.length() != 0) {
            //每个命令的数值单独解析, 解析失败时取0
            x = 0;
            y = 0;
            if (remaining.indexOf('(') != -1) {
                //提取操作及数值
                commandType = remaining.substring(0, remaining.indexOf('('));
                args = remaining.substring(0, remaining.indexOf(')'));
                remaining = remaining.substring(args.length() + 1, remaining.length());
                //提取数值
                args = args.substring(args.indexOf('(') + 1, args.length());
            } else {
                // Text with no '(' left ends parsing and returns what was built so far.
                return result;
            }
            //解析move命令
            if (commandType.equals("translate")) {
                commandEnd = args.indexOf(',');
                try {
                    if (commandEnd != -1) {
                        // x is set only after y parses, so a bad second value leaves the move at
                        // (0, 0) instead of half applied.
                        double translateX = Double.valueOf(args.substring(0, args.indexOf(',')));
                        y = Double.valueOf(args.substring(args.indexOf(',') + 1, args.length()));
                        x = translateX;
                    } else {
                        // A single value moves along x only, so "translate(5)" is (5, 0).
                        x = Double.valueOf(args);
                    }
                } catch (Exception e) {
                }//第一个参数为x方向平移值,第二个参数为y方向平移值
                result.preTranslate((float) x, (float) y);
            }
            //解析scale命令
            else if (commandType.equals("scale")) {
                commandEnd = args.indexOf(',');
                try {
                    if (commandEnd != -1) {
                        //第一个参数为x方向缩放比例,第二个参数为y方向缩放比例
                        double scaleX = Double.valueOf(args.substring(0, args.indexOf(',')));
                        y = Double.valueOf(args.substring(args.indexOf(',') + 1, args.length()));
                        x = scaleX;
                    } else {
                        //x方向缩放比例与y方向缩放比例相同
                        y = x = Double.valueOf(args);
                    }
                } catch (Exception e) {
                }
                result.preScale((float) x, (float) y);
            }
            //解析rotate命令
            else if (commandType.equals("rotate")) {
                commandEnd = args.indexOf(',');
                if (commandEnd == -1) {
                    try {
                        //第一个参数为旋转角度
                        x = Double.valueOf(args);
                    } catch (Exception e) {
                    }
                    result.preRotate((float) x);//绕原点进行旋转
                } else {
                    // Three values are the angle, then the center x and y, as in
                    // "rotate(90,10,10)"; any failure resets all three, giving no rotation about
                    // the origin.
                    double centerX = 0;
                    try {
                        //第一个参数为旋转角度
                        x = Double.valueOf(args.substring(0, args.indexOf(',')));
                        args = args.substring(args.indexOf(',') + 1, args.length());
                        //第二个与第三个参数为旋转中心点坐标
                        centerX = Double.valueOf(args.substring(0, args.indexOf(',')));
                        args = args.substring(args.indexOf(',') + 1, args.length());
                        y = Double.valueOf(args);
                    } catch (Exception e) {
                        x = 0;
                        centerX = 0;
                        y = 0;
                    }
                    result.preRotate((float) x, (float) centerX, (float) y);//绕中心点进行旋转
                }
            }
            //解析skewX命令
            else if (commandType.equals("skewX")) {
                try {
                    //第一个参数为x倾斜角度值
                    x = Double.valueOf(args);
                } catch (Exception e) {
                }
                //以x轴方向进行倾斜
                skew = Math.tan(Math.toRadians(x));
                // skewX(45) gives tan 45°, about 1, so each point's x gains its y.
                result.preSkew((float) skew, 0);
            }
            //解析skewY命令
            else if (commandType.equals("skewY")) {
                try {
                    //第一个参数为y倾斜角度值
                    x = Double.valueOf(args);
                } catch (Exception e) {
                }
                //以y轴方向进行倾斜
                skew = Math.tan(Math.toRadians(x));
                result.preSkew(0, (float) skew);
            }
            //解析matrix命令
            else if (commandType.equals("matrix")) {
                float[] matrix = new float[6];
                commandEnd = args.indexOf(',');//六个参数
                // A trailing comma lets the loop read the last value like the others. Missing
                // values stay 0, and a seventh or later value throws inside the try when stored
                // past the array's end, so it is dropped.
                args += ",";
                int position = 0;
                while (commandEnd != -1) {
                    try {
                        matrix[position] = Float.valueOf(args.substring(0, commandEnd));
                    } catch (Exception e) {
                    }
                    args = args.substring(args.indexOf(',') + 1, args.length());
                    commandEnd = args.indexOf(',');
                    position++;
                }
                //matrix    matrix[0] matrix[2] matrix[4]
                //          matrix[1] matrix[3] matrix[5]
                //          0         0         1
                float[] changeMatrix = new float[]{matrix[0], matrix[2], matrix[4],
                        matrix[1], matrix[3], matrix[5],
                        0, 0, 1};
                Matrix newMatrix = new Matrix();
                newMatrix.setValues(changeMatrix);
                // For example, matrix(1,0,0,1,5,7) yields the same result as translate(5,7).
                result.preConcat(newMatrix);
            } else {
                // An unknown command name stops parsing; commands before it stay applied and those
                // after it are ignored.
                return result;
            }
        }
        return result;
    }
}
