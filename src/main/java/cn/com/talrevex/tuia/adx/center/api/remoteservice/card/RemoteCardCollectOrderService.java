/*
 * Declares remote checks for card-collect activities: validating a user's token for an activity
 * and fetching the activity's plugin relation.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.card;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.card.ActivityPluginRelationDto;

/**
 * 集卡活动TOKEN账号相关
 */
@AdvancedFeignClient
public interface RemoteCardCollectOrderService {

    /**
     * 验证活动参与用户token是否有效
     *
     * @param activityId
     * @param userId
     * @return
     */
    Boolean isTokenValid(Long activityId, Long userId, String token);

    /**
     * Takes the same three arguments as isTokenValid and also returns a boxed Boolean, which may
     * be null.
     */
    Boolean validToken(Long activityId, Long userId, String token);

    ActivityPluginRelationDto isCardCollectActivity(Long activityId);

}
