/*
 * Feign-marked remote contract for the link between accounts and roles: read the role ids of an
 * account, read accounts by one or several roles, and add or remove links in batches or by link
 * id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRoleDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountRoleBackendService {
    DubboResult<List<Long>> selectRoleIdsByAccountId(Long accountId);

    DubboResult<Integer> batchDelete(Long accountId, List<Long> roleIds);

    DubboResult<Integer> batchInsert(List<AccountRoleDto> roleDtoList);

    DubboResult<Integer> delete(Long id);

    DubboResult<List<AccountRoleDto>> selectAccountByRoleId(Long roleId);

    DubboResult<List<AccountRoleDto>> selectAccountByRoleIds(List<Long> roleIds);

    DubboResult<List<AccountRoleDto>> selectRolesByAccountIds(List<Long> accountIds);
}
