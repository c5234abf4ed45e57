/*
 * Declares remote reads and writes of app targeting for adverts. Reads return either a DubboResult
 * wrapper or bare id lists and DTO lists, while the two writes return DubboResult<Integer>, so
 * callers must unwrap results differently depending on the method.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 应用定向
 */
@AdvancedFeignClient
public interface RemoteAdvertTargetAppService {

    /**
     * Both the advert id and the app id are passed, and one wrapped DTO comes back, unlike the
     * lookups that return lists.
     */
    DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long advertId, Long appId);

    //根据advertId获取选择的appId
    List<Long> selectAdvertTargetAppIds(Long advertId);

    //根据advertId获取选择的appId 选择定向包的
    List<Long> selectOrientationTargetPackageIds(Long orientId);

    //更新数据
    DubboResult<Integer> updateBindApp(AdvertTargetAppDto advertTargetApp);

    //插入数据
    DubboResult<Integer> insert(AdvertTargetAppDto advertTargetApp);

    /**
     * Batch read over many advert ids that returns one flat list, whereas selectAdvertTargetAppIds
     * handles a single advert.
     */
    List<AdvertTargetAppDto> listAdvertTargetAppByAdvertId(List<Long> advertIds);

    /**
     * 排除包名，包括手百
     * @param orientIds
     * @return
     */
    List<AdvertTargetAppDto> listAdvertTargetAppByOrientId(List<Long> orientIds);
}
