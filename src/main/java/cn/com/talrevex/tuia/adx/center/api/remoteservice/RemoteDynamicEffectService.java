/*
 * Remote contract for dynamic effects: saveDynamicEffect returns a Long and getById reads one
 * record. Two paged queries take different request types, a find DTO and a search DTO, and each
 * returns a PageDto of DynamicEffectDTO.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.DynamicEffectDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.DynamicEffectFindDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.DynamicEffectSaveDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.DynamicEffectSearchDTO;

@AdvancedFeignClient
public interface RemoteDynamicEffectService {

    Long saveDynamicEffect(DynamicEffectSaveDTO saveDto);

    PageDto<DynamicEffectDTO> selectByPage(DynamicEffectFindDTO findDto);

    PageDto<DynamicEffectDTO> searchByPage(DynamicEffectSearchDTO searchDto);

    DynamicEffectDTO getById(Long id);
}
