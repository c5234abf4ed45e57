/*
 * Pairs an image-check type with a width-and-height rule held as a lambda. getByCode finds a
 * constant by its type through a map built at class load, and check runs that constant's rule.
 */
package cn.com.talrevex.tuia.core.api.enums.adx;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum DspCheckImageEnum {

    /**
     * Only an exact 640×300 image passes. For example, 640×320 and 300×640 both return false.
     */
    INTERACTIVE_ADVERT(1, (width, height) ->{
        boolean flag = false;
        if(width == 640 && height == 300){
            flag = true;
        }
        return flag;
    });


    private Integer type;

    private CheckParamInterface param;

    /**
     * Collectors.toMap throws IllegalStateException if two constants share a type, which would
     * fail class initialisation.
     */
    private static Map<Integer, DspCheckImageEnum> ENUM_MAP = Arrays.stream(values()).collect(Collectors.toMap(
            DspCheckImageEnum::getType,
            Function.identity())
    );


    @FunctionalInterface
    interface CheckParamInterface {
        /**
         * 校验图片长宽
         * @param width
         * @param height
         * @return
         */
        Boolean checkParam(int width, int height);
    }

    public Integer getType() {
        return type;
    }

    public CheckParamInterface getParam() {
        return param;
    }

    DspCheckImageEnum(Integer type, CheckParamInterface param){
        this.type = type;
        this.param = param;
    }

    public Boolean check(int width, int height) {
        return param.checkParam(width, height);
    }

    /**
     * Returns null for an unknown type, so calling check on the result then throws
     * NullPointerException.
     */
    public static DspCheckImageEnum getByCode(Integer type){
        return ENUM_MAP.get(type);
    }

}
