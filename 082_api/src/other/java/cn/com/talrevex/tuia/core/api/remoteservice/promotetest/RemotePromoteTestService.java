/*
 * Declares the remote contract for promote tests on adverts: adding, updating, reading and
 * deleting test URL records, auditing them, and reading promote statistics by advert, material and
 * date range. Records travel as AdvertPromoteTestDto in both directions, and most write calls
 * report an Integer rather than the saved object.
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

@AdvancedFeignClient
public interface RemotePromoteTestService {
    /**
     * 根据素材id获取字段测试
     *
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    /**
     * 根据素材id获取字段测试，包含被软删除的
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);
    /**
     * 是否分层测试
     *
     * @return
     */
    Boolean isConfigLayerTest(Long advertId);

    /**
     * 每次修改promoteurl的时候，维护该表
     * @return
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    /**
     * 删除广告主的所有字段测试相关
     * @param advertiserId
     * @return
     */
    Integer deleteAllByAdvertId(Long advertiserId);

    /**
     * The id of the record to change travels inside the dto, since no separate id argument is
     * passed.
     */
    Integer updatePromoteTestUrlById(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto  selectById(Long id);

    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto);

    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);

    Integer deleteById(Long promoteTestId);

    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

    
    /**
     * Audits in one call: status chooses pass or reject, reasonDesc gives the reason and auditor
     * names who acted, applied to the single id and the promoteTestId list.
     */
    Integer auditPassOrReject(Long id, Integer status, List<Long> promoteTestId, String reasonDesc, String auditor);

    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    Integer materialPromoteAudit(Long materialId, Long accountId);

    /**
     * The statistics lookups differ only in their filter: one advert with type, price and a start
     * and end date; one advert across several date ranges; one advert plus one material; or a list
     * of material ids with type and dates but no price.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Integer type, Integer price,  Date startDate, Date endDate);
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> multipleDateParam);
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Integer type, Integer price, Date startDate, Date endDate);
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIds, Integer type, Date startDate, Date endDate);

    List<Long> findMaterialIdsByAdvertId(Long advertId);

    /**
     * 单个源素材产生过的所有有效测试素材id
     * @param advertId
     * @return
     */
    List<Long> findMaterialIdsById(Long advertId);

    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * Takes the same arguments as findAdvertPromoteStatisticDataByAdvertIds; the name says its
     * rows are grouped by current date.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * 根据提供的url md5列表，在数据库中查询对应的url是否需要进行字段测试
     * 主要用于一刀八页面，提前进行url处理
     * @param urlMd5s url md5列表
     * @return 如果需要进行url处理，则返回处理后的url，否则返回原url
     */
    Map<String,String> handleUrlsMD5ToPromoteUrl(List<String> urlMd5s);

    /**
     * 通过ID List查询出对应的素材字段测试集合
     * @param idList
     * @return
     */
    List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> idList);

    /**
     * Returns nothing, so callers cannot tell from the result whether any record changed.
     */
    void updatePromoteABTestByAdvertId(Long id);
}
