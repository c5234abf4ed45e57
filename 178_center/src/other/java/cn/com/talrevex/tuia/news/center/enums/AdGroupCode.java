/*
 * Fixed integer codes 1 to 5 for five ad group kinds, read through getCode.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum AdGroupCode {

    FLOW(1),
    TREE(2),
    TRY_PLAY(3),
    WITHDRAW(4),
    NEW_TRY_PLAY(5);

    private Integer code;

    public Integer getCode() {
        return code;
    }

    AdGroupCode(Integer code) {
        this.code = code;
    }
}
