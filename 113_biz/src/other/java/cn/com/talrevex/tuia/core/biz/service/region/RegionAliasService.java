/*
 * Declares three region operations: adding a batch of alias mappings, reading every stored alias,
 * and listing all regions with geographic data.
 */
package cn.com.talrevex.tuia.core.biz.service.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;
import cn.com.talrevex.tuia.core.api.dto.region.RegionGeoDto;

import java.util.List;

public interface RegionAliasService {


    void addRegionAliasMapping(List<RegionAliasDto> regionAliasDtoList);

    List<RegionAliasDto> selectAllRegion();

    List<RegionGeoDto> getAllGeoRegion();

}
