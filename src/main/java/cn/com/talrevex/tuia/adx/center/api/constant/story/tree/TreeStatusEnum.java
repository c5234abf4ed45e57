/*
 * Tree lifecycle states keyed by integer type 1 to 5: normal, withered, ultimate form, ultimate
 * form ended and destroyed, each with a Chinese label.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story.tree;

public enum  TreeStatusEnum {
    NORMAL(1,"正常"),
    WITHERED(2,"枯萎"),
    ULTIMATE(3,"完全体"),
    FINISHED(4,"完全体结束"),
    DELETED(5,"销毁");
    ;

    private Integer type;
    private String desc;

    TreeStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
