/*
 * Stand-in routes of the encyclopedia and app-update backend (ApiUrls.serverUrl, which can't be had
 * here), over a small data set of its own. The app sends its F_ params bean as the JSON text of the
 * "strEntity" query value and reads a BaseModel answer {code, msg, data}, code 200 = success.
 *   /Baike/AppData/GetBaikeList     keyword (in title), page (from 1), rows -> list of entries
 *   /Baike/AppData/GetBaikeDetail   keyword = entry id -> one entry, or code 404
 *   /AppUpdate/AppData/CheckUpdate  F_VersionCode (kept in checkedVersionCode) -> the latest version
 *                                   (AppBean), its APK under /apk/
 *   /apk/pet-2.0.apk                -> the APK bytes (not a real package; their MD5 is in the reply)
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaikeRoutes {

    public static final String APK_PATH = "/apk/pet-2.0.apk";
    public static final int LATEST_VERSION_CODE = 2;
    /** The F_VersionCode of the last update check. */
    public static volatile String checkedVersionCode;

    /** Title and content of each entry; the id is "baike-" + (index + 1). 24 entries: pages of 10, 10 and 4. */
    public static final String[][] ENTRIES = {
            {"布偶猫", "布偶猫性格温顺，\n喜欢黏人，被抱起时全身放松。毛长，需要每天梳理。"},
            {"金毛犬", "金毛犬聪明友善，\n适合家庭饲养，每天需要一小时以上的运动。"},
            {"英国短毛猫", "英国短毛猫体型圆润，性格安静，\n不需要太多陪伴，注意控制体重。"},
            {"柯基犬", "柯基犬腿短身长，精力旺盛，\n要避免频繁上下楼梯以保护腰椎。"},
            {"暹罗猫", "暹罗猫好奇心强，叫声响亮，\n喜欢和主人交流。"},
            {"泰迪犬", "泰迪犬不易掉毛，聪明好训练，\n需要定期美容修剪毛发。"},
            {"猫咪驱虫", "猫咪每三个月做一次体内驱虫，\n每月做一次体外驱虫。"},
            {"狗狗疫苗", "幼犬在六到八周龄开始接种疫苗，\n共三针，之后每年加强一次。"},
            {"猫砂的选择", "膨润土猫砂结团好，豆腐猫砂可冲厕所，\n水晶猫砂除臭强。"},
            {"狗粮怎么选", "按年龄选择幼犬粮或成犬粮，\n换粮要用七天逐步过渡。"},
            {"橘猫", "橘猫食量大，容易发胖，\n喂食要定时定量。"},
            {"哈士奇", "哈士奇精力充沛，喜欢奔跑，\n夏天要注意防暑降温。"},
            {"猫咪洗澡", "猫咪一般不需要经常洗澡，\n洗后要尽快吹干毛发。"},
            {"狗狗洗澡", "狗狗两到三周洗一次澡即可，\n使用宠物专用沐浴露。"},
            {"缅因猫", "缅因猫体型大，性格温和，\n被称为温柔的巨人。"},
            {"边境牧羊犬", "边境牧羊犬智商很高，\n需要大量的运动和脑力游戏。"},
            {"猫咪绝育", "猫咪在六个月左右可以绝育，\n术后要戴伊丽莎白圈。"},
            {"狗狗换牙", "幼犬四到六个月换牙，\n可以准备磨牙玩具。"},
            {"波斯猫", "波斯猫脸扁毛长，\n要注意清理眼部分泌物。"},
            {"萨摩耶", "萨摩耶被称为微笑天使，\n换毛季掉毛很多。"},
            {"猫咪呕吐", "偶尔吐毛球是正常的，\n频繁呕吐要及时就医。"},
            {"狗狗拉肚子", "先禁食半天观察，\n持续腹泻或便血要及时就医。"},
            {"无毛猫", "无毛猫怕冷，\n皮肤油脂多，需要定期擦洗。"},
            {"比熊犬", "比熊犬性格活泼，毛发卷曲，\n需要经常梳理防止打结。"},
    };

    public static final byte[] APK = apkBytes();

    public static void register(HttpServer http) {
        http.createContext("/Baike/AppData/GetBaikeList", BaikeRoutes::list);
        http.createContext("/Baike/AppData/GetBaikeDetail", BaikeRoutes::detail);
        http.createContext("/AppUpdate/AppData/CheckUpdate", BaikeRoutes::checkUpdate);
        http.createContext(APK_PATH, ex -> StandInServer.reply(ex, 200, "application/vnd.android.package-archive", APK));
    }

    private static void list(HttpExchange ex) throws IOException {
        JsonObject params = entity(ex);
        String keyword = params.has("keyword") ? params.get("keyword").getAsString() : "";
        int page = params.get("page").getAsInt();
        int rows = params.get("rows").getAsInt();
        List<Map<String, Object>> matches = new ArrayList<>();
        for (int i = 0; i < ENTRIES.length; i++) {
            if (ENTRIES[i][0].contains(keyword)) {
                matches.add(entry(i));
            }
        }
        int from = Math.min(Math.max(page - 1, 0) * rows, matches.size());
        answer(ex, 200, "ok", matches.subList(from, Math.min(from + rows, matches.size())));
    }

    private static void detail(HttpExchange ex) throws IOException {
        String id = entity(ex).get("keyword").getAsString();
        for (int i = 0; i < ENTRIES.length; i++) {
            if (("baike-" + (i + 1)).equals(id)) {
                answer(ex, 200, "ok", entry(i));
                return;
            }
        }
        answer(ex, 404, "no such entry", null);
    }

    private static void checkUpdate(HttpExchange ex) throws IOException {
        checkedVersionCode = entity(ex).get("F_VersionCode").getAsString();
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("VersionCode", LATEST_VERSION_CODE);
        app.put("Version", "2.0");
        app.put("IsUpdate", "1");
        app.put("IsOut", "0");
        app.put("VersionTime", "2024-01-01");
        app.put("AppUrl", "http://" + ex.getRequestHeaders().getFirst("Host") + APK_PATH);
        app.put("Description", "新增宠物百科搜索");
        app.put("Md5", md5(APK));
        app.put("MarketPackages", "");
        answer(ex, 200, "ok", app);
    }

    private static Map<String, Object> entry(int i) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("F_Id", "baike-" + (i + 1));
        e.put("F_Class1", ENTRIES[i][0].contains("猫") ? "猫" : "狗");
        e.put("F_Title", ENTRIES[i][0]);
        e.put("F_Content", ENTRIES[i][1]);
        e.put("F_SortCode", i + 1);
        e.put("EnabledMark", 1);
        return e;
    }

    private static JsonObject entity(HttpExchange ex) throws IOException {
        String json = StandInServer.params(ex).get("strEntity");
        return json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
    }

    private static void answer(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        StandInServer.json(ex, body);
    }

    private static byte[] apkBytes() {
        StringBuilder text = new StringBuilder("PK stand-in update package\n");
        for (int i = 0; i < 2000; i++) {
            text.append("line ").append(i).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
