/*
 * Two points-flow directions, IN coded 1 and OUT coded 2, exposed through getType.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * 积分流水类别
 *
 */
public enum BalanceFlowType {

    IN(1),
    OUT(2),
    ;

    private Integer type;

    BalanceFlowType(int type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

}
