/*
 * Defines the advert conversion statistics operations: per-day lists, a summed row, an OCPA list,
 * four indicator values for one advert, and list-level totals. Every operation takes a request DTO
 * except the indicator one, which takes only an advert id.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;

import java.util.List;

/**
 * Callers receive only response DTOs, never the storage entities behind them.
 */
public interface AdvertTransformDayService {

    /**
     * 获取广告每天的转化数据
     * @param req
     * @return
     */
    List<RspAdvertTransformDayDto> selectAdvertTransformDay(ReqAdvertTransformDay req);

    /**
     * 获取广告每天的转化数据总和
     * @param req
     * @return
     */
    RspAdvertTransformDayDto selectAdvertTransformSum(ReqAdvertTransformDay req);

    /**
     * 接口数据列表
     * @param req
     * @return
     */
    List<RspAdvertTransformDayDto> selectAdvertTransformForOCPA(ReqAdvertTransformDay req);

    /**
     * 指定广告维度指标
     * @param advertId
     * @return
     */
    AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId);

    /**
     * 获取列表的总单量和总售价总金额
     * @param reqAdvertTransformDay
     * @return
     */
    List<RspAdvertTransformDayDto> selectAdvertTransformSumByList(ReqAdvertTransformDay reqAdvertTransformDay);
}
