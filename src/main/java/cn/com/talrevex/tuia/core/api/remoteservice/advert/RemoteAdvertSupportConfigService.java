/*
 * Declares remote create, read, update and delete operations on advert support configurations.
 * queryList and queryCount share one query type, so rows and their count can be fetched with the
 * same filter.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigFormDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigQueryDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertSupportConfigService {

    AdvertSupportConfigDTO queryById(Long id);

    List<AdvertSupportConfigDTO> queryList(AdvertSupportConfigQueryDTO query);

    long queryCount(AdvertSupportConfigQueryDTO query);

    Long add(AdvertSupportConfigFormDTO advertSupportConfigFormDTO);

    int edit(AdvertSupportConfigFormDTO advertSupportConfigFormDTO);

    int delete(Long id);
}
