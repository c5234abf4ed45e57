/*
 * Declares a Feign remote client whose single call fetches the crowd-package categories as a list
 * of CrowdTypeDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.dmp;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.dmp.CrowdTypeDto;

import java.util.List;

/**
 * 人群包类别管理接口
 */
@AdvancedFeignClient
public interface RemoteCrowdTypeManageService {
    List<CrowdTypeDto> getTypeList();



}
