/*
 * Remote contract for linking goods to an ADX activity: reads the goods linked to one activity,
 * saves or deletes link records in batches, and clears that activity's cached links.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commodity;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commodity.ActivityCommerceDto;

import java.util.List;

/**
 * 活动直投商品关系 服务层
 *
 */
@AdvancedFeignClient
public interface RemoteActivityCommerceService {

    List<ActivityCommerceDto> getActivityCommercesGoods(Long adxActivityId);

    Boolean saveActivityCommerce(List<ActivityCommerceDto> activityCommerceDtos);

    Boolean deleteActivityCommerces(List<Long> ids);

    void clearActivityCommerceCache(Long adxActivityId);
}
