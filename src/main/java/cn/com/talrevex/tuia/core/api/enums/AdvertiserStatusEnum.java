/*
 * Enumerates advertiser account states, pairing each with an integer status from 0 to 4 and a
 * description. The enum offers only getters and no lookup from status to constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum AdvertiserStatusEnum {

    audit_in(0, "审核中"),
    audit_pass(1, "审核通过"),
    audit_refuse(2, "审核拒绝"),
    freeze(3, "账户冻结"),
    balance_not_enough(4, "账户余额不足");

    private Integer status;

    private String desc;

    AdvertiserStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
