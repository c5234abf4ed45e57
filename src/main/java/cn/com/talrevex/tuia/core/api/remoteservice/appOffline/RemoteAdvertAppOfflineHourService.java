/*
 * Remote contract for advert app offline data: an hourly list queried with a request DTO, and a
 * map from app id to an Integer status.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.appOffline;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppOfflineHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppOfflineHourDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAdvertAppOfflineHourService {

    /**
     * 查询广告下线app列表按小时
     * @param req
     * @return
     */
    List<RspAdvertAppOfflineHourDto> selectAdvertAppOfflineHour(ReqAdvertAppOfflineHourDto req);
    /**
     * Takes a list of app ids and returns a map keyed by app id.
     */
    Map<Long, Integer> queryAppStatus(List<Long> appIds);

}
