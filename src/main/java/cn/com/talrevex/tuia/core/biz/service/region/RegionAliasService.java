/*
 * Declares region alias mapping: adding a batch of RegionAliasDto mappings, listing all region
 * entries as RegionAliasDto, and listing all regions as RegionGeoDto.
 */
package cn.com.talrevex.tuia.core.biz.service.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionGeoDto;
import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;

import java.util.List;

public interface RegionAliasService {

    /**
     * 添加区域别名
     */

    void addRegionAliasMapping(List<RegionAliasDto> regionAliases);

    /**
     * 查询所有地域信息
     */

    List<RegionAliasDto> selectAllRegion();

    List<RegionGeoDto> getAllGeoRegion();
}
