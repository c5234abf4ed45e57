/*
 * Declares lookups of the media list and, for one media id, its ad types.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.IdAndNameDto;

import java.util.List;

/**
 * @desc: 广告类型服务
 */
@AdvancedFeignClient
public interface RemoteAdxStyleService {

    /**
     * 获取所有媒体列表
     */
    @Deprecated
    List<IdAndNameDto> obtainAdxList();
    /**
     * Returns AdxTypeDto entries, where the deprecated obtainAdxList returns IdAndNameDto.
     */
    List<AdxTypeDto> obtainAdxListNew();

    /**
     * 根据媒体Id获取样式列表
     * @param id 媒体Id
     */
    List<AdTypeDto> obtainStyle(Long id);
}
