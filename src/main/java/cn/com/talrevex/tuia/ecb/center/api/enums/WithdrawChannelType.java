/*
 * Withdrawal channels, with a single Alipay constant coded 1, plus a lookup from a stored code.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

public enum WithdrawChannelType {

    Alipay(1);


    Integer type;

    WithdrawChannelType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public static WithdrawChannelType of(Integer type) {
        // Returns early on null. Otherwise a scan finds the matching code, and any other value,
        // such as 2, gives null.
        if (type == null) {
            return null;
        }

        for (WithdrawChannelType e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }

        return null;
    }

}
