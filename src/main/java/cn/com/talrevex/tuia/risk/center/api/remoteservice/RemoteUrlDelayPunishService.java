package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.UrlDelayPunishDto;

/**
 * updateById changes one record by id. updateByParam changes status in bulk with the same dto
 * type.
 */
@AdvancedFeignClient
public interface RemoteUrlDelayPunishService {

    /**
     * 新增子链延迟处罚
     *
     * @param dto
     * @return
     */
    Integer save(UrlDelayPunishDto dto);

    /**
     * 更新状态
     *
     * @param dto
     * @return
     */
    Integer updateById(UrlDelayPunishDto dto);

    /**
     * 批量更新状态
     * @param dto
     * @return
     */
    Integer updateByParam(UrlDelayPunishDto dto);
}
