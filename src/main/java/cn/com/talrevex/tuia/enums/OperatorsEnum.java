/*
 * Lists mobile network operators, each with an integer code and a Chinese name. Two static maps
 * are built at class load, one keyed by name and one by code. The three lookups read these maps
 * and fall back to OTHER instead of returning null.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum  OperatorsEnum {
    /**
     * 运营商
     */
    CMCC(1,"移动"),
    WCDMA(2,"联通"),
    CDMD(3,"电信"),
    OTHER(4,"unknow");

    private String name;

    private Integer code;
    /**
     * Keyed by name. OTHER is stored under "unknow", so that string also resolves to OTHER.
     */
    private static Map<String,OperatorsEnum> enumMap = Maps.newHashMap();
    private static Map<Integer,OperatorsEnum> enumIndexMap = Maps.newHashMap();

    static {
        for (OperatorsEnum it : OperatorsEnum.values()){
            enumMap.put(it.getName(),it);
        }

        for (OperatorsEnum it : OperatorsEnum.values()){
            enumIndexMap.put(it.getCode(),it);
        }
    }

    OperatorsEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public static OperatorsEnum getByName(String name) {
        return enumMap.get(name) == null ? OTHER : enumMap.get(name);
    }

    /**
     * 根据运营商名称模糊匹配，例如运营商有多个名字的情况
     */
    public static OperatorsEnum getByEqualsName (String name){
        // Returns an operator whose name occurs inside the input, e.g. "移动卡" contains "移动" and
        // yields CMCC. Input that contains no name gives OTHER, and the name must not be null
        // because contains is called on it.
        for (Map.Entry<String, OperatorsEnum> entity : enumMap.entrySet()){
            if (name.contains(entity.getKey())) {
                return entity.getValue();
            }
        }
        return OTHER;
    }


    /**
     * Both an unknown code and null give OTHER, e.g. 9 yields OTHER.
     */
    public static OperatorsEnum getByCode(Integer code) {
        return enumIndexMap.get(code) == null ? OTHER : enumIndexMap.get(code);
    }

}
