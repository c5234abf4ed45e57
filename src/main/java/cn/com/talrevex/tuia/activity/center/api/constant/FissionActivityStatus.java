/*
 * Gives each fission activity state a fixed integer code, 1 to 3, plus a Chinese description of
 * that stage.
 */
package cn.com.talrevex.tuia.activity.center.api.constant;

public enum FissionActivityStatus {
    PRE(1, "预生成"),
    CREATE(2, "被选择了，添加到真实的活动表"),
    BIND(3, "与tb_tuia_activity表的活动绑定起来了"),

    ;
    private Integer code;
    private String desc;

    /**
     * Boxed value, never null for these constants.
     */
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FissionActivityStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
