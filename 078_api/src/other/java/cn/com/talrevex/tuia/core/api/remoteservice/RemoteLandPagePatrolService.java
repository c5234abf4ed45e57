/*
 * Declares remote calls for landing-page contrast records: listing valid records, listing all
 * records, and saving or updating one record. Three calls wrap their results in DubboResult, while
 * selectAllList returns a bare list.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description: 对比接口
 */
@AdvancedFeignClient
public interface RemoteLandPagePatrolService {
    DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    DubboResult<Integer> saveConstrast(AdvertPageContrastDto contrastDto);

    DubboResult<Integer> updateConstrast(AdvertPageContrastDto updateDto);

    List<AdvertPageContrastDto> selectAllList();
}
