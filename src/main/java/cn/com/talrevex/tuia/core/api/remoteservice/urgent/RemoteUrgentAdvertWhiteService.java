/*
 * Declares remote access to urgent-advert white-list entries: one call reads them all as a list,
 * and another saves a single entry and returns a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.urgent;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentAdvertWhiteDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUrgentAdvertWhiteService {

    /**
     * 查询所有
     */
    List<UrgentAdvertWhiteDto> queryAllAdvertWhite();

    /**
     * 保存
     */
    Boolean saveAdvertWhite(UrgentAdvertWhiteDto advertWhite)throws BizException;
}
