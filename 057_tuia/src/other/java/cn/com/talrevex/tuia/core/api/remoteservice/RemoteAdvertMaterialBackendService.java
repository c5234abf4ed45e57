/*
 * Remote create, update, status, rename, count and list calls for advert materials; every answer
 * comes wrapped in a DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertMaterialBackendService {

    DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto);

    DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * Takes two separate statuses; ids and statuses are boxed types here, so callers may pass
     * null.
     */
    DubboResult<Boolean> updateActiveStatus(Long materialId, Integer activeStatus,Integer materialStatus);

    DubboResult<Boolean> updateMaterialName(Long materialId,String materialName);

    DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);
}
