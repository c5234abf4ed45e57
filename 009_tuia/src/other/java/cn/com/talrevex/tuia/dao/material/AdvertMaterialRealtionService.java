package cn.com.talrevex.tuia.dao.material;

import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;

import java.util.List;
import java.util.Map;

/**
 * Per-app material state: for each advert, an app tracks which materials are still new to it.
 * isNewOfMaterial can return null, so callers must not unbox it directly.
 */
public interface AdvertMaterialRealtionService {

    /**
     * 获取appId下下所有advert的物料缓存列表
     * @param appId
     * @return map<advertId , List<materialId>>
     */
    Map<Long ,List<Long>> getAppAdvertMaterialCache(Long appId);

    /**
     * app对广告更改状态为"new"不再新
     * @param advertId
     * @param materialId
     * @param appId
     */
    void updateOldStatus(Long advertId,Long materialId, Long appId);

    /**
     * 查询app对某广告的某物料是否新
     * @param advertId
     * @param materialId
     * @param appId
     * @return true是 | false 否 | null 广告/物料为空
     */
    Boolean isNewOfMaterial(Long advertId,Long materialId, Long appId);

    /**
     * 获取物料缓存
     * @return
     */
    AdvertMaterialVO getMaterialCache(Long materialId);

    /**
     * 根据广告id, 获取可用物料list
     *
     * @return
     */
    RspMaterialList getMaterialList(Long appId, Long advertId);

    String getMaterialTitle(AdvertMaterialVO material, String defaultTitle,Integer width,Integer height, String direct, String bos);
}
