/*
 * Static helpers that read typed values out of org.json objects and convert between JSON and maps.
 * Every method except the JSONArray overload of JsonToHashMap puts its arguments, plus a trailing
 * integer, into an Object array for JniLib1563348746. It then returns the result cast to its
 * declared type. No state is held, so calls need no particular order.
 */
package cn.mibetia.supersdk.channel.open;

import com.bangcle.andJni.JniLib1563348746;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述: JSON工具<p>
 */
public class ChannelJsonUtils {

	public static int getInt(JSONObject json, String name) {
		return JniLib1563348746.cI(new Object[]{json, name, 453});
	}

	/**
	 * Differs from the two-argument getInt only by carrying defaultValue as an extra array element
	 * and by using a different trailing integer.
	 */
	public static int getInt(JSONObject json, String name, int defaultValue) {
		return JniLib1563348746.cI(new Object[]{json, name, defaultValue, 454});
	}

	public static long getLong(JSONObject json, String name) {
		return JniLib1563348746.cJ(new Object[]{json, name, 456});
	}

	public static String getString(JSONObject json, String name) {
		// The (String) cast lets a null result through as null but throws ClassCastException if a
		// non-String object comes back. The other String getters and the JSONArray getter share
		// this.
		return (String) JniLib1563348746.cL(new Object[]{json, name, 459});
	}

	public static String getString(JSONObject json, String name, String defaultValue) {
		return (String) JniLib1563348746.cL(new Object[]{json, name, defaultValue, 460});
	}

	/**
	 * Takes raw JSON text instead of a parsed JSONObject, and places that text in the array as it
	 * is.
	 */
	public static String getString(String json, String name) {
		return (String) JniLib1563348746.cL(new Object[]{json, name, 457});
	}

	public static String getString(String json, String name, String defaultValue) {
		return (String) JniLib1563348746.cL(new Object[]{json, name, defaultValue, 458});
	}

	public static float getFloat(JSONObject json, String name) {
		return JniLib1563348746.cF(new Object[]{json, name, 452});
	}

	public static JSONArray getJsonArray(JSONObject json, String name) {
		return (JSONArray) JniLib1563348746.cL(new Object[]{json, name, 455});
	}

	public static String mapToJsonStr (Map<String, String> map) {
		return (String) JniLib1563348746.cL(new Object[]{map, 461});
	}

	public static HashMap<String, String> toHashMap(String jsonStr) {
		// The cast is to raw HashMap, so key and value types are not checked here. A non-String
		// entry would only fail where a caller reads it as a String.
		return (HashMap) JniLib1563348746.cL(new Object[]{jsonStr, 462});
	}

	public static void JsonToHashMap(JSONObject o, Map<String, Object> map) {
		JniLib1563348746.cV(new Object[]{o, map, 451});
	}

	/**
	 * Only this overload delegates to cn.mibetia.supersdk.util.JsonUtil, so skipKeys is handled
	 * there. A call with no skip keys passes a zero-length array, not null.
	 */
	public static void JsonToHashMap(JSONArray array, List<Map<String, Object>> list, String... skipKeys) {
		cn.mibetia.supersdk.util.JsonUtil.JsonToHashMap(array, list, skipKeys);
	}

	public static void JsonToHashMap(String skey, Object value, Map<String, Object> map) {
		JniLib1563348746.cV(new Object[]{skey, value, map, 450});
	}

}
