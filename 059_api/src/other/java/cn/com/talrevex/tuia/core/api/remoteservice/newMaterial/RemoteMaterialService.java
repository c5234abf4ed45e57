/*
 * Declares remote calls for new materials: saving one, listing by trade string or by account and
 * platform, listing trade strings and feature values, checking a material against an advert, and
 * mapping activity or photo ids to adverts and materials. Every call here returns a plain value
 * with no DubboResult wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.newMaterial;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialFeatureDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteMaterialService {

    Long save(NewMaterialDto newMaterialDto);

    List<NewMaterialDto> getAllMaterialByTrade(String trad);

    /**
     * Returns lists grouped under String keys, built from an account id and a platform given as a
     * Long.
     */
    Map<String, List<NewMaterialDto>> getMaterialsByAeOrTrade(Long accountId, Long platform);

    List<String> getMaterialsTrade();

    List<String> getAllNewTrad();

    List<NewMaterialFeatureDto> getAllFeaturesValue();

    /**
     * 校验物料
     *
     * @param newMaterialId
     * @param advertId
     * @return
     */
    Boolean checkNewMaterial(Long newMaterialId, Long advertId);

    /**
     * 根据商业化活动id获取创意id
     *
     * @param activityId
     * @return
     */
    List<Long> listAdvertIdsByActivityId(Long activityId);

    /**
     * 根据第三方素材id，查询素材信息列表
     *
     * @param photoIds
     * @return
     */
    List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds);

    /**
     * 初始化物料积木标签
     *
     * @return
     */
    Boolean initMaterialJimuTags();

    /**
     * 获取物料管理编辑权限
     *
     * @return
     */
    List<Long> selectMaterialPermissionTypeis1();
}
