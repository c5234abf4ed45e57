package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.MediaConfigDto;

/**
 * Feign client for media settings; getByUniqueKey looks up by the unionKey and mediaId pair, not
 * mediaId alone.
 */
@AdvancedFeignClient
public interface RemoteMediaConfigService {

    /**
     * 通过媒体id查询媒体配置
     * @param id 媒体id
     * @return 媒体配置
     */
    MediaConfigDto selectByMediaId(Long id);

    /**
     * 根据unionKey 和 mediaId查询媒体配置
     * @param unionKey 联合唯一键
     * @param mediaId 媒体id
     * @return 媒体配置
     */
    MediaConfigDto getByUniqueKey(Long unionKey, Long mediaId);
}
