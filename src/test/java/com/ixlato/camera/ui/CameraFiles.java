package com.ixlato.camera.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Input files of the camera screen tests: watermark templates and photos. */
public final class CameraFiles {

    private CameraFiles() {
    }

    /** A 200x200 template whose only part is a red 200x200 picture. */
    public static File redSquareTemplate(File dir) throws Exception {
        Bitmap png = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, out);
        String data = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        return template(dir, "red.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" viewBox=\"0 0 200 200\">"
                + "<g id=\"IMAGE\"><image width=\"200\" height=\"200\" transform=\"translate(0 0)\" xlink:href=\"data:image/png;base64," + data + "\"/></g></svg>");
    }

    /** A template of typed texts: place, weather and temperature. */
    public static File placeWeatherTemplate(File dir) throws Exception {
        return template(dir, "weather.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 400 200\">"
                + "<g id=\"LOCATION\"><text transform=\"translate(20 50)\" style=\"font-size:30px;fill:#ffffff\">地点</text></g>"
                + "<g id=\"WEATHER_T\"><text transform=\"translate(20 100)\" style=\"font-size:30px;fill:#ffffff\">天气</text></g>"
                + "<g id=\"TEMPERATURE\"><text transform=\"translate(20 150)\" style=\"font-size:30px;fill:#ffffff\">温度</text></g></svg>");
    }

    public static File template(File dir, String name, String svg) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), svg.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** A plain JPEG photo of the given size and colour. */
    public static File photo(File dir, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, "photo_" + width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
