package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.tree.MixCashCowDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

/**
 * 摇钱树-云控数据服务
 */
@AdvancedFeignClient
public interface RemoteMixCashCowService {

    /**
     * 初始化摇钱树
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto init(MixUserReq req) throws BizException;

    /**
     * 浇水
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto plant(MixUserReq req) throws BizException;

    /**
     * 施肥
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto addFruit(MixUserReq req) throws BizException;

    /**
     * 收钱
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto pickFruits(MixUserReq req) throws BizException;

    /**
     * 初始化摇钱树
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto initV2(MixUserReq req) throws BizException;

    /**
     * 浇水
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto plantV2(MixUserReq req) throws BizException;

    /**
     * 施肥
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto addFruitV2(MixUserReq req) throws BizException;

    /**
     * 收钱
     * @param req
     * @return
     * @throws BizException
     */
    MixCashCowDto pickFruitsV2(MixUserReq req) throws BizException;

    /**
     * 添加奖励补偿
     * @param req 格式：userId:amount
     * @return
     */
    Boolean updateCompensate(String req) throws BizException;


}
