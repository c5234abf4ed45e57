/*
 * Defines three risk-control labels for cheating media, ordered by severity, and exposes them as a
 * list and as a map from each label to its list index.
 */
package cn.com.talrevex.tuia.core.common;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheatAppConstant {
	public static final String ZERO = "风控-高危作弊媒体";
	public static final String ONE = "风控-劣质作弊媒体";
	public static final String TWO = "风控-嫌疑作弊媒体";
	public static List<String> APP_LIST = new ArrayList<String>();

	public static final Map<String, Integer> APP_MAP;
	static {
		APP_LIST.add(ZERO);
		APP_LIST.add(ONE);
		APP_LIST.add(TWO);
		// Values match each label's position in APP_LIST, e.g. ONE maps to 1, and ImmutableMap
		// rejects duplicate keys, so the labels must stay distinct.
		APP_MAP = ImmutableMap.<String, Integer>builder().put(ZERO, 0).put(ONE, 1).put(TWO, 2).build();
	}

}
