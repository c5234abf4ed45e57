package cn.com.talrevex.tuia.core.api.remoteservice.newMaterial;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialFeatureDto;

import java.util.List;
import java.util.Map;

/**
 * @Description 素材
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    //保存素材
    Long save(NewMaterialDto newMaterialDto);

    //按行业查询素材
    List<NewMaterialDto> getAllMaterialByTrade(String tradeName);

    //获取对应素材的行业或其他信息
    Map<String, List<NewMaterialDto>> getMaterialsByAeOrTrade(Long aeId,Long tradeId);

    //查询素材的行业
    List<String> getMaterialsTrade();

    //查询所有新行业
    List<String>  getAllNewTrad();
    //查询所有的素材特征
    List<NewMaterialFeatureDto>  getAllFeaturesValue();

    //判断是否为新素材
    Boolean checkNewMaterial(Long advertId, Long materialId);
}
