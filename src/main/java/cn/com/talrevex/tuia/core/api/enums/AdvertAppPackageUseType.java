/*
 * Lists the app packages an advert can use, each with a numeric code and a display name, and finds
 * a constant by its code.
 */
package cn.com.talrevex.tuia.core.api.enums;

import java.util.stream.Stream;

public enum AdvertAppPackageUseType {
    TTKB(1,"天天快报"),
    QUWEN(2,"趣闻");
    AdvertAppPackageUseType(int code,String desc){
        this.code = code;
        this.desc = desc;
    }
    private int code;

    private String desc;


    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static AdvertAppPackageUseType getByCode(Integer code) {
        if(null == code) {
            return null;
        }
        // The Integer is unboxed for the comparison, which is why null returns early above. An
        // unmatched code such as 3 yields null.
        return Stream.of(AdvertAppPackageUseType.values()).filter(value -> value.getCode() == code).findFirst().orElse(null);
    }

}
