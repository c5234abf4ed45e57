/*
 * Declares the remote operations for an advert's promote-test entries: reading, adding, updating
 * and deleting them, auditing them, and pulling statistics for adverts and materials. Every method
 * returns its value directly, with no DubboResult wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 对接DSP 的 广告推广地址Service（多素材多定向基础配置）
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {

    /**
     * Paired with the next method, which takes the same advert id and whose name says it also
     * returns deleted rows.
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    Boolean isConfigLayerTest(Long advertId);

    /**
     * Three write paths share one DTO type: this combined add-or-update, updatePromoteTestUrlById
     * and addPromoteTestUrl, and each returns an Integer.
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    Integer deleteAllByAdvertId(Long advertId);

    Integer updatePromoteTestUrlById(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto selectById(Long id);

    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer newAppCode);

    Integer deleteById(Long id);

    /**
     * Forms a page pair with findPromoteTestAuditQueryCount, which takes the same request object,
     * so both should get identical filters.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

    /**
     * Takes one status for a whole list of ids, plus an advert id, a reject reason and an auditor.
     */
    Integer auditPassOrReject(Long advertId,Integer status,List<Long> ids,String rejectReason,String auditor);

    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    Integer materialPromoteAudit(Long advertId,Long materialId);

    /**
     * The next two methods return the same DTO list for one advert. One takes a list of
     * MultipleDateParam instead of a single range, and the other adds an Integer hourTime.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startTime,Date endTime);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> multipleDateParamList);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId, Date startTime, Date endTime, Integer hourTime);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId,Long materialId, Date startTime, Date endTime);

    /**
     * Takes materialId before advertId, the reverse of findMaterialAdvertPromoteStatisticData;
     * both are Long, so a swapped call still compiles.
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long materialId, Long advertId,Date startTime, Date endTime, Integer hourTime);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIdList, Integer promoteId,Date startTime,Date endTime);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    List<Long> findMaterialIdsById(Long id);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIdList, Date startTime, Date endTime);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIdList, Date startTime, Date endTime);

    Map<String,String> handleUrlsMD5ToPromoteUrl(List<String> promoteUrlsMD5List);

}
