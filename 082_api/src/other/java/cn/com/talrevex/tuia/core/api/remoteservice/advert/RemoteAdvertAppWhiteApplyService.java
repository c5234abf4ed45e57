/*
 * Declares one remote call that adds a list of application ids to a whitelist for a target type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppWhiteApplyService {

    /**
     * 添加指定应用白名单
     * @param appIds
     * @param targetType
     * @return
     */
    Boolean addAppToTargeApp(List<Long> appIds,Long targetType);
}
