/*
 * Declares the remote operations on new materials: saving one, listing by trade type, grouped
 * lookups by ae id and trade id, listing trades and feature values, checking an activity type for
 * a website, checking a video activity id, and fetching creative packages by photo ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.newMaterial;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialFeatureDto;

import java.util.List;
import java.util.Map;

/**
 * getMaterialsByAeOrTrade groups its lists under String keys, and getAllMaterialsByPhotoIds
 * returns AdvertMaterialDto instead of NewMaterialDto.
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 创建新广告素材
     *
     * @param newMaterialDto
     * @return
     */
    Long save(NewMaterialDto newMaterialDto);

    /**
     * 根据素材type查素材
     */
    List<NewMaterialDto> getAllMaterialByTrade(String type);

    /**
     * 根据aeType 或type 得到素材
     */
    Map<String, List<NewMaterialDto>> getMaterialsByAeOrTrade(Long aeId,Long tradeId);

    /**
     * 得到所有素材类型
     */
    List<String> getMaterialsTrade();

    /**
     * 只拿出新素材行业
     * @return
     */
    List<String> getAllNewTrad();

    /**
     * 得到素材特征
     */
    List<NewMaterialFeatureDto> getAllFeaturesValue();

    /**
     * 验证新增素材活动类型
     *
     */
    Boolean checkNewMaterial(Long webSiteId,Long activityType);

    /**
     * 校验视频编号是否已经存在
     * @param videoActivityId
     * @return
     */
    boolean checkVideoActivityIdExist(Long videoActivityId);

    /**
     * 根据图片id获取创意包
     * @param photoIds
     * @return
     */
    List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds);
}
