/*
 * Maps deep-link status codes to Chinese labels: 0 closed, 1 algorithm-driven, 2 manual, read
 * through getCode and getDesc.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum DeepLinkStatusEnum {

    CLOSE(0,"关闭"),
    ALGO(1,"算法"),
    MANUAL(2,"人工")
    ;

    private Integer code;
    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DeepLinkStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
