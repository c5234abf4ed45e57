/*
 * Declares remote calls that manage RTA advert plans and RTA app mappings: query, add or update,
 * status change and delete for each, plus advertiser and app lookups.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.rta;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAppDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAppMappingDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAQueryReqDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRTAService {

    List<RTAAdvertPlanDto> query(RTAQueryReqDto queryReqDto);

    void addOrUpdate(RTAAdvertPlanDto rtaAdvertPlanDto);

    /**
     * Status comes before id here and in updateRTAAppMappingStatus.
     */
    void updateStatus(Integer status, Long id);

    void delete(Long id);

    List<AccountDto> getAllAdvertiser(String advertiserKeyword);

    List<RTAAppMappingDto> getAllRTAAppMapping();

    /**
     * Only this write declares BizException, so callers must handle it.
     */
    void addRTAAppMapping(RTAAppMappingDto rtaAppMappingDto) throws BizException;

    void updateRTAAppMappingStatus(Integer status, Long id);

    void deleteRTAAppMapping(Long id);

    List<RTAAppDto> getAppMappigChannelId();

    Long getAppIdById(Long id);
}
