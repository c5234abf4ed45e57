package cn.com.talrevex.tuia.ecb.center.seek.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;
import cn.com.talrevex.tuia.ecb.center.seek.SeekDto;
import cn.com.talrevex.tuia.ecb.center.seek.SeekResultDto;
import cn.com.talrevex.tuia.ecb.center.seek.req.SeekInitFetchReq;
import cn.com.talrevex.tuia.ecb.center.seek.req.SeekJoinReq;

/**
 * 寻宝游戏
 */
@AdvancedFeignClient
public interface RemoteSeekService {

    /**
     * 寻宝初始化
     */
    SeekDto initialize(BaseUserReq baseUserReq) throws BizException;

    /**
     * 初始化获取
     */
    SeekResultDto initFetch(SeekInitFetchReq seekInitFetchReq) throws BizException;

    /**
     * 获取额外开奖
     */
    String getExtraTimes(BaseUserReq baseUserReq) throws BizException;

    /**
     * 执行操作
     */
    SeekResultDto doJoin(SeekJoinReq seekJoinReq) throws BizException;

    /**
     * 查询奖品
     */
    Integer queryPrize(BaseUserReq baseUserReq) throws BizException;
}
