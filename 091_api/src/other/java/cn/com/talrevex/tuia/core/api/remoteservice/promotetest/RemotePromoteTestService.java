/*
 * Declares the remote contract for promotion-test URL records of adverts and materials: reading,
 * inserting, updating and deleting them, auditing them, and fetching their delivery statistics.
 * Most writes return an Integer, and only auditPassOrReject declares the checked BizException.
 * Several statistics queries come in pairs whose second member has the same parameters and a New
 * suffix, so a caller can switch between them without changing arguments.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteUrlDto;
import cn.com.talrevex.tuia.core.api.dto.req.PromoteTestCheckReq;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemotePromoteTestService {

    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * Takes the same argument as findPromoteListByAdvertId; the name marks that deleted records
     * are included.
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    Boolean haveValidPromoteTest(Long advertId);

    /**
     * 广告是否分层实验
     * @param advertId
     * @return
     */
    Boolean isConfigLayerTest(Long advertId);

    /**
     * Combined write, next to updatePromoteTestUrlById for an update by id and addPromoteTestUrl
     * for a plain insert.
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto dto);

    /**
     * Bulk removal keyed by advert id, while deleteById below removes one record.
     */
    Integer deleteAllByAdvertId(Long advertId);

    Integer updatePromoteTestUrlById(AdvertPromoteTestDto selectedPromoteTest);

    AdvertPromoteTestDto selectById(Long promoteId);

    Integer addPromoteTestUrl(AdvertPromoteTestDto testDto);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long id, Integer appType);

    Integer deleteById(Long id);

    /**
     * Returns one page of audit rows; findPromoteTestAuditQueryCount takes the same
     * ReqPromoteTestAuditQuery, so passing an identical request to both keeps the total consistent
     * with the listed rows.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req);

    /**
     * Same query with an extra Boolean flag that the name ties to whether recheck records are
     * needed.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryAndIsNeedRecheckRecord(ReqPromoteTestAuditQuery req,Boolean flag);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

    /**
     * Declares BizException, so callers must handle the checked exception for an audit decision.
     */
    Integer auditPassOrReject(PromoteTestCheckReq req) throws BizException;

    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId,Integer status);

    Integer materialPromoteAudit(Long materialId,Long advertId);

    /**
     * struts and dayStruts are passed as Integer codes, and start and end bound the Date range of
     * the statistics.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long materialId,Integer struts,Integer dayStruts,Date start,Date end);

    /**
     * 根据invokeDate使用新的老的表来查数据
     * @param materialId
     * @param struts
     * @param dayStruts
     * @param start
     * @param end
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataNew(Long materialId,Integer struts, Integer dayStruts, Date start, Date end);

    /**
     * Takes a list of MultipleDateParam instead of a single start and end, so several date windows
     * go in one call.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long materialId, List<MultipleDateParam> multipleDateParams);

    /**
     * 根据invokedate使用新的老的表来查投放数据
     * @param materialId
     * @param multipleDateParams
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDateNew(Long materialId, List<MultipleDateParam> multipleDateParams);

    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long materialId,Long advertId,Integer struts,Integer dayStruts,Date start,Date end);

    /**
     * 根据invokedate使用新的老的表来查投放数据
     * @param materialId
     * @param advertId
     * @param struts
     * @param dayStruts
     * @param start
     * @param end
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataNew(Long materialId, Long advertId, Integer struts, Integer dayStruts, Date start, Date end);

    /**
     * Accepts many material ids at once and, unlike the per-material methods, has no dayStruts
     * argument.
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIds,Integer struts,Date start,Date end);

    /**
     * 根据创建时间来判断查询老的表还是新的表
     * @param materialIds
     * @param struts
     * @param start
     * @param end
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterialNew(List<Long> materialIds, Integer struts, Date start, Date end);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    List<Long> findMaterialIdsById(Long materialId);

    /**
     * Both this and the next method take an advert id list and a date range; the next one's
     * results are grouped by current date.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIdList, Date startDate, Date endDate);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIdList, Date startDate, Date endDate);


    /**
     * 将url的md5批量转成url
     * @param md5List
     * @return key为md5，value为转码后的链接
     */
    Map<String,String> handleUrlsMD5ToPromoteUrl(List<String> md5List);


    /**
     * 素材安投放链接筛选素材数据
     * @param promoteIds
     * @return
     */
    List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIds);

    /**
     * 根据广告ID修复abtest流量层广告异常
     * @param advertId
     */
    void updatePromoteABTestByAdvertId(Long advertId);

    /**
     * 根据id列表批量获取URL列表
     * @param ids
     * @return
     */
    List<String> getUrlListByIds(List<Long> ids);

    /**
     * 通过URL批量获取投放信息
     * @param promoteUrlList
     * @return
     */
    List<PromoteUrlDto> getAdvertListByUrlList(List<String> promoteUrlList);

    /**
     * Updates the word-hit tag from the passed AdvertPromoteTestDto; updatePromoteTag below does
     * the same for the promote tag.
     */
    Integer updateWordHitTag(AdvertPromoteTestDto promoteTestDto);

    Integer updatePromoteTag(AdvertPromoteTestDto advertPromoteTest);

    Integer deleteMaterialPromoteTest(Long id);

    List<MaterialPromoteTestDto> selectByMaterialId(Long promoteId);


    /**
     * 删除之前的数据插入新数据
     * @param materialId
     * @param promteIds
     * @return
     */
    Boolean deleteAndInsertMaterialPromoteTest(Long materialId, List<Long> promteIds);
}
