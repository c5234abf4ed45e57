/*
 * Remote contract for module traffic-ratio configs. It lists all configs, updates or inserts one
 * VideoSlotConfigDto and deletes by id, each write returning a Boolean.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoSlotConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteVideoSlotConfigService {

    /**
     * 获取模块流量配比
     * @return
     */
    List<VideoSlotConfigDto> videoTConfig();

    /**
     * 更新/新增流量配比
     * @param videoSlotConfigDto
     * @return
     */
    Boolean updateVideoTConfig(VideoSlotConfigDto videoSlotConfigDto);

    /**
     * 删除流量配比
     * @param id
     * @return
     */
    Boolean deleteVideoTConfig(Long id);
}
