/*
 * Declares lookups of advert material rows, or only their ids, by material id, by one advert id or
 * by a list of advert ids.
 */
package cn.com.talrevex.tuia.dao.material;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;

import java.util.List;

public interface AdvertMaterialDAO {
    /**
     * 获取广告下的有效素材
     *
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

    Long selectDefaultId(Long advertId);

    List<AdvertMaterialDto> selectMaterialList(Long advertId);

    List<Long> getAvailableMaterialIdsByAdvertId(Long advertId);

    AdvertMaterialDto selectById(Long id);

    List<AdvertMaterialDto> selectDirectMaterialList(Long advertId);

    List<AdvertMaterialDto> selectDirectMaterialListByAdvertIds(List<Long> advertIds);
}
