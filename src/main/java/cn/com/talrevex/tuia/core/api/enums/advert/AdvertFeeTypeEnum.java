/*
 * Defines two fee types, CPC with code 1 and CPA with code 2, and builds a code-to-constant map
 * once at class load so that lookups need no scan.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AdvertFeeTypeEnum {

    CPC(1,"CPC"),
    CPA(2,"CPA"),
    ;

    private String desc;
    private Integer code;

    private static Map<Integer, AdvertFeeTypeEnum> enumMap = Maps.newHashMap();

    static {
        for(AdvertFeeTypeEnum it : AdvertFeeTypeEnum.values()){
            enumMap.put(it.getCode(), it);
        }
    }

    AdvertFeeTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Despite its name, this looks up by code: getByName(2) gives CPA, while null or an unknown
     * code gives null.
     */
    public static AdvertFeeTypeEnum getByName(Integer code){
        return enumMap.get(code);
    }
}
