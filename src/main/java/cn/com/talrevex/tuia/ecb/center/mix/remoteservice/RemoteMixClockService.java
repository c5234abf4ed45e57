package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.clock.MixClockInDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.clock.MixClockIndexDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.clock.MixClockPeriodDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.clock.MixClockSignUpDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixClockPeriodReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixClockSignUpReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

/**
 * This is the remote client for the clock-in game, and every call may fail with BizException.
 * toSignUp and clockIn share one request type. showTips and init identify the user only through
 * MixUserReq. detail uses a request that adds the pool total and participant count.
 */
@AdvancedFeignClient
public interface RemoteMixClockService{
    /**
     * 报名
     * @param req
     * @return
     * @throws BizException
     */
    MixClockSignUpDto toSignUp(MixClockSignUpReq req)throws BizException;
    /**
     * 打卡
     * @param req
     * @return
     * @throws BizException
     */
    MixClockInDto clockIn(MixClockSignUpReq req)throws BizException;

    /**
     * 展示打卡弹窗
     * @param req
     * @return
     * @throws BizException
     */
    String showTips(MixUserReq req)throws BizException;

    /**
     * 首页
     * @param reqParams
     * @return
     * @throws BizException
     */
    MixClockIndexDTO init(MixUserReq reqParams)throws BizException;

    /**
     * 当前期的情况
     * @param req
     * @return
     * @throws BizException
     */
    MixClockPeriodDTO detail(MixClockPeriodReq req)throws BizException;
}
