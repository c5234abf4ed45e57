/*
 * Request for a reward video call. It adds a reward id, a scene type, a business type and a jump
 * url to the fields inherited from MixUserReq, and holds each as a plain value behind a get and
 * set pair.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req.video;

import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

public class MixRewardVideoReq extends MixUserReq {

    private static final long serialVersionUID = -1920927213134848784L;

    /**
     * Kept as a String, unlike the Integer codes below, and null until setRewardId is called.
     */
    private String rewardId;
    /***java
     * 广告场景 1:瀑布流 2:转盘
     */
    private Integer rewardSceneType;
    /***java
     * 业务类型  1:抽奖  3:问答2.0
     */
    private Integer businessType;

    /***java
     * 跳转地址，目前支持苹果和安卓的下载地址直接跳转
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getRewardSceneType() {
        return rewardSceneType;
    }

    public void setRewardSceneType(Integer rewardSceneType) {
        this.rewardSceneType = rewardSceneType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
