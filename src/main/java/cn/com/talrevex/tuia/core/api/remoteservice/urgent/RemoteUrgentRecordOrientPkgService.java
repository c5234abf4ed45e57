/*
 * Declares remote calls for urgent-record package details: a filtered query and matching count
 * over one request type, a batch insert, and a notice for advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.urgent;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.urgent.UrgentRecordOrientPkgReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAdvertOrientPkgDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUrgentRecordOrientPkgService {

    List<UrgentRecordAdvertOrientPkgDto> selectUrgentRecordDetail(UrgentRecordOrientPkgReq req);

    /**
     * Boxed Integer, so callers must allow for null.
     */
    Integer countUrgentRecordDetail(UrgentRecordOrientPkgReq req);

    int batchInsert(List<UrgentRecordAdvertOrientPkgDto> urgentRecordAdvertOrientPkgDtoList);

    void sendDingNotice(List<Long> advertIdList);
}
