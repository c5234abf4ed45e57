/*
 * Declares remote calls that store region alias mappings in batch and read back every region, plus
 * a list of all regions with geo data.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionGeoDto;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRegionAliasService {
    /**
     * 添加地域别名映射关系
     */
    void addRegionAliasMapping(List<RegionAliasDto> aliasList);

    /**
     * 查询所有地域
     */
    List<RegionAliasDto> selectAllRegion();

    List<RegionGeoDto> getAllGeoRegion();
}
