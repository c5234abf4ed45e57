// Stand-in for the maker's geo service client: administrative divisions held by the geo server.
package cn.com.talrevex.geo.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.geo.api.dto.AdministrativeDivisionDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdministrativeDivisionService {

    /**
     * The division with the given code and the divisions above it.
     */
    List<AdministrativeDivisionDto> findAdministrativeDivisionByCode(String adCode);

    /**
     * The top-level divisions (provinces).
     */
    List<AdministrativeDivisionDto> findRegionDivision();

    List<AdministrativeDivisionDto> findAdministrativeDivisionByParentAdCode(String parentAdCode);
}
