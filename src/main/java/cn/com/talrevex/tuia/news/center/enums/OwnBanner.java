/*
 * Two constants with the Integer types 1 and 2; getType returns the number each constant was
 * given.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 我的页面banner, numbered within CategoryType.OWN_PAGE_BANNER
 */
public enum OwnBanner {
    NEW_USER(1),
    INVITE(2);

    private Integer type;

    OwnBanner(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
