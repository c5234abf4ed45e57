/*
 * Display style kinds with numeric codes; transfer classifies a list of material type codes into
 * one of these styles by the list's length and contents.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.enums.adx;

import java.util.List;
import java.util.Objects;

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

    TuiaStyleTypeEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Length 1: a code of 0 or 1 gives ONE_IMAGE, anything else VIDEO. Length 2: both 1 gives
     * TWO_IMAGE, otherwise VIDEO, so [1,0] is VIDEO. Length 3: all 1 gives THREE_IMAGE, otherwise
     * UNKNOWN. Empty or longer lists stay UNKNOWN, and a null list throws on size.
     */
    public static TuiaStyleTypeEnum transfer(List<Integer> materialTypeList) {
        Integer size = materialTypeList.size();
        TuiaStyleTypeEnum styleTypeEnum = UNKNOWN;
        switch (size) {
            case 1:
                styleTypeEnum = Objects.equals(materialTypeList.get(0), 1) || Objects.equals(materialTypeList.get(0), 0) ? ONE_IMAGE : VIDEO;
                break;
            case 2:
                styleTypeEnum = VIDEO;
                if (Objects.equals(materialTypeList.get(0), 1) && Objects.equals(materialTypeList.get(1), 1)) {
                    styleTypeEnum = TWO_IMAGE;
                }
                break;
            case 3:
                styleTypeEnum = UNKNOWN;
                if (Objects.equals(materialTypeList.get(0), 1) && Objects.equals(materialTypeList.get(1), 1) && Objects.equals(materialTypeList.get(2), 1)) {
                    styleTypeEnum = THREE_IMAGE;
                }

                break;
        }
        return styleTypeEnum;
    }
}
