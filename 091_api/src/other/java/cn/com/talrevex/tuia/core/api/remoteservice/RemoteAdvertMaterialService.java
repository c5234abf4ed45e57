/*
 * Declares a Feign client interface for remote operations on advert materials, keyed by Long ids
 * for material, advert, account and organization. Some calls return a DubboResult wrapper and
 * others a bare value, so callers must unwrap each method according to its own declared return
 * type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialRefuseInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertMaterialService {


    DubboResult<Boolean> updateOldStatus(Long advertId, Long materialId, Long organization);

    DubboResult<Integer> getNewOldStatus(Long id, Long accountId, Long organization);

    DubboResult<RspMaterialList> updateMaterialList(Long id, Long accountId);

    DubboResult<AdvertMaterialCache> updateMaterialCache(final Long id);

    public Map<Long, String> selectLastRefuseReason(List<Long> materialIds, Integer checkType);

    Map<Long, RspMaterialRefuseInfo> selectLastRefuseInfo(List<Long> materialIds, Integer checkType);

    Integer updateEnterCheckTime(Long materialId);


    /**
     * This is the only method here that declares a checked Exception, so every caller must catch
     * or rethrow it.
     */
    Integer insertMaterialCheckRecordReturnResult(Long materialId, String checkResult, String tip, String optManager, Integer optType, Integer fixType, Integer source) throws Exception;
}
