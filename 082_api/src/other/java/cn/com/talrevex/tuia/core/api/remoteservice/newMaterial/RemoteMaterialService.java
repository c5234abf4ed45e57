/*
 * Declares a remote contract for materials: saving a material's features, listing materials by
 * trade or grouped under String keys, listing trades and feature values, and fetching materials by
 * photo ids. It keeps no state, so each call stands alone.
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
    /**
     * 保存新的素材的特征值
     * @param newMaterialDto
     */
    Long save(NewMaterialDto newMaterialDto);


    List<NewMaterialDto> getAllMaterialByTrade(String trade);

    /**
     * 返回所有的素材和特征和素材使用次数
     * @return 特征播放列表
     */
    Map<String,List<NewMaterialDto>> getMaterialsByAeOrTrade(Long aeAccountId, Long advertiserId) ;

    /**
     * 返回所有控制的行业
     * @return List<String>
     */
    List<String>  getMaterialsTrade();


    /**
     * 返回所有创意中心 的新行业
     * @return
     */
    List<String>  getAllNewTrad();


    /**
     * 返回所有的特征的和特征值
     * @return List<NewMaterialFeatureDto>
     */
    List<NewMaterialFeatureDto> getAllFeaturesValue();

    /**
     * Checks a material id and an advert id together, so the result concerns that pair rather than
     * the material alone.
     */
    Boolean checkNewMaterial(Long materialId, Long advertId);

    List<Long> listAdvertIdsByActivityId(Long activityId);

    /**
     * 通过素材id批量获取所有素材信息
     * @param photoIds 被标注的素材
     * @return 素材列表
     */
    List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds);
    /**
     * Takes no arguments and returns only a Boolean, so callers learn success or failure but not
     * what was tagged.
     */
    Boolean initMaterialJimuTags();
}
