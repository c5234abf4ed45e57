/*
 * Declares remote calls for new creative materials. It saves one material, returning a Long, and
 * lists materials by trade code or grouped per account user and advert. It also lists trade and
 * feature values, checks an app and advert pair, and loads advert materials by photo ids.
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

    List<NewMaterialDto> getAllMaterialByTrade(String tradCode);

    Map<String,List<NewMaterialDto>> getMaterialsByAeOrTrade(Long aeUserId,Long advertId);

    List<String> getMaterialsTrade();

    List<String> getAllNewTrad();

    List<NewMaterialFeatureDto> getAllFeaturesValue();

    Boolean checkNewMaterial(Long appId, Long advertId);

    List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds);
}
