package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.LandDto;

import java.util.List;

/**
 * 落地页
 */
@AdvancedFeignClient
public interface RemoteLandService {

    /**
     * 根据落地页id批量查询落地页
     */
    List<LandDto> selectLandPageByIds(List<Long> ids);
}
