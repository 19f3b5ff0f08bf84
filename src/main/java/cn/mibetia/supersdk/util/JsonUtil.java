package cn.mibetia.supersdk.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts org.json values to plain maps and lists.
 */
public class JsonUtil {

    /**
     * Adds one map per JSONObject element of array to list; other elements are skipped. Nested
     * objects become maps, nested arrays lists, JSONObject.NULL null. Keys named in skipKeys are
     * left out at every level.
     */
    public static void JsonToHashMap(JSONArray array, List<Map<String, Object>> list, String... skipKeys) {
        // With no skipKeys the list is empty and every key is kept.
        List<String> skip = Arrays.asList(skipKeys);
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, which is how such
            // elements are skipped.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(toMap(item, skip));
            }
        }
    }

    private static Map<String, Object> toMap(JSONObject object, List<String> skip) {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A skipped key is left out together with its whole value, nested content included.
            if (!skip.contains(key)) {
                map.put(key, toValue(object.opt(key), skip));
            }
        }
        return map;
    }

    private static Object toValue(Object value, List<String> skip) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value, skip);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i), skip));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null, so callers see no org.json type. Strings, numbers and
        // booleans pass unchanged.
        return value == JSONObject.NULL ? null : value;
    }
}
