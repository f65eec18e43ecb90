/*
 * Stand-in for the AMap weather web service (ApiUrls.amapUrl + /v3/weather/weatherInfo): answers
 * the live weather of an area code from a small table of its own.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WeatherRoutes {

    /** adcode → {city, weather, temperature} */
    public static final Map<String, String[]> LIVES = new LinkedHashMap<>();

    static {
        // Only these three area codes answer here; the AMap weather service answers every valid
        // adcode.
        LIVES.put("110101", new String[]{"东城区", "晴", "21"});
        LIVES.put("310101", new String[]{"黄浦区", "多云", "18"});
        LIVES.put("440106", new String[]{"天河区", "小雨", "26"});
    }

    public static void register(HttpServer http) {
        http.createContext("/v3/weather/weatherInfo", ex -> {
            String city = StandInServer.params(ex).get("city");
            String[] live = city == null ? null : LIVES.get(city);
            Map<String, Object> answer = new LinkedHashMap<>();
            List<Map<String, String>> lives = new ArrayList<>();
            if (live == null) {
                answer.put("status", 0);
                answer.put("info", "INVALID_PARAMS");
                answer.put("infocode", 20000);
            } else {
                answer.put("status", 1);
                answer.put("info", "OK");
                answer.put("infocode", 10000);
                // The AMap live entry also carries province, wind, humidity and report time, which
                // this stub leaves out.
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("adcode", city);
                entry.put("city", live[0]);
                entry.put("weather", live[1]);
                entry.put("temperature", live[2]);
                lives.add(entry);
            }
            answer.put("count", lives.size());
            answer.put("lives", lives);
            StandInServer.json(ex, answer);
        });
    }
}
