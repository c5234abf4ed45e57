/*
 * Declares remote reads and writes for an advert's target apps, keyed by advert and orientation
 * package. Reads return a DubboResult, plain id lists or DTO lists, and both writes return an
 * Integer inside DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertTargetAppService {

    DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long advertId, Long packageId);

    List<Long> selectAdvertTargetAppIds(Long advertId);

    List<Long> selectOrientationTargetPackageIds(Long packageId);


    DubboResult<Integer> updateBindApp(AdvertTargetAppDto advertTargetApp);

    DubboResult<Integer> insert(AdvertTargetAppDto advertTargetAppDto);


    /**
     * The batch variant takes many advert ids and returns a flat list.
     */
    public List<AdvertTargetAppDto> listAdvertTargetAppByAdvertId(List<Long> advertIds);
}
