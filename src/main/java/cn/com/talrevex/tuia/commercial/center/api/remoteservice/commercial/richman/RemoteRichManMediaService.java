package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 大富翁 media service
 */
@AdvancedFeignClient
public interface RemoteRichManMediaService {
}
