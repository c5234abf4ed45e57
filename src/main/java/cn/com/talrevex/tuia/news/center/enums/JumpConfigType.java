/*
 * Pairs a category type taken from CategoryType with an item number inside that category to name
 * the jump targets of config entries.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 配置表跳转目前对应跳转目标
 */
public enum JumpConfigType {

    BUOY_TIMELIMITPACKET(CategoryType.BUOY.getType(), 1),
    BUOY_CLICKTWICEEARN(CategoryType.BUOY.getType(), 2),

    /**
     * BUOY_GROUPREDPACKET has the same type and item as BUOY_CLICKTWICEEARN, so the pair alone
     * cannot tell them apart.
     */
    BUOY_GROUPREDPACKET(CategoryType.BUOY.getType(), 2),

    BANNER_NEW_USER(CategoryType.OWN_PAGE_BANNER.getType(), OwnBanner.NEW_USER.getType()),
    BANNER_NEW_INVITE(CategoryType.OWN_PAGE_BANNER.getType(), OwnBanner.INVITE.getType()),

    SING_PAGE_JUMP(CategoryType.SIGN_PAGE.getType(), 1);

    JumpConfigType(Integer type, Integer item) {
        this.type = type;
        this.item = item;
    }
    private Integer type;
    private Integer item;

    public Integer getType() {
        return type;
    }

    public Integer getItem() {
        return item;
    }
}
