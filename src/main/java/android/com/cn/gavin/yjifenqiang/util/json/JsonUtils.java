package android.com.cn.gavin.yjifenqiang.util.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON getters that answer the default for a null object, a missing or null value, or a value
 * of the wrong type.
 */
public final class JsonUtils {
	private JsonUtils() {
	}

	private static boolean has(JSONObject obj, String key) {
		return obj != null && key != null && !obj.isNull(key);
	}

	public static String getString(JSONObject obj, String key, String defValue) {
		try {
			return has(obj, key) ? obj.getString(key) : defValue;
		} catch (Exception e) {
			return defValue;
		}
	}

	public static long getLong(JSONObject obj, String key, long defValue) {
		try {
			return has(obj, key) ? obj.getLong(key) : defValue;
		} catch (Exception e) {
			return defValue;
		}
	}

	public static int getInt(JSONObject obj, String key, int defValue) {
		try {
			return has(obj, key) ? obj.getInt(key) : defValue;
		} catch (Exception e) {
			return defValue;
		}
	}

	public static JSONArray getJSONArray(JSONObject obj, String key, JSONArray defValue) {
		try {
			return has(obj, key) ? obj.getJSONArray(key) : defValue;
		} catch (Exception e) {
			return defValue;
		}
	}

	public static JSONObject getJSONObject(JSONObject obj, String key, JSONObject defValue) {
		try {
			return has(obj, key) ? obj.getJSONObject(key) : defValue;
		} catch (Exception e) {
			return defValue;
		}
	}

	public static JSONObject getJSONObject(JSONArray array, int index, JSONObject defValue) {
		try {
			return array != null && !array.isNull(index) ? array.getJSONObject(index) : defValue;
		} catch (Exception e) {
			return defValue;
		}
	}
}
