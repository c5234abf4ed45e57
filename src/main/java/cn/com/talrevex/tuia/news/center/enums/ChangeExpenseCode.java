/*
 * Numbers the reasons change is spent; WITHDRAW, code 1, is the only one.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ChangeExpenseCode {
    WITHDRAW(1);

    private Integer code;

    ChangeExpenseCode(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
