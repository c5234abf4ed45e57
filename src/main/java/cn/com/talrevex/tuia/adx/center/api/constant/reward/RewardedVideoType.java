/*
 * Four rewarded-video kinds keyed by integer type 1 to 4, each with a Chinese label. There is no
 * reverse lookup, so callers match getType themselves.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.reward;

/**
 * 激励视频类型
 */
public enum  RewardedVideoType {
    NORMAL(1,"普通激励视频"),
    OVERLAY(2,"翻倍激励视频"),
    COMMERCIAL(3,"种红包激励视频"),
    SRP(4,"返回拦截激励视频");

    private Integer type;
    private String desc;

    private RewardedVideoType(Integer type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType(){
        return type;
    }

    public String getDesc(){
        return desc;
    }
}
