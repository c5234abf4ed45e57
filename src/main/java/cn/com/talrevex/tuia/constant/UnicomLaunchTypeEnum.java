/*
 * Enumerates six launch types, each with a String code from "1" to "6" and a description, and
 * derives two lists of codes that group them. The lists hold code strings rather than enum
 * constants, so callers test membership with a code.
 */
package cn.com.talrevex.tuia.constant;

import java.util.ArrayList;
import java.util.List;

public enum UnicomLaunchTypeEnum {

    UNICOM_USER_FIRST_FREE_COUPON("1", "联通用户第一次补发免费券"),
    NOT_UNICOM_USER_FIRST_FREE_COUPON("2", "非联通用户第一次补发免费券"),
    UNICOM_USER_CONSUME_POINT_COUPON("3", "联通用户扣积分发券"),
    UNICOM_USER_NOT_FIRST_FREE_COUPON("4", "联通用户非第一次补发免费券"),
    NOT_UNICOM_USER_NOT_FIRST_FREE_COUPON("5", "非联通用户非第一次补发免费券"),
    UNICOM_USER_POINT_FIRST_ENOUGH_NOW_NOT_ENOUGH("6", "联通用户第一次积分充足当前积分不足一次");


    private String type;
    private String desc;

    /**
     * Built as an anonymous ArrayList subclass. Static fields initialize after the enum constants
     * exist, so getType works here. The list holds codes "2" and "5".
     */
    public static List<String> notUnicomUserTypeList =  new ArrayList<String>(){
        {
            add(NOT_UNICOM_USER_FIRST_FREE_COUPON.getType());
            add(NOT_UNICOM_USER_NOT_FIRST_FREE_COUPON.getType());
        }
    };

    /**
     * Holds codes "3" and "6". Codes "1" and "4" appear in neither list.
     */
    public static List<String> notFreeCouponTypeList =  new ArrayList<String>(){
        {
            add(UNICOM_USER_CONSUME_POINT_COUPON.getType());
            add(UNICOM_USER_POINT_FIRST_ENOUGH_NOW_NOT_ENOUGH.getType());
        }
    };

    UnicomLaunchTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
