package cn.com.talrevex.tuia.ecb.center.fl.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;
import cn.com.talrevex.tuia.ecb.center.fl.dto.FiveLuckyDto;
import cn.com.talrevex.tuia.ecb.center.fl.dto.FiveLuckyMultiDto;
import cn.com.talrevex.tuia.ecb.center.fl.dto.FiveLuckySingleDto;
import cn.com.talrevex.tuia.ecb.center.fl.req.FiveLuckyInitFetchReq;

/**
 * 集五福
 */
@AdvancedFeignClient
public interface RemoteFiveLuckyService {

    /**
     * 初始化五福
     */
    FiveLuckyDto initialize(BaseUserReq baseUserReq) throws BizException;

    /**
     * 用户领取五福,福字
     */
    FiveLuckySingleDto initFetch(FiveLuckyInitFetchReq baseUserReq, Integer isDouble, Long activityTimes) throws BizException;

    /**
     * 加入福字
     */
    FiveLuckySingleDto doJoin(BaseUserReq baseUserReq) throws BizException;

    /**
     * 打开，进行抽奖
     */
    FiveLuckySingleDto openBox(BaseUserReq baseUserReq) throws BizException;

    /**
     * 兑换福卡,进行抽奖
     */
    FiveLuckyMultiDto queryPrize(BaseUserReq baseUserReq) throws BizException;

}
