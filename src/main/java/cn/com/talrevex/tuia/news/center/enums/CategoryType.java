/*
 * Display placement categories, each with a numeric type.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum CategoryType {

    // 悬浮球
    BUOY(1),
    // 我的页面
    OWN_PAGE(2),
    // 广告页
    ACTIVITY(5),
    // 运营-注意:前面的是安卓的显示，后面是ios显示
    OWN_PAGE_TAB(4),
    // 运营-注意:前面的是安卓的显示，后面是ios显示
    OWN_PAGE_BANNER(3),
    // 签到页面
    SIGN_PAGE(6);

    /**
     * Constants are not declared in type order (ACTIVITY is 5 but comes third), so use getType(),
     * not ordinal().
     */
    private Integer type;

    public Integer getType() {
        return this.type;
    }

    CategoryType(Integer type) {
        this.type = type;
    }
}
