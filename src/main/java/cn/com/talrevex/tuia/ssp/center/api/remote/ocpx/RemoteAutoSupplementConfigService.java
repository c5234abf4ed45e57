/*
 * Declares remote operations to add, edit and look up auto-supplement configuration, with lookups
 * keyed by a slot id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.ocpx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AutoSupplementConfigDTO;

/**
 * Add and edit report their outcome only as a Boolean, and queryBySlotId returns a single
 * configuration object per slot id.
 */
@AdvancedFeignClient
public interface RemoteAutoSupplementConfigService {


    /**
     * 添加配置
     */
    Boolean add(AutoSupplementConfigDTO autoSupplementConfigDTO);


    /**
     * 修改配置
     */
    Boolean edit(AutoSupplementConfigDTO autoSupplementConfigDTO);


    /**
     * 查询配置
     */
    AutoSupplementConfigDTO queryBySlotId(Long slotId);

}
