/*
 * Remote contract for landing page templates. A single query DTO drives the list, page and count
 * lookups, and one save call handles both insert and update.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LandTemplateDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.LandTemplateFormDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.LandTemplateQueryDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandTemplateService {

    /**
     * Returns a bare DTO with no result wrapper.
     */
    LandTemplateDTO queryById(Long id);
    List<LandTemplateDTO> queryList(LandTemplateQueryDTO landTemplateQueryDTO);
    PageDto<LandTemplateDTO> queryPage(LandTemplateQueryDTO landTemplateQueryDTO);
    /**
     * Takes the same filter DTO as queryList and queryPage; the count is returned as a primitive
     * long.
     */
    long queryCount(LandTemplateQueryDTO landTemplateQueryDTO);

    /**
     * save or update
     */
    Long save(LandTemplateFormDTO formDTO);
}
