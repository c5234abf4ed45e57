/*
 * Declares remote calls for advert materials: updating and reading a material's status, refreshing
 * an advert's material list and material cache, and fetching the last refuse reason for each
 * material id. Four methods wrap their results in DubboResult, while selectLastRefuseReason
 * returns a bare Map.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 广告素材服务接口
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialService {
    public DubboResult<Boolean> updateOldStatus(Long id, Long advertId, Long accountId);

    public DubboResult<Integer> getNewOldStatus(Long id, Long advertId, Long accountId);

    public DubboResult<RspMaterialList> updateMaterialList(Long advertId, Long accountId);

    public DubboResult<AdvertMaterialCache> updateMaterialCache(Long advertId);

    Map<Long, String> selectLastRefuseReason(List<Long> materialIds);
}
