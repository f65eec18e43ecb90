package app.svg.core.path;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Turns the d attribute of an SVG &lt;path&gt; into a Path (full path grammar, through androidx).
 */
public class SvgPathParser {

    public static Path parse(String d) {
        if (d == null || d.trim().isEmpty()) {
            return null;
        }
        return PathParser.createPathFromPathData(d);
    }
}
