/*
 * Remote contract returning activity records for a time window given as two strings; this
 * interface does not fix the string format.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExcellentActivityDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExcellentActivityService {

    /**
     * 根据筛选条件，获取优质落地页素材
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<ExcellentActivityDto> listExcellentActivityByTime(String startTime, String endTime);
}
