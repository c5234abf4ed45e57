package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.DingtalkProcessDTO;

import java.util.List;

/**
 * @Description: 钉钉接口接入平台
 */
@AdvancedFeignClient
public interface RemoteDingtalkProcessService {

    /**
     *
     * @param accountIds 客户id
     * @return  对应的工商认证信息
     */
    List<DingtalkProcessDTO> queryListByAcountIds(List<Long> accountIds);

    /**
     * 触发同步用户的钉钉认证
     */
    boolean syncDingtalkProcessInfo(Long accountid);

    /**
     * 批量触发客户的钉钉认证,返回的是更新成功的个数
     */
    int batchSyncDingtalkProcessInfo(List<Long> accountIds);
}
