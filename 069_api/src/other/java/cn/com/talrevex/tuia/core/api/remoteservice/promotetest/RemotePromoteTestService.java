/*
 * Declares the remote operations for promotion test URLs tied to adverts. These cover lookups by
 * advert, by id or by status, and adding, updating and deleting them. Audit queries come with a
 * matching count, alongside audit decisions. Promotion statistics are fetched per advert, per
 * material or per list of adverts over a date range. Write operations return an Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;

import java.util.Date;
import java.util.List;

/**
 * 广告推广url服务
 **/
@AdvancedFeignClient
public interface RemotePromoteTestService {

    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    Integer deleteAllByAdvertId(Long advertId);

    Integer updatePromoteTestUrlById(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto selectById(Long id);

    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);


    Integer deleteById(Long id);

    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery promoteTestAuditQuery);

    /**
     * Takes the same request object as findPromoteTestAuditQuery, so one filter can fetch both a
     * page of rows and their total.
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery promoteTestAuditQuery);

    /**
     * One status pair, reject reason and remarks serve the whole promoteTestIdList. The
     * auditStatus argument is a Long while approvalStatus is an Integer, so the compiler will not
     * catch the two being swapped.
     */
    Integer auditPassOrReject(Long auditStatus,Integer approvalStatus,List<Long> promoteTestIdList,String rejectReason,String approvalRemarks);
    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId,Integer systemStatus);
    Integer materialPromoteAudit(Long photoId,Long photoPromoteUrlId);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId,Date startDate,Date endDate);

    /**
     * Export form of the per-advert statistics, with the same advert and date arguments plus an
     * orderType.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId,Date startDate,Date endDate,Integer orderType);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId,Long materialId,Date startDate,Date endDate);

    /**
     * Export form of the per-material statistics, again adding only orderType to the arguments of
     * the call above.
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long advertId,Long materialId,Date startDate,Date endDate,Integer orderType);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    List<Long> findMaterialIdsById(Long advertId);

    /**
     * Batch form of the per-advert statistics, taking a list of advert ids and one shared date
     * range.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);
}
