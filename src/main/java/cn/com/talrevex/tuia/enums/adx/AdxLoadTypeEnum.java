/*
 * Names two load request kinds by int code, 1 and 2, with a lookup from a raw code back to its
 * constant.
 */
package cn.com.talrevex.tuia.enums.adx;

import java.util.stream.Stream;

public enum AdxLoadTypeEnum {
    PRE_LOAD(1,"预发券请求"),
    ACT_LOAD(2,"真实发券请求"),
    ;
    private int loadType;
    private String desc;
    AdxLoadTypeEnum(int loadType,String desc){
        this.loadType=loadType;
        this.desc=desc;
    }
    public int getLoadType(){
        return this.loadType;
    }
    public String getDesc(){
        return this.desc;
    }
    /**
     * Returns null for an unknown code such as 0 or 3, so callers must check the result before
     * use.
     */
    public static AdxLoadTypeEnum findByType(int type){
        return Stream.of(AdxLoadTypeEnum.values()).filter(e->e.getLoadType()==type).findFirst().orElse(null);

    }
}
