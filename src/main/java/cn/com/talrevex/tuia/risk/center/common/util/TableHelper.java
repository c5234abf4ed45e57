/*
 * Maps a key to one of 1024 table suffixes as a four-digit, zero-padded string and wraps that
 * suffix in a parameter map under "suffix". An order id gives its suffix directly from its last
 * four characters.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import java.util.HashMap;
import java.util.Map;

//Tables => 1024
public final class TableHelper {
    private static final int TABLES = 1 << 10;

    public static final String TB_SUFFIX = "suffix";

    private TableHelper(){

    }

    public static Map<String, Object> getTbSuffixParamsMap(Long key) {
        Map<String, Object> params = new HashMap<>();
        params.put(TB_SUFFIX, getTableSuffix(key));
        return params;
    }

    public static String getTableSuffix(Long key) {
        // Example: 2049 % 1024 = 1 gives "0001", and 1023 gives "1023"; the padding keeps every
        // suffix four characters long.
        Long tbInt = key % TABLES;
        String tb = tbInt + "";
        if (tbInt < 10) {
            tb = "000" + tbInt;
        } else if (tbInt < 100) {
            tb = "00" + tbInt;
        } else if (tbInt < 1000) {
            tb = "0" + tbInt;
        }
        return tb;
    }

    public static Map<String, Object> getTbSuffixParamsMap(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put(TB_SUFFIX, getTableSuffix(orderId));
        return params;
    }

    public static String getTableSuffix(String orderId) {
        // Takes the last four characters, e.g. an id ending "0007" gives "0007"; an id shorter
        // than four characters throws StringIndexOutOfBoundsException.
        return orderId.substring(orderId.length() - 4);
    }
}
