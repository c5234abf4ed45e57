/*
 * Feign-marked remote contract for manager accounts: look one up by id, account name or email,
 * insert one, page through them by keyword and role ids, toggle enabled status, and delete by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.ManagerAccountDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteManagerAccountService {
    DubboResult<ManagerAccountDto> getAccountByAccountId(Long accountId);

    DubboResult<ManagerAccountDto> selectByAccount(String account);

    DubboResult<Integer> insertAccount(ManagerAccountDto managerAccountDto);

    DubboResult<ManagerAccountDto> selectByEmail(String email);

    /**
     * Pass the same keyword and role ids to selectPageAmount to get the matching total.
     */
    DubboResult<List<ManagerAccountDto>> selectPageList(String queryKeyword, List<Long> roleIds, Integer offset, Integer pageSize);

    DubboResult<Integer> selectPageAmount(String queryKeyword, List<Long> roleIds);

    DubboResult<Integer> updateEnableStatus(Long accountId, Integer enableStatus);

    DubboResult<Integer> delete(Long id);
}
