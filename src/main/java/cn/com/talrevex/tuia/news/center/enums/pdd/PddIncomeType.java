/*
 * Maps two income type codes to enum constants with text descriptions, plus a lookup from code to
 * description.
 */
package cn.com.talrevex.tuia.news.center.enums.pdd;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Map;

public enum PddIncomeType {
    OWN(1, "直属"),
    UP(2, "进贡")
    ;
    private Integer code;
    private String description;
    /**
     * Built once at class load by indexing values() on getCode, so getDesc(3) or getDesc(null)
     * finds no entry and throws NullPointerException.
     */
    private static final Map<Integer, PddIncomeType> MAP = Maps.uniqueIndex(Lists.newArrayList(PddIncomeType.values()),
            PddIncomeType::getCode);

    PddIncomeType(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public static String getDesc(Integer code) {
        return MAP.get(code).getDescription();
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
