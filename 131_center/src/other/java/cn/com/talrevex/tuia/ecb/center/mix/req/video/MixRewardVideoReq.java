/*
 * Extends the shared user request with the reward video's id and two integer codes for the scene
 * type and the business type, whose values are listed in the field comments.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req.video;

import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

/**
 * Both codes are boxed Integers, so null means not sent, and no check limits them to the listed
 * values.
 */
public class MixRewardVideoReq extends MixUserReq {

    private static final long serialVersionUID = -1920927213134848784L;

    /** 视频id */
    private String rewardId;

    /**  激励视频场景类型   1:签到任务 2：万能碎片	3：抽卡类型*/
    private Integer rewardSceneType;

    /** 业务类型  1、积分抽奖 2、积分兑换 3、星星兑换 4、金币兑换*/
    private Integer businessType;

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
