/*
 * Declares remote operations on per-app advert white-list entries, each returning DubboResult.
 * Most calls carry a uniqueKey string beside the app and advert ids. selectMaxOrderLevel and
 * selectMinOrderLevel take the same appId, advertId and uniqueKey that bindAdvert takes beside its
 * Integer orderLevel.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppWhiteDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAppWhiteListService {

    DubboResult<List<IdAndAmountDto>> selectAmountByAppIds(List<Long> appIds,Long advertId,String uniqueKey);

    DubboResult<List<AppWhiteDataDto>> selectWhiteListByAppId(Long appId,Long index,String uniqueKey);

    DubboResult<AppWhiteDataDto> selectByAppIdAndAdvertId(Long appId,Long advertId,Long packageId,String uniqueKey);

    DubboResult<Integer> delete(Long id);

    DubboResult<Integer> bindAdvert(Long appId,Long optUserId,Integer orderLevel,Long advertId,String uniqueKey);

    DubboResult<Integer> selectMaxOrderLevel(Long appId,Long advertId,String uniqueKey);

    DubboResult<Integer> selectMinOrderLevel(Long appId,Long advertId,String uniqueKey);

    /**
     * Unlike updateBindOrder, this takes an appId and neither packageId nor uniqueKey.
     */
    DubboResult<Integer> updateOrder(Long appId,Integer orderLevel);

    DubboResult<Integer> updateBindOrder(Long id,Integer orderLevel,Long packageId,String uniqueKey);

    DubboResult<Integer> deleteByAdvertIds(List<Long> advertIds);
}
