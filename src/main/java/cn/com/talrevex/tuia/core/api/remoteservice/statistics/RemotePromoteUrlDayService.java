/*
 * Declares remote reads of promote URL day rows, a count over the same request type, and a
 * no-argument advert id lookup.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPromoteUrlDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.PromoteUrlDayDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePromoteUrlDayService {

    /**
     * Pairs with selectPromoteUrlDayCount, which returns a Long for the same ReqPromoteUrlDayDto.
     */
    List<PromoteUrlDayDto> selectPromoteUrlDay(ReqPromoteUrlDayDto dto);

    /**
     * 查询数量
     *
     * @param reqPromoteUrlDayDto dto
     * @return 数量
     */
    Long selectPromoteUrlDayCount(ReqPromoteUrlDayDto reqPromoteUrlDayDto);

    /**
     * 查询最近5分钟pv高的广告
     * @return l
     */
   List<Long> getAdvertIdsByFiveMIVisitPv();
}
