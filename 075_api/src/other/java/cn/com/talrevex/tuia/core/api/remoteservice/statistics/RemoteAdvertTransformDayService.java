/*
 * Remote contract for advert transform report data. Both calls take the same
 * ReqAdvertTransformDay: one returns a single row summed over the requested period, and the other
 * returns the rows to display.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertTransformDayService {


    /**
     * 查询报表数据 在一段时间加总
     * @param req
     * @return
     */
    RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req);
    /**
     * 查询报表数据的展示数据
     * @param req
     * @return
     */
    List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay req);
}
