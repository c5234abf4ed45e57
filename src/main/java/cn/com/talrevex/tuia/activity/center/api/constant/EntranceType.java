/*
 * Entrance kinds with codes 1 to 16 in declaration order; RemoteBuoyService.selectProb takes one
 * to fetch its configuration.
 */
package cn.com.talrevex.tuia.activity.center.api.constant;

/**
 * 入口类型
 */
public enum EntranceType {

    BROB(1),
    BACK(2),
    BROB_EXT(3),
    PRIZERECOMMEDN(4),
    BACK_AGAIN(5),
    BROB_CONFIG(6),
    BROB_PULL_DOWN(7),
    PEOPLE_TAG(8),
    BACK_CONFIG(9),
    SLOT_BACK_CONFIG(10),
    BACK_THIRD(11),
    BROB_PULL_DOWN_CONFIG(12),
    BROB_PULL_DOWN_PEOPLE(13),
    RSP_PLUGIN(14),
    RSP_PLUGIN_CONFIG(15),
    RECOMMEND_BANNER(16),
    ;

    private Integer type;

    EntranceType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * 没有对应的类型时返回null
     */
    public static EntranceType getEntranceType(int type) {
        for (EntranceType entranceType : EntranceType.values()) {
            // getType() unboxes to int, so codes compare by value. For example, getEntranceType(4)
            // returns PRIZERECOMMEDN, while 0 or 17 scan all sixteen entries and fall through.
            if (entranceType.getType() == type) {
                return entranceType;
            }
        }
        return null;
    }

}
