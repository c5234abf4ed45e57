/*
 * Declares remote operations on programmatic media report strategies: add and edit from one
 * request type, copy an existing strategy onto another slot, list pages, read details and history
 * by id, look up by slot, and delete. Writes return a Boolean outcome, and reads return DTOs
 * without any logic here.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.ocpx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProgrammaticMediaReportHisRspDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProgrammaticMediaReportRspDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProgrammaticMediaReportStrategyDTO;
import cn.com.talrevex.tuia.ssp.center.api.params.ProgrammaticMediaReportQuery;
import cn.com.talrevex.tuia.ssp.center.api.params.ProgrammaticMediaReportReq;

/**
 * Strategies come in two views: queryStrategyBySlotId returns the same summary type as list
 * entries, and queryDetailBySlotId returns the same detail type as queryReportStrategyDetail.
 */
@AdvancedFeignClient
public interface RemoteProgrammaticMediaReportService {

    /**
     * 添加策略
     */
    Boolean addReportStrategy(ProgrammaticMediaReportReq report);


    /**
     * 修改策略
     */
    Boolean editReportStrategy(ProgrammaticMediaReportReq report);


    /**
     * 复制策略
     * @param originId 复制的策略ID
     * @param slotId 复制到的广告位ID
     */
    Boolean copyReportStrategy(Long originId, Long slotId, String userName, Long userId);

    /**
     * 列表
     */
    PageResultDto<ProgrammaticMediaReportStrategyDTO> listReportStrategy(ProgrammaticMediaReportQuery query);


    /**
     * 获取策略详情
     */
    ProgrammaticMediaReportRspDTO queryReportStrategyDetail(Long id);


    /**
     * 修改历史记录
     */
    ProgrammaticMediaReportHisRspDTO history(Long id);


    /**
     *  根据广告位id，查询策略
     */
    ProgrammaticMediaReportStrategyDTO queryStrategyBySlotId(Long slotId);


    /**
     *  根据广告位id，查询策略详情
     */
    ProgrammaticMediaReportRspDTO queryDetailBySlotId(Long slotId);

    /**
     *  删除策略
     */
    Boolean delete(Long id);

}
