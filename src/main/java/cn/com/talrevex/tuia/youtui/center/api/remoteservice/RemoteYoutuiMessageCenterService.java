/*
 * Declares operations on YoutuiMessageCenterDto records: a filtered paged query, lookups by one id
 * or a list of ids, insert, update, delete by id, and a query by channel, level and date.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiMessageCenterDto;

import java.util.Date;
import java.util.List;

/**
 * selectPageList takes boxed filter arguments that may be null. listByParam4app takes int channel
 * and level, so callers cannot pass null for those.
 */
@AdvancedFeignClient
public interface RemoteYoutuiMessageCenterService {

    /**
     * 分页查询
     */
    PageDto<YoutuiMessageCenterDto> selectPageList(Integer page, Integer pageSize, Long id, String title, Integer level, Integer messagetype, Integer status);

    /**
     * 根据ID查询消息通知
     */
    YoutuiMessageCenterDto selectById(Long id);

    /**
     * 插入
     */
    Long insert(YoutuiMessageCenterDto record);

    /**
     * 修改
     */
    Long update(YoutuiMessageCenterDto record);

    /**
     * 删除
     */
    int deleteById(Long id);


    /**
     * 根据IDs查询
     */
    List<YoutuiMessageCenterDto> selectByIds(List<Long> ids);

    /**
     * 根据条件查询
     */
    List<YoutuiMessageCenterDto> listByParam4app(int channel, int level, Date date);

}
