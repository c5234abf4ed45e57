/*
 * Declares one remote query that takes a request object and returns a plain list of per-day
 * package rows, with no DubboResult wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;

import java.util.List;

/**
 * Despite the page query name, the method returns a bare List, so no total count comes back with
 * it.
 */
@AdvancedFeignClient
public interface RemoteOrientPackageDayDataService {
    /**
     * 查询投放的包数据
     * @param packageDayDataReq
     * @return
     */
    List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq packageDayDataReq);
}
