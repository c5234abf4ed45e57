/*
 * Remote contract for advert promote-test URLs: lookup by advert, id or app type, add, update and
 * delete, an audit flow, and promote statistics over a date range. Audit queries return a list of
 * rows and a separate count, and auditPassOrReject applies one status to a list of ids at once.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemotePromoteTestService {

    // 查询给定广告的推广Test列表
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    // 查询给定广告的推广Test列表（包括已删除的）
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    // 查询给定的广告是否需要配置落地页拉起实验
    Boolean isConfigLayerTest(Long advertId);

    // 根据广告ID和App类型配置新增或更新推广TestUrl
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto promoteTest);

    // 根据advertId删除旧的地址
    Integer deleteAllByAdvertId(Long advertId);

    // 根据主键Id更新Url
    Integer updatePromoteTestUrlById(AdvertPromoteTestDto promoteTest);

    // 根据ID查询推广Test
    AdvertPromoteTestDto selectById(Long id);

    /**
     * 增加一条推广Url
     */
    Integer addPromoteTestUrl(AdvertPromoteTestDto promoteTest);

    /**
     * 查询广告特定端的推广Url
     */
    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);

    /**
     * 根据主键Id删除test
     *
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * Takes the same request object as the count query below, so the two can be paired to page
     * audit results.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery);

    /**
     * One call sets auditStatus for every id in ids, carrying the managing user, a reject reason
     * and a media name.
     */
    Integer auditPassOrReject(Long manageId, Integer auditStatus, List<Long> ids, String rejectReason,String mediaName);
    /**
     * 根据广告Id和状态查询广告的test地址
     *
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId,Integer status);

    /**
     * Audits a single promote test by id on behalf of userId.
     */
    Integer materialPromoteAudit(Long promoteTestId,
                                 Long userId);

    /**
     * Statistics between startTime and endTime; the ForExport variants add a status filter and the
     * material variants narrow by materialId.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startTime, Date endTime);
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId, Date startTime, Date endTime, Integer status);
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId,Long materialId, Date startTime, Date endTime);
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long advertId, Long materialId, Date startTime, Date endTime, Integer status);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * Takes a single id rather than an advert id, unlike findMaterialIdsByAdvertId.
     */
    List<Long> findMaterialIdsById(Long id);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startTime, Date endTime);

}
