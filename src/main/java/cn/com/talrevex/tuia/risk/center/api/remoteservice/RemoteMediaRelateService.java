/*
 * Declares a single remote call that fetches media relate records for the media ids carried in a
 * MediaMonitorParam.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.MediaRelateDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.MediaMonitorParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaRelateService {

    List<MediaRelateDto> getMediaRelateByMediaIds(MediaMonitorParam req);
}
