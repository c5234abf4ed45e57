package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.MediaIpCollectDTO;

import java.util.List;

/**
 * Declared as a Feign client, so each call here is a remote request rather than a local method
 * call.
 */
@AdvancedFeignClient
public interface RemoteMediaIpCollectService {

    /**
     * 保存数据上报统计
     *
     * @param mediaIpCollectDTO 数据上报统计DTO
     * @return Boolean
     **/
    Boolean save(MediaIpCollectDTO mediaIpCollectDTO);

    /**
     * 根据媒体ids查询数据上报统计数据
     *
     * @param mediaIds 媒体ids
     * @return List<MediaIpCollectDTO>
     **/
    List<MediaIpCollectDTO> list(List<Long> mediaIds);
}
