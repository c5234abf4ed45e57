/*
 * Lists spread statuses as integer codes with Chinese descriptions, and getSpreadActivityStatus
 * turns a code into its description. Besides codes 0 to 8, it has STOP with code -1.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public enum  SpreadActivityStatusEnum {
    /**
     * 活动投放状态
     */
    NOT_SUBMIT(0, "未提交"),
    APPROVAL(1, "审批中"),
    SPREADING(2, "铺量中"),
    NOT_OPEN(3, "未开启"),
    EXPIRATION_STOP(4, "到期停止"),
    REFUSE(5, "已拒绝"),
    OVERDUE(6, "已过期"),
    FUSE_STOP(7, "熔断停止"),
    ACTIVE_STOP(8, "运营操作停止"),
    STOP(-1, "停止");

    private Integer type;

    private String desc;

    SpreadActivityStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Integer.equals on each constant's code. A null or unknown code such as 9
     * matches nothing and returns null, while -1 returns the STOP description.
     */
    public static String getSpreadActivityStatus(Integer type){
        for (SpreadActivityStatusEnum spreadActivityStatus : values()) {
            if (spreadActivityStatus.getType().equals(type)) {
                return spreadActivityStatus.getDesc();
            }
        }
        return null;
    }
}
