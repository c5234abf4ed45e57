/*
 * Lists ADX advert check states as Integer codes 0, 1 and 2. At class load it indexes them in a
 * static HashMap, so getByCode can map a stored code back to its constant.
 */
package cn.com.talrevex.tuia.core.api.enums.adx;

import com.google.common.collect.Maps;

import java.util.Map;

/*
 * @description: 广告状态
 */
public enum AdxAdvertCheckStatusEnum {

    //状态值: 0-审核中, 1-审核通过, 2-审核拒绝
    AUDIT_ING(0, "审核中"),
    AUDIT_PASS(1, "审核通过"),
    AUDIT_REJECT(2, "审核拒绝");

    private Integer code;

    private String desc;

    AdxAdvertCheckStatusEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    private static Map<Integer, AdxAdvertCheckStatusEnum> enumMap = Maps.newHashMap();

    static {
        for (AdxAdvertCheckStatusEnum it : values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null for null or for any code outside 0 to 2. Integer keys compare by value, so a
     * boxed code built elsewhere still matches.
     */
    public static AdxAdvertCheckStatusEnum getByCode(Integer code){
        return enumMap.get(code);
    }
}
