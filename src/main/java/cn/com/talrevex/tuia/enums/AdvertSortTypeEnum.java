/*
 * Maps advert sort codes 0, -1 and -2 to constants, found by code through a static map.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AdvertSortTypeEnum {
    ALL(0L,"all"),
    PAY(-1L,"apy"),
    FREE(-2L,"free");


    private String desc;
    private Long code;
    /**
     * Filled in the static block after every constant exists; getByCode gives null for an unknown
     * or null code.
     */
    private static Map<Long,AdvertSortTypeEnum> enumMap = Maps.newHashMap();
    static {
        for(AdvertSortTypeEnum it : values()){
            enumMap.put(it.getCode(),it);
        }
    }
    AdvertSortTypeEnum(Long code,String desc){
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Long getCode() {
        return code;
    }

    public static AdvertSortTypeEnum getByCode(Long type){
        return enumMap.get(type);
    }

}
