/*
 * Declares the remote sign-in operations for a user: one sets up sign-in state and returns a
 * CalSignDto, and two take the same join request and return a CalRewardDto. Each method can raise
 * BizException.
 */
package cn.com.talrevex.tuia.ecb.center.cal.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.cal.dto.CalRewardDto;
import cn.com.talrevex.tuia.ecb.center.cal.dto.CalSignDto;
import cn.com.talrevex.tuia.ecb.center.cal.req.CalDoJoinReq;
import cn.com.talrevex.tuia.ecb.center.cal.req.CalUserReq;

/**
 * Marked as a Feign client, so each method below maps to a remote call; doJoin and fetchReward
 * share one request type and one result shape.
 */
@AdvancedFeignClient
public interface RemoteCalSignService {

    /**
     * 初始化用户签到
     * @param calUserReq
     * @return
     * @throws BizException
     */
    CalSignDto initialize(CalUserReq calUserReq) throws BizException;

    /**
     * 执行签到动作
     * @param calDoJoinReq
     * @return
     * @throws BizException
     */
    CalRewardDto doJoin(CalDoJoinReq calDoJoinReq) throws BizException;


    /**
     * 获取签到奖励
     * @param calDoJoinReq
     * @return
     * @throws BizException
     */
    CalRewardDto fetchReward(CalDoJoinReq calDoJoinReq) throws BizException;

}
