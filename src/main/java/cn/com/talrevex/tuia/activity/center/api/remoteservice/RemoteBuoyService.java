/*
 * Feign client for buoy data; every call returns a DubboResult, which callers unwrap for the
 * payload. selectProb takes an EntranceType and returns its ProbDto.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.constant.EntranceType;
import cn.com.talrevex.tuia.activity.center.api.dto.BuoyDto;
import cn.com.talrevex.tuia.activity.center.api.dto.ProbDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 浮标
 */
@AdvancedFeignClient
public interface RemoteBuoyService {

    /**
     * Single buoy lookup by id.
     */
    DubboResult<BuoyDto> selectById(Long buoyId);

    /**
     * 查询入口流量配置
     */
    DubboResult<ProbDto> selectProb(EntranceType entranceType);

    /**
     * 按类型查询开启的浮标
     */
    DubboResult<List<BuoyDto>> selectOpenListByType(Integer type);

    /**
     * Batch lookup that returns the buoys for a list of ids.
     */
    DubboResult<List<BuoyDto>> selectByIds(List<Long> ids);
}
