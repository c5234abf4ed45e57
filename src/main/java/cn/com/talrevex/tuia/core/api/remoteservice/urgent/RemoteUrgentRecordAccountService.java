/*
 * Declares remote calls to read all urgent-record account entries without a filter, insert a
 * batch, or insert one.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.urgent;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAccountDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUrgentRecordAccountService {


    List<UrgentRecordAccountDto> selectUrgentRecord();

    int batchInsert(List<UrgentRecordAccountDto> urgentRecordAccountDtoList);

    /**
     * Boxed Long may be null, unlike batchInsert's int.
     */
    Long insert(UrgentRecordAccountDto urgentRecordAccountDto);
}
