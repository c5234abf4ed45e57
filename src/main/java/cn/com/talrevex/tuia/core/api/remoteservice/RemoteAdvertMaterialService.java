package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Remote client for material status and caches. The two update methods return the resulting
 * RspMaterialList and AdvertMaterialCache rather than a flag. selectLastRefuseReason returns its
 * map without DubboResult and takes a type argument.
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialService {
    /**
     * 如过相对应的素材那么大于1 就是旧状态、
     * @param materialId
     * @param advertId
     * @param accountId
     * @return
     */
    DubboResult<Boolean> updateOldStatus(Long materialId,Long advertId,Long accountId);

    /**
     * 获取广告素材的新旧状态
     * @param materialId
     * @param advertId
     * @param accountId
     * @return
     */
    DubboResult<Integer> getNewOldStatus(Long materialId,Long advertId,Long accountId);

    /**
     * 修改广告素材列表缓存
     * @param advertId
     * @param appId
     * @return
     */
    DubboResult<RspMaterialList> updateMaterialList(Long advertId,Long appId);

    /**
     * 修改广告素材缓存
     * @param materialId
     * @return
     */
    DubboResult<AdvertMaterialCache> updateMaterialCache(Long materialId);
    /**
     * 查询最新的拒绝原因
     * @param ids
     * @return
     */
    Map<Long, String> selectLastRefuseReason(List<Long> ids, Integer type);
}
