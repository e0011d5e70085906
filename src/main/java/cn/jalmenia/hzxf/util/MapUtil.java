/*
 * Copies a string map's keys into a new list; getKeys and toList are aliases.
 */
package cn.jalmenia.hzxf.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapUtil {

	/**
	 * The map's keys in its iteration order.
	 */
	public static List<String> keyList(Map<String, String> map) {
		// Changing the returned list leaves the map unchanged.
		return new ArrayList<String>(map.keySet());
	}

	public static List<String> getKeys(Map<String, String> map) {
		return keyList(map);
	}

	public static List<String> toList(Map<String, String> map) {
		return keyList(map);
	}
}
