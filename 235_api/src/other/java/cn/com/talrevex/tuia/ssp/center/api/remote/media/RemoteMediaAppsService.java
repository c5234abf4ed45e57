/*
 * Remote contract that reads and writes a media app's bid ratio, both carried in MediaAppDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.MediaAppDto;

@AdvancedFeignClient
public interface RemoteMediaAppsService {

    MediaAppDto selectBidRatio(Long id);

    boolean updateBidRatio(MediaAppDto mediaAppDto);
}
