/*
 * Lists entrance types, each with a code, a label and a configuration key string, and looks a type
 * up by its code.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum EntranceType {

    BROB(1, "浮标", "tuia_buoy_rate_new20171202"),
    BACK(2, "返回", "tuia_return_rate_new20171202"),
    BROB_EXT(3, "浮标EXT", "tuia_buoy_ext"),
    PRIZERECOMMEDN(4, "推荐弹层福利按钮", "tuia_prize_recommend_rate")
    ;

    private Integer type;

    private String desc;

    private String key;

    EntranceType() {
    }

    EntranceType(Integer type, String desc, String key) {
        this.type = type;
        this.desc = desc;
        this.key = key;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    /**
     * The stored Integer is unboxed for ==, so codes compare by value; an unmatched code returns
     * null.
     */
    public static EntranceType getEntranceType(int type) {
        for (EntranceType temp : EntranceType.values()) {
            if (temp.getType() == type) {
                return temp;
            }
        }
        return null;
    }
}
