/*
 * Two direction codes for balance movement: IN is 1, OUT is 2.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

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
