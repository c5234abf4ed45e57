/*
 * Maps a list of material type codes to a display style, picking one from the list's length and
 * the exact codes at each position. Each constant also carries a numeric code and a Chinese label.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import java.util.List;
import java.util.Objects;

/**
 * 推啊样式
 */
public enum TuiaStyleTypeEnum {
    ONE_IMAGE(1, "单图"),
    TWO_IMAGE(2, "双图"),
    THREE_IMAGE(3, "三图"),
    VIDEO(4, "视频"),
    UNKNOWN(99, "未知");
    private Integer code;
    private String value;

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    TuiaStyleTypeEnum(Integer code, String value){
        this.code = code;
        this.value = value;
    }

    /**
     * 根据素材类型列表顺序，确定样式(单图、双图、三图、视频、未知)
     */
    public static TuiaStyleTypeEnum transfer(List<Integer> materialTypeList){
        // A null list throws NullPointerException here. An empty list falls to the default branch
        // and yields UNKNOWN.
        Integer size = materialTypeList.size();
        TuiaStyleTypeEnum styleTypeEnum = UNKNOWN;
        switch (size){
            case 1:
                // With one element, a code of 0 or 1 gives ONE_IMAGE. Any other value, including a
                // null element, gives VIDEO: [2] gives VIDEO.
                styleTypeEnum = Objects.equals(materialTypeList.get(0), Integer.valueOf(1)) ||
                        Objects.equals(materialTypeList.get(0), Integer.valueOf(0)) ? ONE_IMAGE : VIDEO;
                break;

            case 2:{
                styleTypeEnum = VIDEO;
                // Two elements give TWO_IMAGE only for [1, 1]. Code 0 is not accepted here, so [1,
                // 0] gives VIDEO.
                if(Objects.equals(materialTypeList.get(0), Integer.valueOf(1)) &&
                        Objects.equals(materialTypeList.get(1), Integer.valueOf(1))){
                    styleTypeEnum = TWO_IMAGE;
                }
            }
            break;

            case 3: {
                styleTypeEnum = UNKNOWN;
                // Three elements give THREE_IMAGE only for [1, 1, 1]. Anything else, such as [1,
                // 1, 0], stays UNKNOWN rather than becoming VIDEO.
                if(Objects.equals(materialTypeList.get(0), Integer.valueOf(1)) &&
                        Objects.equals(materialTypeList.get(1), Integer.valueOf(1)) &&
                        Objects.equals(materialTypeList.get(2), Integer.valueOf(1))){
                    styleTypeEnum = THREE_IMAGE;
                }
            }
            break;

            // Lists of four or more elements keep the initial UNKNOWN.
            default:
                break;

        }
        return styleTypeEnum;
    }
}
