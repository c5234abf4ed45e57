/*
 * Remote contract for advert app transform report data. Both calls take the same
 * ReqAdvertAppTransformDay: one returns one row summed over the period, and the other returns a
 * list grouped by day.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertAppTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertAppTransformDayDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertAppTransformDayService {


    /**
     * 查询报表数据 在一段时间加总
     * @param req
     * @return
     */
    RspAdvertAppTransformDayDto selectAdvertAppTransformSum(ReqAdvertAppTransformDay req);

    /**
     * 查询应用的报表数据 按天分组统计
     * @param req
     * @return
     */
    List<RspAdvertAppTransformDayDto> selectAdvertAppTransformDay(ReqAdvertAppTransformDay req);
}
