/*
 * Enumerates two delivery modes: serial playback with code 1 and ratio playback with code 2, each
 * carrying a display description.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

/**
 * 激励视频投放类型
 */





public enum RewardVideoDeliveryType {
    /**
     * 顺序
     */
    SERIAL(1, "按顺序播放"),

    /**
     * 比例
     */

    RATIO(2, "按比例播放");
    /**
     * Boxed code, so match incoming Integer values with equals.
     */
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


}
