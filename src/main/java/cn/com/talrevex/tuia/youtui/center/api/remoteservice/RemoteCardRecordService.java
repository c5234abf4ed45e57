/*
 * Declares two operations on YoutuiCardRecordDto: create stores one and returns a Long, and
 * getById reads one back by a Long key.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCardRecordDto;

/**
 * Carries the AdvancedFeignClient annotation, and holds no method bodies of its own.
 */
@AdvancedFeignClient
public interface RemoteCardRecordService {

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    public Long create(YoutuiCardRecordDto dto);

    /**
     * 根据主键查询卡片对象
     *
     * @param id
     * @return
     */
    YoutuiCardRecordDto getById(Long id);
}
