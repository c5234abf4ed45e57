/*
 * Declares a remote client contract with one query that returns plug intercept statistics rows for
 * a media id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PlugInterceptStatisticsDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemotePlugInterceptStatisticsService {

    List<PlugInterceptStatisticsDTO> queryDataIn3Day(Long mediaId);

}
