/*
 * Maps an integer type to a width/height rule and checks client-returned image sizes against it.
 * Each constant carries a CheckParamInterface lambda, check hands the width and height to that
 * lambda, and getByCode resolves a constant from its type through a map built once when the class
 * loads.
 */
package cn.com.talrevex.tuia.core.api.enums.adx;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * @Description : 客户端返回图片尺寸
 */
public enum DspCheckImageEnum {
    /**
     * Only an exact 640 by 300 passes; 640 by 301 or 300 by 640 return false.
     */
    INTERACTIVE_ADVERT(1,(width,height)->{
        boolean flag = false;
        if(width==640&&height==300){
            flag = true;
        }
        return flag;
    });
    private Integer type;
    private CheckParamInterface param;

    public Integer getType() {
        return type;
    }

    public CheckParamInterface getParam() {
        return param;
    }

    /**
     * 检查宽高
     */
    @FunctionalInterface
    interface CheckParamInterface {
        Boolean checkParam(int width, int height);
    }

    DspCheckImageEnum(Integer type, CheckParamInterface param) {
        this.type = type;
        this.param = param;
    }

    public Boolean check(int width,int height){
        return param.checkParam(width,height);
    }

    /**
     * Keyed by type; the merge function keeps the later constant if two share a type, and
     * getByCode returns null for a type with no entry.
     */
    private static Map<Integer, DspCheckImageEnum> ENUM_MAP = Arrays.stream(DspCheckImageEnum.values())
            .collect(Collectors.toMap(DspCheckImageEnum::getType, Function.identity(),(o, n) -> n));

    public static DspCheckImageEnum getByCode(Integer type){

        return ENUM_MAP.get(type);
    }

}
