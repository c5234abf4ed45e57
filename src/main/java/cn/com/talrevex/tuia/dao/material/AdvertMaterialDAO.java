/*
 * Declares material queries keyed by advert: active materials for several adverts, a default
 * material id, full, available-id and video material lists, and one material by its own id.
 */
package cn.com.talrevex.tuia.dao.material;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;

import java.util.List;

public interface AdvertMaterialDAO {

    /**
     * 根据提供的广告计划id，查询有效物料
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

    Long selectDefaultId(Long advertId);

    List<AdvertMaterialDto> selectMaterialList(Long advertId);

    List<Long> getAvailableMaterialIdsByAdvertId(Long advertId);

    AdvertMaterialDto selectById(Long id);

    /**
     * 查询视频物料
     * @param advertId
     * @return
     */
    List<AdvertMaterialDto> selectVideoMaterialList(Long advertId);
}
