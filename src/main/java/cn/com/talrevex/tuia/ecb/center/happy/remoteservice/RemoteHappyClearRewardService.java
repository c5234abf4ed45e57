/*
 * Remote client interface for reward payouts. One call doubles a reward described by a
 * HappyClearRewardReq. The other claims first-clear or daily sign-in rewards and returns the
 * result as an untyped fastjson JSONObject.
 */
package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearReq;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearRewardReq;

import com.alibaba.fastjson.JSONObject;

@AdvancedFeignClient
public interface RemoteHappyClearRewardService {
    //双倍奖励
    Boolean rewardDouble(HappyClearRewardReq rewardReq) throws BizException;

    /**
     * 首闯奖励、每日签到奖励等去商城领取奖励
     * @param req
     * @return
     * @throws BizException
     */
    JSONObject activityDojoinReward(HappyClearReq req) throws BizException;

}
