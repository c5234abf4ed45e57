/*
 * Remote interface for promote test records tied to adverts. It covers lookup, create, update and
 * delete of those records, an audit query with a separate count call, and an audit decision call.
 * It also covers statistics per advert and per material over date ranges, and a lookup from a list
 * of MD5 strings. Nothing in this interface shares state, so each call stands alone and callers
 * pair related calls themselves.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemotePromoteTestService{

    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * Takes the same single advert id as findPromoteListByAdvertId and returns the same element
     * type, so the two differ only in which records the remote side includes.
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    Boolean isConfigLayerTest(Long advertId);

    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    Integer deleteAllByAdvertId(Long advertId);

    Integer updatePromoteTestUrlById(AdvertPromoteTestDto updateDTO);

    AdvertPromoteTestDto selectById(Long promoteTestId);

    Integer addPromoteTestUrl(AdvertPromoteTestDto dto);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer auditStatus);

    Integer deleteById(Long promoteById);

    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery reqDto);

    /**
     * Takes the same request object as findPromoteTestAuditQuery, so one request can drive both a
     * page of rows and its total count with matching filters.
     */
    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqDto);

    /**
     * Acts on several promote ids of one advert in one call; type picks the action, and remark and
     * name travel with it, their meaning set by the remote side.
     */
    Integer auditPassOrReject(Long advertId, Integer type, List<Long> promoteIds, String remark, String name);

    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    Integer materialPromoteAudit(Long materialId,Long promoteId);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate);

    /**
     * Same advert id and date range as findAdvertPromoteStatisticData plus an extra Integer
     * notFeed passed through unchanged.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId, Date startDate, Date endDate, Integer notFeed);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long materialId, Long advertId, Date startDate, Date endDate);

    /**
     * Material-level counterpart of the export call above, adding the material id in front of the
     * same advert, date range and notFeed arguments.
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long materialId, Long advertId, Date startDate, Date endDate, Integer notFeed);

    List<Long> findMaterialIdsByAdvertId(Long materialId);

    List<Long> findMaterialIdsById(Long promoteId);


    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIdsList, Date startDate, Date endDate);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * Resolves a whole list of MD5 strings in one call, returning a String-to-String map instead
     * of one call per value.
     */
    Map<String,String> handleUrlsMD5ToPromoteUrl(List<String> deepPromoteUrlMD5List);

}
