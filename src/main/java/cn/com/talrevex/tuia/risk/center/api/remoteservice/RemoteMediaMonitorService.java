/*
 * Declares a single remote paged query of media monitor records, filtered by a MediaMonitorParam.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.MediaMonitorDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.MediaMonitorParam;

@AdvancedFeignClient
public interface RemoteMediaMonitorService {

    PageResultDto<MediaMonitorDto> queryPage(MediaMonitorParam req);
}
