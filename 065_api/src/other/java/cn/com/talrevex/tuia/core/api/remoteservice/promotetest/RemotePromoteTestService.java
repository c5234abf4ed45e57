/*
 * Declares the remote operations on promote-test entries, keyed by advert id or by their own id.
 * Writes take an AdvertPromoteTestDto or ids and return an Integer, while reads return single DTOs
 * or lists. Audit queries pair a list call with a count call over the same request type, and
 * statistic lookups filter by advert, material, promote test, resource type and date.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**  投放测试
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {

    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    //判断广告是否是实验层
    Boolean isConfigLayerTest(Long advertId);

    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto dto);

    Integer deleteAllByAdvertId(Long advertId);

    Integer updatePromoteTestUrlById(AdvertPromoteTestDto dto);

    AdvertPromoteTestDto selectById(Long id);

    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId,Integer platform);

    Integer deleteById(Long id);

    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req);

    /**
     * Takes the same ReqPromoteTestAuditQuery as findPromoteTestAuditQuery, so a caller paging
     * audit results sends one request object to both to get a page and its total.
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

    /**
     * One status and one remark apply to the whole ids list under the given advertId, with the
     * acting userId passed alongside.
     */
    Integer auditPassOrReject(Long advertId,Integer status,List<Long> ids, String remark, String userId);

    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus (Long advertId,Integer status);

    Integer materialPromoteAudit(Long materId,Long promoteTestId);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId,Integer promoteTestId,Integer resourceType,Date startTime,Date endTime);

    /**
     * Variant of findAdvertPromoteStatisticData that takes a list of MultipleDateParam instead of
     * one start and end Date, and has no promote-test or resource-type filter.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> dateList);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId,Long materialId,Integer promoteTestId,Integer resourceType,Date startTime,Date endTime);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertId,Integer resourceType,Date startTime,Date endTime);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    List<Long> findMaterialIdsById(Long promoteTestId);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds,Date startTime,Date endTime);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds,Date startTime,Date endTime);

    Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> md5Urls);

    List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> List);

}
