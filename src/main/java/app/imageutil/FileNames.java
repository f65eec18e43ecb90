/*
 * Derives details from path strings: the bitmap compression format from the extension, and a
 * target path that puts the source's last path segment into another directory.
 */
package app.imageutil;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import java.io.File;

@SuppressLint("NewApi")
public class FileNames {

    /**
     * 获取文件类型
     */
    public static Bitmap.CompressFormat getCompressFormat(String filename) {
        // With no dot, lastIndexOf gives -1 and the whole name is compared. Only lowercase "png"
        // selects PNG, so "a.PNG" is saved as JPEG.
        String mime = filename.substring(filename.lastIndexOf(".") + 1);
        if ("png".equals(mime)) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }


    /**
     * 构建具体的文件路径
     */
    public static String buildFilePath(String path, File dir) {
        // Keeps only the text after the last "/"; for "x/y/a.jpg" this yields dir plus "a.jpg".
        String filePath = dir.getAbsolutePath() + File.separator + path.substring(path.lastIndexOf("/") + 1);
        return filePath;
    }


}
