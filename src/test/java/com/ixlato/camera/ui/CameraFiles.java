package com.ixlato.camera.ui;

import android.graphics.Color;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import testing.Pictures;

/** Input files of the camera screen tests: watermark templates and photos. */
public final class CameraFiles {

    private CameraFiles() {
    }

    /** A 200x200 template whose only part is a red 200x200 picture. */
    public static File redSquareTemplate(File dir) throws Exception {
        String data = Pictures.pngBase64(20, 20, Color.RED);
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
        return Pictures.photo(new File(dir, "photo_" + width + "x" + height + ".jpg"), width, height, color);
    }
}
