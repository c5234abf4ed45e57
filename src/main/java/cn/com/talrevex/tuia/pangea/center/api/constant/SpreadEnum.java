/*
 * Holds the same nine codes and descriptions as SpreadActivityEnum, in the same order, as a
 * separate enum type.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public enum SpreadEnum {
    NOT_SUBMIT(0, "未提交"),
    APPROVAL(1, "审批中"),
    SPREADING(2, "铺量中"),
    NOT_OPEN(3, "未开启"),
    EXPIRATION_STOP(4, "到期停止"),
    REFUSE(5,"已拒绝"),
    OVERDUE(6, "已过期"),
    FUSE_STOP(7, "熔断停止"),
    ACTIVE_STOP(8, "运营操作停止");

    /**
     * Each code is unique here, so a stored code identifies exactly one constant.
     */
    private Integer type;

    private String desc;

    SpreadEnum(Integer type, String desc){
        this.type=type;
        this.desc=desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
