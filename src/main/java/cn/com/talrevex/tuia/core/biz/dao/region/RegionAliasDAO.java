/*
 * Writes a batch of region alias mappings and reads all of them back as RegionAliasDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;

import java.util.List;

public interface RegionAliasDAO {

    void addRegionAliasMapping(List<RegionAliasDto> regionAliasList);

    List<RegionAliasDto> selectAllRegion();

}
