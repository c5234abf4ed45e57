/*
 * Remote contract for hourly advert app shield data. One call lists shield rows for a request DTO,
 * and the other returns an Integer for a day given as a String.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.appOffline;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.appOffline.ReqAdvertAppShieldHourDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.appOffline.RspAdvertAppShieldHourDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppShieldHourService {

    /**
     * 查询广告屏蔽app列表按小时
     * @param req
     * @return
     */
    List<RspAdvertAppShieldHourDto> selectAdvertAppShieldHour(ReqAdvertAppShieldHourDto req);

    /**
     * 获取广告屏蔽的最新时间
     */
    Integer selectAdvertAppShieldMaxHour(String today);
}
