package cn.com.talrevex.tuia.ecb.center.cal.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.cal.dto.CalSignDto;
import cn.com.talrevex.tuia.ecb.center.cal.req.CalDoJoinReq;
import cn.com.talrevex.tuia.ecb.center.cal.req.CalUserReq;

/**
 * 签到
 */
@AdvancedFeignClient
public interface RemoteCalSignService {


    /**
     * 活动页面初始化信息
     */
    CalSignDto initialize(CalUserReq req) throws BizException;

    /**
     * 用户参加活动
     *
     * @return 成功返回true
     */
    Boolean doJoin(CalDoJoinReq req) throws BizException;


    /**
     * 提取奖励
     *
     * @return 成功返回：true
     */
    Boolean fetchReward(CalDoJoinReq req) throws BizException;
}
