/*
 * Declares the remote calls of the five-lucky flow. initialize returns the user's stage, and
 * initFetch then submits the chosen image. doJoin, openBox and queryPrize each act on a base user
 * request, and every call may throw BizException.
 */
package cn.com.talrevex.tuia.ecb.center.fl.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;
import cn.com.talrevex.tuia.ecb.center.fl.dto.FiveLuckyDto;
import cn.com.talrevex.tuia.ecb.center.fl.dto.FiveLuckyMultiDto;
import cn.com.talrevex.tuia.ecb.center.fl.dto.FiveLuckySingleDto;
import cn.com.talrevex.tuia.ecb.center.fl.req.FiveLuckyInitFetchReq;

/**
 * Marked as a Feign client, so each method is meant to run as a remote call rather than be
 * implemented locally.
 */
@AdvancedFeignClient
public interface RemoteFiveLuckyService {
    /**
     * 初始化用户, 返回阶段
     */
    FiveLuckyDto initialize(BaseUserReq req) throws BizException;

    /**
     * 初始化完毕, 提交用户选择的是哪个
     */
    FiveLuckySingleDto initFetch(FiveLuckyInitFetchReq req) throws BizException;

    /**
     * 参与一次
     */
    FiveLuckySingleDto doJoin(BaseUserReq req) throws BizException;

    /**
     * 开宝箱
     */
    FiveLuckySingleDto openBox(BaseUserReq req) throws BizException;

    /**
     * 查询奖品
     */
    FiveLuckyMultiDto queryPrize(BaseUserReq req) throws BizException;
}
