package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawBaseUserActivityDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawLuckResultDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawRewardPrizeDTO;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

/**
 * @desc 红包乐翻天
 **/
@AdvancedFeignClient
public interface RemoteRedDrawService {
    /**
     * 初始化页面
     *
     * @param mixUserReq 请求体
     * @return 初始化结果
     * @throws BizException 可能存在的业务类型的异常，例如，活动不存在
     */
    RedDrawDTO initialize(MixUserReq mixUserReq) throws BizException;

    /**
     * 进入小游戏
     *
     * @param mixUserReq 请求体
     * @return 抽奖结果
     * @throws BizException 可能存在的业务类型的异常，例如，活动不存在
     */
    RedDrawLuckResultDTO doJoin(MixUserReq mixUserReq) throws BizException;

    /**
     * 用户点击宝箱 返回发奖id
     *
     * @param mixUserReq 请求体
     * @return 发奖id
     * @throws BizException 可能存在的业务类型的异常，例如，活动不存在
     */
    String getRewardId(MixUserReq mixUserReq) throws BizException;

    /**
     * 点击宝箱后计算奖励
     *
     * @param mixUserReq 请求体
     * @return 奖励信息
     * @throws BizException 可能存在的业务类型的异常
     */
    RedDrawRewardPrizeDTO randomPrize(MixUserReq mixUserReq) throws BizException;

    /**
     * 查询单次奖品
     *
     * @param mixUserReq 请求体
     * @return 奖励信息
     * @throws BizException 可能存在的业务类型的异常
     */
    RedDrawRewardPrizeDTO queryRewardPrize(MixUserReq mixUserReq) throws BizException;

    /**
     * 再来一局
     *
     * @param mixUserReq 请求体
     * @return 初始化后的页面信息
     * @throws BizException 可能存在的业务类型的异常
     */
    RedDrawDTO oneMoreGame(MixUserReq mixUserReq) throws BizException;

    /**
     * 查询红包乐翻天用户活动
     *
     * @param mixUserReq 请求体
     * @return 用户及活动配置
     * @throws BizException 可能存在的业务类型的异常，例如，活动不存在
     */
    RedDrawBaseUserActivityDTO queryRedDrawActivityUser(MixUserReq mixUserReq) throws BizException;


}
