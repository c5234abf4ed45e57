/*
 * Lists network connection types, each with an integer index and a display name. A constant can be
 * found by a case-insensitive name scan or by an index scan over values(), and both return null
 * when nothing matches.
 */
package cn.com.talrevex.tuia.enums;

import org.apache.commons.lang.StringUtils;

public enum NetworkTypeEnum {
    /**
     * 网络枚举
     */
    WIFI(1, "wifi"),
    G3(2, "3G"),
    G4(3, "4G"),
    OTHER(4, "其它"),
    ETHERNET(5, "ethernet"),
    CELLULAR(6, "cellular");

    private String name;

    private Integer index;

    NetworkTypeEnum(Integer index, String name) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * Blank input returns null before the loop. Otherwise "WIFI" or "4g" match, while OTHER
     * matches only its own Chinese name.
     */
    public static NetworkTypeEnum getByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        for (NetworkTypeEnum networkTypeEnum : NetworkTypeEnum.values()) {
            if (name.equalsIgnoreCase(networkTypeEnum.getName())) {
                return networkTypeEnum;
            }
        }
        return null;
    }

    /**
     * The index must not be null, since equals is called on it; e.g. 3 gives G4 and 7 gives null.
     */
    public static NetworkTypeEnum getByIndex(Integer index) {
        for (NetworkTypeEnum networkTypeEnum : NetworkTypeEnum.values()) {
            if (index.equals(networkTypeEnum.getIndex())) {
                return networkTypeEnum;
            }
        }
        return null;
    }
}
