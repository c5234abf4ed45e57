/*
 * Holds the same status codes 0 to 8 as the activity statuses but without STOP. isUseStatus
 * gathers codes 1, 2 and 3 as the usable set.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

import com.google.common.collect.Lists;

import java.util.List;

public enum  SpreadStatusEnum {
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
    ACTIVE_STOP(8, "运营操作停止");
    /**
     * Codes are boxed Integers, so compare them with equals or List.contains rather than ==.
     */
    private Integer type;

    private String desc;

    SpreadStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    //可用状态包括的范围（可用--》参与审批，正在投放，未开始
    public static final List<Integer> isUseStatus = Lists.newArrayList(
            APPROVAL.getType(), SPREADING.getType(), NOT_OPEN.getType()
    );



}
