/*
 * Declares remote calls for Dingtalk process records: a batch lookup by a list of account ids, and
 * a per-process sync that reports its outcome as a primitive boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.DingtalkProcessDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDingtalkProcessService {

    List<DingtalkProcessDTO> queryListByAcountIds(List<Long> accountIds);

    boolean syncDingtalkProcessInfo(Long processId);
}
