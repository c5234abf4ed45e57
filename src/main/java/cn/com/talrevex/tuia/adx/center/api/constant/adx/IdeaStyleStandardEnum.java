/*
 * Lists the creative style standards as integer codes with Chinese labels, from 0 for the default
 * spec to 14 for a large image. getByValue resolves a code back to its constant.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * @description: 样式标准枚举
 */
public enum  IdeaStyleStandardEnum {

    ISS_0000(0, "默认规格"),
    ISS_0003(3, "左文右图"),
    ISS_0005(5, "上文下图"),
    ISS_0006(6, "上文下3图"),
    ISS_0007(7, "纯图"),
    ISS_0008(8, "图文"),
    ISS_0009(9, "左图右文"),
    ISS_0010(10, "双图"),
    ISS_0011(11, "双icon"),
    ISS_0012(12, "小图"),
    ISS_0013(13, "组图"),
    ISS_0014(14, "大图"),

    ;

    IdeaStyleStandardEnum(int value, final String desc){
        this.value = value;
        this.desc = desc;
    }

    private int value;
    private String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null returns null, and so does an unlisted code such as 1, 2 or 4. The int value is boxed
     * before Objects.equals, so 14 matches ISS_0014.
     */
    public static IdeaStyleStandardEnum getByValue(final Integer value) {
        return Objects.isNull(value) ?
                null :
                Stream.of(IdeaStyleStandardEnum.values()).filter(item -> Objects.equals(item.getValue(), value))
                        .findFirst().orElse(null);
    }

}
