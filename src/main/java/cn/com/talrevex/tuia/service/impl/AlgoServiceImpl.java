/*
 * Asks the remote algorithm service over Dubbo to pick among candidate idea units. It has two
 * entry points that differ only in request type. Each one first trims the request's idea units to
 * those that have a best advert in the given map, copying that advert's CPC price in as the max
 * price. It then calls execute inside a Hystrix command with a 25 ms timeout. Remote errors are
 * logged and give null, while a timeout or short-circuit runs the matching fallback, which records
 * a CAT event and also gives null. Callers therefore see null for every failure path.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.algo.engine.api.adx.v4.AlgoExecuteDTO;
import cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx.v4.RemoteAdxAlgoService;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.IdeaUnitDTO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.talrevex.tuia.service.AlgoService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.netflix.hystrix.exception.HystrixRuntimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.config.annotation.Reference;
import org.apache.dubbo.rpc.RpcException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AlgoServiceImpl implements AlgoService {
    private static final Logger logger = LoggerFactory.getLogger(AlgoServiceImpl.class);

    /**
     * A Dubbo remote proxy injected by the framework, not a local bean.
     */
    @Reference
    private RemoteAdxAlgoService remoteAdxAlgoService;


    /**
     * Hystrix finds this by name, so its parameters must match getAlgoExecuteDTO. The method
     * catches its own exceptions, so this mainly runs on timeout, an open circuit or rejection.
     */
    public AlgoExecuteDTO fallbackMethod(ObtainAdvertReq req, Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap) {
        CatUtil.log(CatGroupEnum.CAT_103005.getCode());
        return null;
    }

    /**
     * Both entry points share commandKey "algo" and groupKey "common". Failures on either one
     * count toward the same circuit breaker and thread pool.
     */
    @Override
    @HystrixCommand(fallbackMethod = "fallbackMethod", groupKey = "common",
            commandKey = "algo",
            commandProperties = {@HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "25")})
    public AlgoExecuteDTO getAlgoExecuteDTO(ObtainAdvertReq req, Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap) {
        // Built outside the try block, so an exception while filtering escapes this method and
        // reaches Hystrix, which then runs the fallback.
        AlgoExecuteReq algoExecuteReq = getAlgoExecuteReq(req, ideaIdAndBestAdvOrientationItemMap);
        try {
            return remoteAdxAlgoService.execute(algoExecuteReq);
        } catch (RpcException e) {
            logger.info("remoteAdxAlgoService.execute RpcException ", e);
            CatUtil.log(CatGroupEnum.CAT_111014.getCode());
        } catch (Exception e) {
            // Hystrix errors and RPC errors are logged at info with separate CAT codes. Anything
            // else is logged at error with no CAT event.
            if (e instanceof HystrixRuntimeException) {
                logger.info("remoteAdxAlgoService.execute HystrixRuntimeException ", e);
                CatUtil.log(CatGroupEnum.CAT_111013.getCode());
            } else {
                logger.error("remoteAdxAlgoService.execute error,the error is", e);
            }

        }
        //调用失败时返回null
        return null;
    }


    /**
     * The fallback for getAlgoExecuteDTOV2Pro, with parameters matching that method.
     */
    public AlgoExecuteDTO fallbackMethod2(AdxObtainAdvertReq req, Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap) {
        CatUtil.log(CatGroupEnum.CAT_103005.getCode());
        return null;
    }

    @Override
    @HystrixCommand(fallbackMethod = "fallbackMethod2", groupKey = "common",
            commandKey = "algo",
            commandProperties = {@HystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "25")})
    public AlgoExecuteDTO getAlgoExecuteDTOV2Pro(AdxObtainAdvertReq req, Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap) {
        AlgoExecuteReq algoExecuteReq = getAlgoExecuteReqV2Pro(req, ideaIdAndBestAdvOrientationItemMap);
        try {
            return remoteAdxAlgoService.execute(algoExecuteReq);
        } catch (RpcException e) {
            logger.info("remoteAdxAlgoService.execute RpcException ", e);
            CatUtil.log(CatGroupEnum.CAT_111014.getCode());
        } catch (Exception e) {
            if (e instanceof HystrixRuntimeException) {
                logger.info("remoteAdxAlgoService.execute HystrixRuntimeException ", e);
                CatUtil.log(CatGroupEnum.CAT_111013.getCode());
            } else {
                logger.error("remoteAdxAlgoService.execute error,the error is", e);
            }

        }
        //调用失败时返回null
        return null;
    }

    private AlgoExecuteReq getAlgoExecuteReq(ObtainAdvertReq req, Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap) {
        // Works on the AlgoExecuteReq held inside req. Both the list replacement and the
        // setMaxPrice calls change the caller's request object. For example, units for ideas 1, 2
        // and 3 with map entries for 1 and 3 leave a list of [1, 3], each priced from its map
        // entry.
        AlgoExecuteReq algoExecuteReq = req.getAlgoExecuteReq();
        List<IdeaUnitDTO> validIdeaUnitDTOList = new ArrayList<>();
        for (IdeaUnitDTO ideaUnitDTO : req.getAlgoExecuteReq().getIdeaUnitDTOList()) {
            //计划下当前最优的广告
            AdvOrientationItem advOrientationItem = ideaIdAndBestAdvOrientationItemMap.get(ideaUnitDTO.getIdeaId());
            if (advOrientationItem != null) {
                //该计划下有广告，可参与算法竞胜，需要把广告的出价带入请求
                ideaUnitDTO.setMaxPrice(advOrientationItem.getCpcPrice());
                validIdeaUnitDTOList.add(ideaUnitDTO);
            } else {
                if (SamplerLog.infoFlag()) {
                    SamplerLog.info("全链路日志:计划下面没有晒出广告 ideaId{}", ideaUnitDTO.getIdeaId());
                }

            }
        }
        // If no idea has an advert, an empty list is still set and sent.
        algoExecuteReq.setIdeaUnitDTOList(validIdeaUnitDTOList);
        if (SamplerLog.infoFlag()) {
            SamplerLog.info("全链路日志:给algo计划下边对应的素材集合 IdeaUnitDTO{}", validIdeaUnitDTOList);
        }

        return algoExecuteReq;
    }

    /**
     * The same filtering and pricing as getAlgoExecuteReq, applied to the request carried by
     * AdxObtainAdvertReq.
     */
    private AlgoExecuteReq getAlgoExecuteReqV2Pro(AdxObtainAdvertReq req, Map<Long, AdvOrientationItem> ideaIdAndBestAdvOrientationItemMap) {
        AlgoExecuteReq algoExecuteReq = req.getAlgoExecuteReq();
        List<IdeaUnitDTO> validIdeaUnitDTOList = new ArrayList<>();
        for (IdeaUnitDTO ideaUnitDTO : req.getAlgoExecuteReq().getIdeaUnitDTOList()) {
            //计划下当前最优的广告
            AdvOrientationItem advOrientationItem = ideaIdAndBestAdvOrientationItemMap.get(ideaUnitDTO.getIdeaId());
            if (advOrientationItem != null) {
                //该计划下有广告，可参与算法竞胜，需要把广告的出价带入请求
                ideaUnitDTO.setMaxPrice(advOrientationItem.getCpcPrice());
                validIdeaUnitDTOList.add(ideaUnitDTO);
            } else {
                if (SamplerLog.infoFlag()) {
                    SamplerLog.info("全链路日志:计划下面没有晒出广告 ideaId{}", ideaUnitDTO.getIdeaId());
                }

            }
        }
        algoExecuteReq.setIdeaUnitDTOList(validIdeaUnitDTOList);
        if (SamplerLog.infoFlag()) {
            SamplerLog.info("全链路日志:给algo计划下边对应的素材集合 IdeaUnitDTO{}", validIdeaUnitDTOList);
        }

        return algoExecuteReq;
    }


}
