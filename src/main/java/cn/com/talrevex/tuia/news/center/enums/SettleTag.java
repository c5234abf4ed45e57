/*
 * Settlement tag stored as a byte: NORMAL is 0 and FLOOR_PRICE is 1.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum SettleTag {
    NORMAL((byte) 0), FLOOR_PRICE((byte) 1);

    private Byte code;

    SettleTag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
