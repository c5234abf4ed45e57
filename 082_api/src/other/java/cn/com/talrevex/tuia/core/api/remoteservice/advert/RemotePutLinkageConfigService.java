/*
 * Declares remote create, update, delete and lookup operations on linkage configuration records.
 * These can be fetched by id, listed with no filter, or found by trade name plus an Integer
 * sub-trade code.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PutLinkageConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePutLinkageConfigService {

    Integer save(PutLinkageConfigDto putLinkageConfig);

    Integer deleteById(Long id);

    Integer updateById(PutLinkageConfigDto putLinkageConfig);
    /**
    * @param:trade 行业名
    * @param:sub 子行业
    */
    List<PutLinkageConfigDto> getByTradeSub(String trade, Integer sub);

    List<PutLinkageConfigDto> listByParam();

    PutLinkageConfigDto getById(Long id);
}
