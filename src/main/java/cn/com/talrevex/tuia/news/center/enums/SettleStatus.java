/*
 * Settlement state stored as a byte: UNSETTLE is 0 and SETTLED is 1.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum SettleStatus {
    UNSETTLE((byte) 0), SETTLED((byte) 1);

    private Byte code;

    SettleStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
