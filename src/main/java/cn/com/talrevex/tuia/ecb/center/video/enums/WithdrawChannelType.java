/*
 * Withdrawal channels keyed by integer type, with Alipay as 1.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

public enum WithdrawChannelType {
    Alipay(1);
    Integer type;

    WithdrawChannelType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Null input returns null before the loop, and an unmatched type such as 2 also returns null.
     */
    public static WithdrawChannelType of(Integer type) {
        if (type == null) {
            return null;
        }

        for (WithdrawChannelType withdrawChannelType : values()) {
            if (withdrawChannelType.getType().equals(type)) {
                return withdrawChannelType;
            }
        }
        return null;
    }
}
