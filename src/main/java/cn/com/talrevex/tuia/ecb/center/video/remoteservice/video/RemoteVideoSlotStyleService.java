package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSlotStyleDto;

import java.util.List;

/**
 * video slot style service
 *
 */
@AdvancedFeignClient
public interface RemoteVideoSlotStyleService {

    /**
     * 获取样式
     * @param slotId
     * @param opTYpe
     * @return
     */
    VideoSlotStyleDto selectBySlotId(Long slotId, Integer opTYpe);

    /**
     * Returns styles with no slot or op type filter, unlike selectBySlotId.
     */
    List<VideoSlotStyleDto> selectAll();

    /**
     * 新增或者更新
     *
     * @param style
     * @return
     */
    Boolean addOrUpdate(VideoSlotStyleDto style);

    /**
     * Deletes by style id, while the lookup goes by slot id.
     */
    Boolean delete(Long id);
}
