/*
 * Declares daily advert-transform statistics queries driven by one ReqAdvertTransformDay: per-day
 * rows, a single summed row, OCPA rows and per-list totals.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;

import java.util.List;

public interface AdvertTransformDayService {

    List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay reqAdvertTransformDay);

    RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay reqAdvertTransformDay);

    List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay reqAdvertTransformDay);

    /**
     * Unlike the other methods, takes only a finance code and returns a dimensional index value
     * object.
     */
    AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long financeCode);

    /**
     * 获取列表的总单量和总售价总金额
     * @param reqAdvertTransformDay
     * @return
     */
    List<RspAdvertTransformDayDto> selectAdvertTransformSumByList(ReqAdvertTransformDay reqAdvertTransformDay);
}
