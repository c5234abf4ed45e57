/*
 * Declares the remote contract for reading layer statistics as an AdvancedFeignClient interface.
 * One call returns the summed totals with their detail rows, and the other returns a page of rows.
 * Both calls take the same request type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.AdvertStatisticsLayerBuriedPointReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertStatisticsLayerBuriedPointPageRsp;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertStatisticsLayerBuriedPointRsp;

@AdvancedFeignClient
public interface RemoteAdvertStatisticsLayerBuriedpointService {

    //获取数据详情
    AdvertStatisticsLayerBuriedPointRsp selectLayerBuriedPointDetails(AdvertStatisticsLayerBuriedPointReq req);

    //获取明细接口数据
    PageDto<AdvertStatisticsLayerBuriedPointPageRsp> selectLayerBuriedPointPage(AdvertStatisticsLayerBuriedPointReq req);

}
