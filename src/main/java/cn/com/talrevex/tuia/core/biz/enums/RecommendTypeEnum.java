/*
 * Names the recommend types with Integer codes and labels.
 */
package cn.com.talrevex.tuia.core.biz.enums;

/**
 * 定向媒体的推荐类型; 0 stands for an app that was not recommended.
 */
public enum RecommendTypeEnum {

    /**
     * The only constant, so code 0 matches none of these and stays outside the enum.
     */
    NEW_APP_AUTO_BIND(1, "新媒体自动绑定");

    private Integer code;
    private String desc;

    RecommendTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
