package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;

import java.util.List;

/**
 * Remote client for encourage materials, looked up by advert id, by an id list with a state, by
 * win ids, or by a sample material.
 */
@AdvancedFeignClient
public interface RemoteEncourageMaterialService {


    /**
     * 根据 advert id 查询Encourage素材
     *
     * @param advertId
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByAdveertId(Long advertId);

    /**
     * 更新数据
     *
     * @param material
     * @return
     */
    Integer updateEncourageMaterial(EncourageMaterialDto material);

    /**
     * Narrows the given ids by state; the provider defines which state values exist.
     */
    List<EncourageMaterialDto> getEncourageMaterialByList(List<Long> ids, Integer state);


    /**
     * 根据item ids 查甲方素材ids
     * @param winIds
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByWinId(List<Long> winIds);


    /**
     * 获取trigger 素材
     *
     * @param encourageMaterialDto
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByMaterial(EncourageMaterialDto encourageMaterialDto);
}
