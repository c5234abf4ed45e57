/*
 * Lists the two reward-video delivery modes, each with a numeric code and a Chinese label, and
 * finds a mode again from its label.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums.video;

/**
 * 激励视频投放类型
 */
public enum RewardVideoDeliveryType {
    /**
     * 顺序投放
     */
    SERIAL(1, "顺序投放"),
    /**
     * 百分比投放
     */
    RATIO(2, "百分比投放"),
    ;
    private Integer type;
    private String desc;


    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    RewardVideoDeliveryType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Checks values() in declaration order for an exact label match. An unmatched label returns
     * null, and a null desc throws NullPointerException because equals is called on it.
     */
    public static RewardVideoDeliveryType getByDesc(String desc) {
        for (RewardVideoDeliveryType videoDeliveryType : RewardVideoDeliveryType.values()) {
            if (desc.equals(videoDeliveryType.getDesc())) {
                return videoDeliveryType;
            }
        }
        return null;
    }

}
