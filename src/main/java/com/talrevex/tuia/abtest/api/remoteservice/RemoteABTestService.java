package com.talrevex.tuia.abtest.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseBatchDto;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABCacheRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;

import java.util.List;

/**
 * 实验分流系统远程服务
 */
@AdvancedFeignClient("tuia-abtest")
public interface RemoteABTestService {

    /**
     * 版位测试实验
     */
    TestSlotDTO getSlotCache(Long slotId);

    /**
     * 广告级测试实验
     */
    TestSlotDTO getAdvertCache(ABCacheRequestDto cacheRequestDto);

    /**
     * 广告级算法实验
     */
    TestSlotDTO getAdvertAlgoCache(String layerCode);

    /**
     * 广告层级分流
     */
    ABAdvertResponseDto advertRun(ABRequestDto request);

    /**
     * 广告层级分流 批量
     */
    ABAdvertResponseBatchDto advertRunBatch(List<ABRequestDto> requests);
}
