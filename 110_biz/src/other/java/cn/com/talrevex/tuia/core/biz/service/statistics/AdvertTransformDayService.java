/*
 * Declares advert conversion-data queries that all take the same ReqAdvertTransformDay request: a
 * per-day list for the back office, a single summed result, and a list of OCPA detail rows.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;

import java.util.List;

public interface AdvertTransformDayService {


    /**
     *
     * Description 系统后台按照时间维度查询计划的转化数据
     *
    */
    List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay reqAdvertTransformDay);

    /**
     *
     * Description 主投按照计划查询计划的转化数据
     *
     */
    RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay reqAdvertTransformDay);



    /**
     *
     * Description OCPA详情数据
     *
     */
    List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay reqAdvertTransformDay);
}
