/*
 * Lists the four reward-video sources with codes 0 to 3 and Chinese labels, and finds a source
 * from its label.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums.video;

/**
 * 激励视频类型
 */
public enum RewardVideoType {
    /**
     * 推啊视频
     */
    TUIA(0, "推啊视频"),
    /**
     * h5上报
     */
    SHCC(1, "点星-h5上报"),
    /**
     * android上报
     */
    JC(2, "创变-android上报"),
    /**
     * h5上报
     */
    SHXG(3, "犀光-h5上报"),
    ;
    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    RewardVideoType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Matching is exact, so the full label with its hyphenated suffix must be passed. No match
     * yields null, and a null argument throws NullPointerException.
     */
    public static RewardVideoType getByDesc(String desc) {
        for (RewardVideoType videoType : RewardVideoType.values()) {
            if (desc.equals(videoType.getDesc())) {
                return videoType;
            }
        }
        return null;
    }
}
