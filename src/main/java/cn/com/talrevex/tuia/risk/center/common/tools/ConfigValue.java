/*
 * Parses and renders a flat "key:value,key:value" string as an insertion-ordered map of strings.
 * Values can be put as strings or numbers, which are stored through toString, and read back as
 * strings or parsed to Integer or Long. toConfigString writes the map in the same format, so its
 * output can be fed back to the string constructor.
 */
package cn.com.talrevex.tuia.risk.center.common.tools;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ConfigValue {

    public static final String COLON = ":";
    public static final String COMMA = ",";

    private final Map<String, String> configMap;

    public ConfigValue() {
        // LinkedHashMap keeps insertion order, so toConfigString emits keys in the order they were
        // put.
        configMap = new LinkedHashMap<>();
    }

    public ConfigValue(String configValue) {
        configMap = analyzeString(configValue);
    }

    public boolean put(String key, String value) {

        return putValue(key, value);
    }

    public boolean put(String key, int value) {

        return putValue(key, value);
    }

    public boolean put(String key, long value) {
        return putValue(key, value);
    }

    private boolean putValue(String key, Object value) {
        // A null String value throws NullPointerException here; otherwise the result is always
        // true and an existing key is overwritten.
        configMap.put(key, value.toString());
        return true;
    }

    private Map<String, String> analyzeString(String configValue) {
        Map<String, String> c = new LinkedHashMap<>();
        if (StringUtils.isBlank(configValue)) {
            return c;
        }
        // split drops trailing empty strings, so the trailing comma from toConfigString
        // round-trips: "a:1,b:2," gives a=1, b=2.
        String[] configs = configValue.split(COMMA);
        if (configs == null || configs.length == 0) {
            return c;
        }

        for (String config : configs) {
            // Each item needs a colon: "a" alone throws ArrayIndexOutOfBoundsException at str[1],
            // "a:1:2" keeps only "1", and a repeated key keeps its last value.
            String[] str = config.split(COLON);
            c.put(str[0], str[1]);
        }

        return c;
    }

    public String toConfigString() {
        StringBuilder sb = new StringBuilder();

        Set<String> set = configMap.keySet();
        for (String key : set) {
            sb.append(key);
            sb.append(COLON);
            sb.append(configMap.get(key));
            // Every pair, the last included, ends with a comma, e.g. "a:1,b:2,"; an empty map
            // gives "".
            sb.append(COMMA);
        }
        return sb.toString();
    }

    public String getString(String key) {
        return configMap.get(key);
    }

    public Integer getInteger(String key) {
        String value = configMap.get(key);
        // Missing or blank values give null; a non-numeric value throws NumberFormatException.
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return Integer.parseInt(value);
    }

    public Long getLong(String key) {
        String value = configMap.get(key);
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return Long.parseLong(value);
    }

    @Override
    public String toString() {
        return toConfigString();
    }

}
