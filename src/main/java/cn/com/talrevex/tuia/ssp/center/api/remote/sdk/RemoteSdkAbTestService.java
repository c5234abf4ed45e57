/*
 * Declares a remote contract for SDK A/B test records, covering filtered and paged listing,
 * counts, lookup by id, and writes that report a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SDKAbTestDTO;
import cn.com.talrevex.tuia.ssp.center.api.query.SdkAbtestQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSdkAbTestService {
    List<SDKAbTestDTO> listAbTestByPage(SdkAbtestQuery sdkAbtestQuery);

    /**
     * This method and countByCommonCondition take the same id, status and name filters. One
     * returns the matching tests and the other returns their number as an Integer.
     */
    List<SDKAbTestDTO> listByCommonCondition(Long id, Integer status, String name);

    Integer countByCommonCondition(Long id, Integer status, String name);

    Integer countByMediaId(Long mediaId);

    PageDto<SDKAbTestDTO> listByPage(SdkAbtestQuery sdkAbtestQuery);

    SDKAbTestDTO getById(Long id);

    Boolean insertAbTest(SDKAbTestDTO sdkAbTestDTO);

    Boolean updateAbTest(SDKAbTestDTO sdkAbTestDTO);

    Boolean saveAbTest(SDKAbTestDTO sdkAbTestDTO);

    Boolean deleteAbTestById(Long id);
}
