package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixNewsConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixNewsHomeDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixNewsInfoDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixNewsPrizeDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixNewsConfigReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixNewsReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixPrizeReq;

import java.util.Set;

/**
 * 资讯相关服务
 */
@AdvancedFeignClient
public interface RemoteMixNewsService {

    /**
     * 首页加载
     * @param newsReq
     * @return
     * @throws BizException
     */
    MixNewsHomeDto getHome(MixNewsReq newsReq) throws BizException;

    /**
     * 详情加载
     * @param newsReq
     * @return
     * @throws BizException
     */
    MixNewsInfoDto getInfo(MixNewsReq newsReq)throws BizException;

    /**
     * 阅读奖励
     * @param prizeReq
     * @return
     * @throws BizException
     */
    MixNewsPrizeDto queryReadPrize(MixPrizeReq prizeReq) throws BizException;

    /**
     * 获取所有已读资讯id
     * @param newsReq
     * @return
     * @throws BizException
     */
    Set<String> getReadMessageIds(MixNewsReq newsReq)throws BizException;

    /**
     * 配置资讯阅读配置
     * @param configReq
     * @return
     * @throws BizException
     */
    Boolean updateNewsReadConfig(MixNewsConfigReq configReq) throws BizException;

    /**
     * 资讯配置查看
     * @param actvityId
     * @return
     * @throws BizException
     */
    MixNewsConfigDto queryNewsReadConfig(Long actvityId) throws BizException;



}
