/*
 * Enumerates four ad groups, each holding a fixed Integer code from 1 to 4 in declaration order.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * <p>广告的分组编码<p/>
 */

public enum AdGroupCode {


    FLOW(1),
    TREE(2),
    TRY_PLAY(3),
    WITHDRAW(4);

    private Integer code;

    public Integer getCode() {
        return code;
    }

    AdGroupCode(Integer code) {
        this.code = code;
    }
}
