/*
 * Remote contract for saving account review records, either one at a time or as a list.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAccountCheckRecordService {

    DubboResult<Integer> addCheckRecord(AccountCheckRecordDto accountCheckRecordDto);

    /**
     * Takes the whole list of records in a single remote call.
     */
    DubboResult<Integer> batchInsertAccountCheckRecord(List<AccountCheckRecordDto> checkRecordDtoList);
}
