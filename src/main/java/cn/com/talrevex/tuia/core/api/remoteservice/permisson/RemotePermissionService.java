/*
 * Declares a Feign client contract that maps lists of permission ids to related menu or interface
 * ids, each reply wrapped in a DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台-权限表（资源表）(PERMISSION)服务接口
 */
@AdvancedFeignClient
public interface RemotePermissionService {

    /**
     * The input is a list of permission ids and the result a list of menu ids.
     */
    DubboResult<List<Long>> listMenuIdsByIds(List<Long> ids);

    /**
     * Unlike listMenuIdsByIds, this also takes systemType.
     */
    DubboResult<List<Long>> listInterfaceIdsByIds(List<Long> ids,Integer systemType);
}
