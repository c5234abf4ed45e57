/*
 * Holds a single prize type, EMPTY, whose code 0 is set in the constructor and read back through
 * getCode.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

/**
 * 摇钱树奖品类型; MoneyTreePrizeDto keeps the code, not the constant.
 */
public enum MoneyTreePrizeType {

    /**
     * 空奖
     */
    EMPTY(0);

    private Integer code;

    MoneyTreePrizeType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
