/*
 * Declares a Feign client interface that queries process records by account ids and a deal status,
 * and starts syncing for one account or a batch.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.DingtalkProcessDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDingtalkProcessService {

    /**
     * 根据账户id查询钉钉审批流程
     * @param accountIds
     * @param dealStatus
     */
    List<DingtalkProcessDTO> queryListByAcountIds(List<Long> accountIds, Integer dealStatus);

    boolean syncDingtalkProcessInfo(Long accountId);

    int batchSyncDingtalkProcessInfo(List<Long> accountIds);
}
