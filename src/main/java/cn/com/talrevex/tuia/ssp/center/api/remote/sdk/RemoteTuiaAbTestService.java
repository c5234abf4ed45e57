/*
 * Declares the remote operations on SDK A/B test records as a Feign client: paged lookups driven
 * by one query object, counts per media, fetch by id, and insert, update, save and delete calls
 * that each report their outcome as a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SDKAbTestDTO;
import cn.com.talrevex.tuia.ssp.center.api.query.SdkAbtestQuery;

import java.util.List;

/**
 * SDK AB实验 Remote接口
 *
 */
@AdvancedFeignClient
public interface RemoteTuiaAbTestService {

    /**
     * Returns matches as a bare list; listByPage takes the same query type but wraps its results
     * in a PageDto.
     */
    List<SDKAbTestDTO> listAbTestByPage(SdkAbtestQuery query);

    Integer countByCommonCondition(Long mediaId, Integer newStatus, Integer type);

    Integer countByMediaId(Long mediaId);

    PageDto<SDKAbTestDTO> listByPage(SdkAbtestQuery query);

    SDKAbTestDTO getById(Long id);

    Boolean insertAbTest(SDKAbTestDTO entity);

    Boolean updateAbTest(SDKAbTestDTO entity);

    Boolean saveAbTest(SDKAbTestDTO entity);

    Boolean deleteAbTestById(Long id);

}
