/*
 * Declares the remote operations for the list of configured media apps: a paged query, a save from
 * one NewMediaSaveDTO, bulk update, bulk removal by Long id, and lookups for cold-start apps and
 * for the app tied to a slot id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.newMedia;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.newMedia.NewMediaDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.newMedia.NewMediaQueryDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.newMedia.NewMediaSaveDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewMediaService {
    /**
     * 查询已经配置媒体列表
     *
     * @param query
     * @return PageResultDto&lt;NewMediaDTO&gt;
     */
    PageResultDto<NewMediaDTO> page(NewMediaQueryDTO query);

    /**
     * 运营配置APP应用数据
     *
     * @param mediaSaveDto 应用配置数据
     * @return
     */
    Boolean save(NewMediaSaveDTO mediaSaveDto);

    /**
     * Takes many records in one call, whereas save takes a single save DTO.
     */
    Boolean update(List<NewMediaDTO> newMediaDtoList);

    Boolean remove(List<Long> ids);

    List<NewMediaDTO> getColdStartApps();
    /**
     * 获取配置的App
     * @param slotId
     * @return NewMediaDTO
     * */
    NewMediaDTO getBySlotId(Long slotId);
}
