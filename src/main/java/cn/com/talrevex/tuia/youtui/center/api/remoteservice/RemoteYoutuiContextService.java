/*
 * Remote client contract that fetches YoutuiContextDto records by one context id or by a list of
 * ids.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContextDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiContextService {

    /**
     * Single-id counterpart of getByIds below.
     */
    YoutuiContextDto getById(Long contextId);

    /**
     * 根据上下文ids查询上下文集合
     *
     * @param contextIds
     * @return
     */
    public List<YoutuiContextDto> getByIds(List<Long> contextIds);

}
