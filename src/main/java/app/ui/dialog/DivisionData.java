/*
 * Parses the area.json asset into a tree of divisions and caches it in a static list, so later
 * calls reuse the first result. Each JSON object supplies id, name, lvl and parent; level-1 nodes
 * become the returned roots, and a second pass links each node with a non-zero parent into that
 * parent's children. A parse error is printed and the nodes built so far are returned, while an
 * unreadable asset yields an empty list.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DivisionData {
    public static List<DivisionNode> divisions;

    public static List<DivisionNode> loadDivisions(Context context) {
        if (divisions != null) {
            return divisions;
        }
        divisions = new ArrayList<>(4000);
        // Keyed by id so the second pass can look up parents; a repeated id replaces the earlier
        // node in the map, though an earlier level-1 node stays in the root list.
        SparseArray<DivisionNode> divisionMap = new SparseArray<>(4000);
        try {
            JSONArray jsonArray = new JSONArray(readAreaJson(context));
            for (int i = 0; i < jsonArray.length(); i++) {
                DivisionNode division = parseDivision(jsonArray.getJSONObject(i));
                if (division.level == 1) {
                    divisions.add(division);
                }
                divisionMap.put(division.id, division);
            }
            // build parent-children
            for (int i = 0; i < divisionMap.size(); i++) {
                DivisionNode division = divisionMap.valueAt(i);
                if (division.parentId != 0) {
                    division.parent = divisionMap.get(division.parentId);
                    if (division.parent.children == null) {
                        division.parent.children = new ArrayList<>(40);
                    }
                    division.parent.children.add(division);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return divisions;
    }

    public static DivisionNode parseDivision(JSONObject jsonObject) {
        DivisionNode division = new DivisionNode();
        try {
            // A missing or mistyped field stops parsing there, leaving the later fields at 0 or
            // null, and the node is still returned.
            division.id = jsonObject.getInt("id");
            division.name = jsonObject.getString("name");
            division.level = jsonObject.getInt("lvl");
            division.parentId = jsonObject.getInt("parent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return division;
    }

    public static String readAreaJson(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("area.json");
            // The buffer is sized by available() and filled with a single read; the bytes are
            // decoded with the platform default charset.
            byte[] buffer = new byte[inputStream.available()];
            int len = inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty JSON array, so loadDivisions ends up with no divisions when the asset cannot be
        // read.
        return "[]";
    }
}
