/*
 * Declares remote lookups that return URL strings wrapped in DubboResult, fetched by a list of IDs
 * or by role.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台-接口地址-表(INTERFACE_URL)服务接口
 */
@AdvancedFeignClient
public interface RemoteInterfaceUrlService {


    DubboResult<List<String>> listUrlsByIds(List<Long> ids);

    /**
     * The role lookups also take systemType; listUrlsByIds takes none.
     */
    DubboResult<List<String>> listUrlsByRoleIds(List<Long> roleIds, Integer systemType);

    /**
     * Single-role counterpart of listUrlsByRoleIds, taking one role ID instead of a list.
     */
    DubboResult<List<String>> listUrlsByRoleId(Long roleId, Integer systemType);
}
