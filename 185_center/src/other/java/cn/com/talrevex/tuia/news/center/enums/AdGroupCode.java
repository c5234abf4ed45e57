/*
 * Ties each ad group kind to a fixed Integer code, from 1 to 3, which callers read back through
 * getCode.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum AdGroupCode {

    /**
     * 信息流
     */
    FLOW(1),
    /**
     * 猜你喜欢
     */
    TREE(2),
    /**
     * 试玩
     */
    TRY_PLAY(3)
    ;

    private Integer code;

    public Integer getCode() {
        return code;
    }

    AdGroupCode(Integer code) {
        this.code = code;
    }
}
