/*
 * Maps integer order status codes to display labels for different viewers, groups those codes, and
 * resolves a code back to a constant. Each constant carries a code, a status label and user, admin
 * and media tips. The constructor fills a missing admin or media tip from the user tip. The three
 * group arrays are built in static initialisation, after every constant exists, so reading codes
 * through getStatus there is valid. NULL (0) and DELETED (8) belong to none of the groups.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum AlipayOrderStatus {

    /**
     * Code 0 is returned by getEnumByStatus for any code that matches no other constant.
     */
    NULL(0,"无状态","无状态","无状态","无状态"),
    DEALING(1,"处理中","信息未填写", "待处理", "待处理"),
    SUCCESS(2,"转账成功","已完成", null, null),
    CONSUMER_ERROR(3,"用户账户异常","账户错误","异常", "异常,账户信息错误"),
    SYSTEM_ERROR(4,"非用户异常","处理中","异常", "异常"),
    OVERDUE(5,"逾期未领取","已关闭,逾期未领取", null, null),
    FORCE_CLOSE(6,"强制关闭","已完成", "已完成，强制成功", null),
    TRANSFER(7,"转账中","处理中", "待处理", "待处理"),
    DELETED(8,"删除态","订单错误", "订单已删除", "订单已删除"),
    NEED_SEND(9,"待发货","处理中", "待处理", "待发货"),
    WAIT_CALL_BACK(10,"等待接口回调","处理中", "待处理", "待处理"),

    ;

    /**
     * 系统内定义的订单状态
     */
    private static Integer[] normalStatus = {DEALING.getStatus(), SUCCESS.getStatus(), OVERDUE.getStatus(), FORCE_CLOSE.getStatus(), TRANSFER.getStatus(), NEED_SEND.getStatus(), WAIT_CALL_BACK.status};

    /**
     * 系统内转账异常的订单状态
     */
    private static Integer[] errorStatus = {CONSUMER_ERROR.getStatus(), SYSTEM_ERROR.getStatus()};

    /**
     * 已经关闭的订单状态（终态）
     */
    private static Integer[] finishedStatus = {SUCCESS.getStatus(), FORCE_CLOSE.getStatus()};

    private Integer status;

    /**
     * 广告主展示状态描述
     */
    private String statusType;

    private String userTip;

    private String adminTip;

    /**
     * 媒体展示状态描述
     */
    private String mediaTip;


    AlipayOrderStatus(Integer status, String statusType, String userTip, String adminTip, String mediaTip) {
        this.status = status;
        this.userTip = userTip;
        // A null admin or media tip falls back to the user tip, so SUCCESS shows "已完成" to users,
        // admins and media alike.
        this.adminTip = null == adminTip? userTip : adminTip;
        this.statusType = statusType;
        this.mediaTip = null == mediaTip? userTip : mediaTip;
    }

    public static Integer[] normalStatus() {
        return normalStatus;
    }

    public static Integer[] errorStatus() {
        return errorStatus;
    }

    public static Integer[] finishedStatus() {
        return finishedStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserTip() {
        return userTip;
    }

    public String getAdminTip() {
        return adminTip;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getMediaTip() {
        return mediaTip;
    }

    /**
     * Scans all constants in declaration order; a null or unknown code never matches because
     * equals is called on the stored code, so it yields NULL rather than null.
     */
    public static AlipayOrderStatus getEnumByStatus(Integer status){

        for(AlipayOrderStatus s : values()){
            if(s.status.equals(status)) {
                return s;
            }
        }
        return NULL;
    }

}
