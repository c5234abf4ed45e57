/*
 * Remote contract for display plans. It fetches one plan by parentId and status, lists them all,
 * adds or updates a plan, and deletes one by id.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoSlotStyleDto;

import java.util.List;

/**
 * Both writes report their outcome as a Boolean, and the single-plan read is keyed by a parent id
 * that may be 0.
 */
@AdvancedFeignClient
public interface RemoteVideoSlotStyleService {

    /**
     * 获取对应parentId=0或对应parentId下的展示计划
     * @param parentId
     * @return
     */
    VideoSlotStyleDto selectBySlotId(Long parentId, Integer status);

    /**
     * 获取所有展示计划
     * @return
     */
    List<VideoSlotStyleDto> selectAll();

    /**
     * 添加/修改展示列表
     * @param videoSlotStyleDto
     * @return
     */
    Boolean addOrUpdate(VideoSlotStyleDto videoSlotStyleDto);

    /**
     * 根据Id删除展示列表
     * @param id
     * @return
     */
    Boolean delete(Long id);
}
