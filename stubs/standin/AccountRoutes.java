/*
 * Stand-in for the account server's plain (unencrypted) route: /api/suggestion keeps every feedback
 * it receives (message, contact and the attached image) and answers success.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountRoutes {

    /** One received feedback: its text fields and its files (part name to bytes). */
    public static class Suggestion {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
    }

    public static final List<Suggestion> suggestions = Collections.synchronizedList(new ArrayList<>());

    public static void register(HttpServer http) {
        http.createContext("/api/suggestion", AccountRoutes::suggestion);
    }

    private static void suggestion(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = StandInServer.body(ex);
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
            StandInServer.json(ex, answer(400, "multipart expected"));
            return;
        }
        Suggestion suggestion = parse(body, type.substring(type.indexOf("boundary=") + 9));
        if (!suggestion.fields.containsKey("message")) {
            StandInServer.json(ex, answer(400, "message missing"));
            return;
        }
        suggestions.add(suggestion);
        StandInServer.json(ex, answer(200, "ok"));
    }

    private static Map<String, Object> answer(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        return map;
    }

    /** Splits a multipart body; bytes are read as ISO-8859-1 so they survive unchanged. */
    private static Suggestion parse(byte[] body, String boundary) {
        Suggestion suggestion = new Suggestion();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) continue;
            if (fileName != null) {
                suggestion.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                suggestion.fileNames.put(name, fileName);
            } else {
                suggestion.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return suggestion;
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int start = headers.indexOf(marker);
        if (start < 0) marker = ";" + key + "=\"";
        start = headers.indexOf(marker);
        if (start < 0) return null;
        start += marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }
}
