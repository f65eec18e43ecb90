/*
 * Stand-in routes of the watermark/jigsaw backend (ApiUrls.serverUrl, which can't be had here), over
 * a small data set of its own. Lists answer a BaseModel {code, msg, data}, code 200 = success.
 *   /LR_WaterMark/AppData/GetPintuDetailList        -> the jigsaw templates (a free 2-photo one, a paid 3-photo one)
 *   /LR_WaterMark/AppData/GetWM_CategoryList        -> watermark categories (some of them are ones the app drops)
 *   /LR_WaterMark/AppData/GetDetailListByItemIdAll  itemId = category value -> its watermarks
 *   /LR_WaterMark/AppData/GetWenZiDetailList        -> the text watermarks
 *   /upload/...                                     -> the SVG templates and PNG previews the lists name
 *   POST /Browser/AppData/InfoView                  strEntity = click report JSON; kept in CLICKS
 * The SVGs use what the app's parser reads: <g id="PATH"> photo slots (rect/path), <g id="TEXT"> and
 * typed texts, <g id="IMAGE"> an embedded PNG.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class WatermarkRoutes {

    /** Colour of the picture in the jigsaw templates and of the one in the watermarks. */
    public static final int TEMPLATE_IMAGE_RGB = 0x00C853;
    public static final int WATERMARK_IMAGE_RGB = 0xFF00FF;

    /** The free jigsaw: 600x500, photo slots (10,10)-(295,390) and (305,10)-(590,390), a text and a picture below. */
    public static final String FREE_JIGSAW_SVG = svg(600, 500,
            "<g id=\"PATH\"><rect x=\"10\" y=\"10\" width=\"285\" height=\"380\"/>"
                    + "<path d=\"M305 10 L590 10 L590 390 L305 390 Z\"/></g>"
                    + "<g id=\"TEXT\"><text transform=\"translate(30 460)\" style=\"font-size:40px;fill:#333333\">萌宠日记</text></g>"
                    + image(480, 400, 90, 90, TEMPLATE_IMAGE_RGB));
    /** The paid jigsaw: 600x600, three slots. */
    public static final String VIP_JIGSAW_SVG = svg(600, 600,
            "<g id=\"PATH\"><rect x=\"10\" y=\"10\" width=\"580\" height=\"285\"/>"
                    + "<rect x=\"10\" y=\"305\" width=\"285\" height=\"285\"/>"
                    + "<polygon points=\"305 305 590 305 590 590 305 590\"/></g>"
                    + "<g id=\"TEXT\"><text transform=\"translate(30 60)\" style=\"font-size:40px;fill:#ffffff\">一家人</text></g>");
    /** A watermark: a picture, a text and today's date. */
    public static final String HELLO_WATERMARK_SVG = svg(300, 200,
            image(100, 10, 100, 100, WATERMARK_IMAGE_RGB)
                    + "<g id=\"TEXT\"><text transform=\"translate(60 150)\" style=\"font-size:36px;fill:#ff6600\">你好呀</text></g>"
                    + "<g id=\"DATE\"><text transform=\"translate(60 190)\" style=\"font-size:24px;fill:#ffffff\">2020-01-01</text></g>");
    public static final String FESTIVAL_WATERMARK_SVG = svg(300, 120,
            "<g id=\"TEXT\"><text transform=\"translate(20 70)\" style=\"font-size:48px;fill:#ff0000\">节日快乐</text></g>"
                    + "<g id=\"WEEKDAY\"><text transform=\"translate(20 110)\" style=\"font-size:24px;fill:#ffffff\">星期一</text></g>");
    public static final String CROWN_WATERMARK_SVG = svg(200, 200, image(50, 50, 100, 100, 0xFFD600));
    public static final String LOVE_WORD_SVG = svg(300, 100,
            "<g id=\"TEXT\"><text transform=\"translate(20 70)\" style=\"font-size:56px;fill:#e91e63\">爱你哟</text></g>");

    public static final List<Map<String, Object>> JIGSAWS = new ArrayList<>();
    public static final List<Map<String, Object>> CATEGORIES = new ArrayList<>();
    public static final Map<String, List<Map<String, Object>>> WATERMARKS = new LinkedHashMap<>();
    public static final List<Map<String, Object>> WORDS = new ArrayList<>();
    /** Files under /upload/ by path. */
    public static final Map<String, byte[]> FILES = new LinkedHashMap<>();
    /** Click reports received, as sent (the strEntity JSON). */
    public static final List<JsonObject> CLICKS = Collections.synchronizedList(new ArrayList<>());

    static {
        JIGSAWS.add(model("pintu-free-2", "pintu", "双拼", "pintu_free_2", FREE_JIGSAW_SVG, 2, 0, 0xFF8A3D,
                new int[][]{{10, 10, 295, 390}, {305, 10, 590, 390}}));
        JIGSAWS.add(model("pintu-vip-3", "pintu", "三拼", "pintu_vip_3", VIP_JIGSAW_SVG, 3, 1, 0x42A5F5,
                new int[][]{{10, 10, 590, 295}, {10, 305, 295, 590}, {305, 305, 590, 590}}));
        CATEGORIES.add(category("热门", "hot", 0, 1));
        CATEGORIES.add(category("位置", "place", 0, 2));
        CATEGORIES.add(category("节日", "festival", 0, 3));
        CATEGORIES.add(category("拼图专用", "pintu-only", 0, 4));
        CATEGORIES.add(category("拼图水印", "pintu", 1, 5));
        WATERMARKS.put("hot", List.of(model("wm-hello", "hot", "你好呀", "wm_hello", HELLO_WATERMARK_SVG, 0, 0, WATERMARK_IMAGE_RGB, null)));
        WATERMARKS.put("festival", List.of(
                model("wm-festival", "festival", "节日快乐", "wm_festival", FESTIVAL_WATERMARK_SVG, 0, 0, 0xFF0000, null),
                model("wm-crown", "festival", "皇冠", "wm_crown", CROWN_WATERMARK_SVG, 0, 1, 0xFFD600, null)));
        WORDS.add(model("wz-love", "wenzi", "爱你哟", "wz_love", LOVE_WORD_SVG, 0, 0, 0xE91E63, null));
    }

    public static void register(HttpServer http) {
        http.createContext("/LR_WaterMark/AppData/GetPintuDetailList", ex -> StandInServer.json(ex, ok(JIGSAWS)));
        http.createContext("/LR_WaterMark/AppData/GetWM_CategoryList", ex -> StandInServer.json(ex, ok(CATEGORIES)));
        http.createContext("/LR_WaterMark/AppData/GetDetailListByItemIdAll", ex -> {
            String itemId = StandInServer.params(ex).get("itemId");
            StandInServer.json(ex, ok(WATERMARKS.getOrDefault(itemId == null ? "" : itemId, List.of())));
        });
        http.createContext("/LR_WaterMark/AppData/GetWenZiDetailList", ex -> StandInServer.json(ex, ok(WORDS)));
        http.createContext("/upload/", WatermarkRoutes::file);
        http.createContext("/Browser/AppData/InfoView", WatermarkRoutes::click);
    }

    private static void file(HttpExchange ex) throws IOException {
        byte[] data = FILES.get(ex.getRequestURI().getPath());
        if (data == null) {
            StandInServer.reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String path = ex.getRequestURI().getPath();
            StandInServer.reply(ex, 200, path.endsWith(".svg") ? "image/svg+xml" : "image/png", data);
        }
    }

    private static void click(HttpExchange ex) throws IOException {
        String entity = StandInServer.params(ex).get("strEntity");
        if (!"POST".equals(ex.getRequestMethod()) || entity == null) {
            StandInServer.json(ex, answer(400, "strEntity required", null));
            return;
        }
        CLICKS.add(JsonParser.parseString(entity).getAsJsonObject());
        StandInServer.json(ex, answer(200, "success", null));
    }

    private static Map<String, Object> ok(Object data) {
        return answer(200, "success", data);
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    /**
     * A list entry (WaterModel fields); its SVG and a preview go into FILES: the photo slots (x1, y1, x2, y2
     * on a 600x600 page) in the colour on white, or without slots a block of the colour.
     */
    private static Map<String, Object> model(String id, String itemId, String name, String file, String svg,
                                             int photos, int needPay, int previewRgb, int[][] slots) {
        String markUrl = "/upload/mark/" + file + ".svg";
        String demoUrl = "/upload/demo/" + file + ".png";
        FILES.put(markUrl, svg.getBytes(StandardCharsets.UTF_8));
        FILES.put(demoUrl, slots == null ? png(200, 200, previewRgb) : preview(slots, previewRgb));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("F_TempletId", id);
        map.put("F_ItemId", itemId);
        map.put("F_TempletCode", file);
        map.put("F_TempletName", name);
        map.put("F_DeleteMark", 0);
        map.put("F_EnabledMark", 1);
        map.put("F_SortCode", FILES.size());
        map.put("F_CreateDate", "2020-01-01 00:00:00");
        map.put("F_DemoFileUrl", demoUrl);
        map.put("F_MarkFileUrl", markUrl);
        map.put("F_IsDefault", photos);
        map.put("F_NeedPay", needPay);
        return map;
    }

    private static Map<String, Object> category(String name, String value, int isPintu, int sort) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", name);
        map.put("value", value);
        map.put("isPintu", isPintu);
        map.put("sort", sort);
        return map;
    }

    private static String svg(int width, int height, String groups) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" viewBox=\"0 0 "
                + width + " " + height + "\">\n" + groups + "\n</svg>\n";
    }

    /** An &lt;g id="IMAGE"&gt; with a solid PNG of the colour, shown width x height at (x, y). */
    private static String image(int x, int y, int width, int height, int rgb) {
        return "<g id=\"IMAGE\"><image width=\"" + width + "\" height=\"" + height + "\" transform=\"translate(" + x + " " + y
                + ")\" xlink:href=\"data:image/png;base64," + Base64.getEncoder().encodeToString(png(20, 20, rgb)) + "\"/></g>";
    }

    private static byte[] png(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return encode(img);
    }

    private static byte[] preview(int[][] slots, int rgb) {
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 300);
        g.setColor(new Color(rgb));
        for (int[] s : slots) {
            g.fillRect(s[0] / 2, s[1] / 2, (s[2] - s[0]) / 2, (s[3] - s[1]) / 2);
        }
        g.dispose();
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
