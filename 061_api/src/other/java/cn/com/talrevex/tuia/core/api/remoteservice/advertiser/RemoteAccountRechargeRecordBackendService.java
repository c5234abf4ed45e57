/*
 * Remote contract to insert account recharge records and search them, with list and count both
 * driven by one paging request DTO.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryRechargeRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAccountRechargeRecordBackendService {

    DubboResult<Integer> insert(AccountRechargeRecordDto accountRechargeRecord);

    DubboResult<List<AccountRechargeRecordDto>> selectDynamicSearch(ReqPageQueryRechargeRecordDto requestDto);

    /**
     * Give it the same request DTO as the list call.
     */
    DubboResult<Integer> selectDynamicSearchCount(ReqPageQueryRechargeRecordDto requestDto);
}
