package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.UrlInvalidLogDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.UrlInvalidLogReq;

/**
 * save both adds and updates a violation result. getCountByCurAdvert returns a count, so a
 * positive value means a matching violation record exists.
 */
@AdvancedFeignClient
public interface RemoteUrlInvalidLogService {
    /**
     * 列表查询
     * @param request
     * @return
     */
    PageResultDto<UrlInvalidLogDto> queryPage(UrlInvalidLogReq request);

    /**
     * 新增、更新子链判违结果
     * @param urlInvalidLogDto
     * @return
     */
    Integer save(UrlInvalidLogDto urlInvalidLogDto);
    /**
     * 根据链接加位置判断是否存在判违记录
     * @param url
     * @param slotId
     * @param advertId
     * @param guaranteeDays
     * @param invalidType
     * @return
     */
    Integer getCountByCurAdvert(String url, Long slotId, Long advertId, Integer guaranteeDays, Integer invalidType);
}
