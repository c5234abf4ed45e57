/*
 * Declares two remote queries that take the same request type: the detail query returns every
 * matching row as a plain list, while the per-day statistics query returns a page.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.jfsite.AdvertStatisticsLayerDayDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.AdvertStatisticsLayerDetailDTO;
import cn.com.talrevex.tuia.core.api.dto.req.AdvertStatisticsLayerPointReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLayerPointService {

    /**
     * 分层的数据明细
     */
    List<AdvertStatisticsLayerDetailDTO> selectLayerDetail(AdvertStatisticsLayerPointReq req);

    /**
     * 数据统计（天）
     */
    PageDto<AdvertStatisticsLayerDayDTO> selectLayerDay(AdvertStatisticsLayerPointReq req);

}
