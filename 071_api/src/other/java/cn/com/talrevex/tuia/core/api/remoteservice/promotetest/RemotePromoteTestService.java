/*
 * Declares the promote-test operations for adverts. These read an advert's test links, with or
 * without deleted rows, and add, update, delete and audit them. They also read promote statistics
 * by advert, material or several date ranges, and map between URLs, their MD5 digests and adverts.
 * Every method returns its value directly with no DubboResult wrapper, and only auditPassOrReject
 * declares BizException.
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
    /**
     * 根据广告id查研究列表
     *
     * @return
     */
    List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

    List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);

    /**
     * Returns a Boolean object rather than boolean, so using the result directly in a condition
     * throws if it comes back null; isConfigLayerTest below is the same.
     */
    Boolean haveValidPromoteTest(Long advertId);

    Boolean isConfigLayerTest(Long advertId);

    /**
     * Insert and update are combined in one call here, while addPromoteTestUrl and
     * updatePromoteTestUrlById offer them separately.
     */
    Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto dto);

    Integer deleteAllByAdvertId(Long advertId);

    Integer updatePromoteTestUrlById(AdvertPromoteTestDto dto);

    AdvertPromoteTestDto selectById(Long id);

    Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTest);


    /**
     * The state argument is added to the advert lookup, and a single dto comes back rather than a
     * list.
     */
    AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer state);

    Integer deleteById(Long id);

    /**
     * Both this method and findPromoteTestAuditQueryCount take the same ReqPromoteTestAuditQuery,
     * so one request can yield a page of rows and its total.
     */
    List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery rp);

    Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery rp);

    /**
     * This is the only method here that declares BizException, so callers must catch or rethrow
     * it.
     */
    Integer auditPassOrReject(PromoteTestCheckReq dto) throws BizException;


    List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

    Integer materialPromoteAudit(Long materialId, Long promoteId);

    /**
     * 获取广告测试类型的统计数据
     *
     * @param advertId
     * @param dataType
     * @param isQueryTencent
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Integer dataType, Integer isQueryTencent, Date startDate, Date endDate);

    /**
     * Takes a list of MultipleDateParam in place of the dataType, isQueryTencent and single start
     * and end dates of findAdvertPromoteStatisticData.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> dataParamList);

    /**
     * Adds a materialId in front of the parameters of findAdvertPromoteStatisticData.
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long materialId, Long advertId, Integer dataType, Integer isQueryTencent, Date startDate, Date endDate);

    /**
     * Takes several advert ids and, compared with the single-material form, has no materialId or
     * isQueryTencent argument.
     */
    List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer dataType, Date startDate, Date endDate);

    /**
     * 系列广告查询
     *
     * @param firstAdvertId
     * @return
     */
    List<Long> findMaterialIdsByAdvertId(Long firstAdvertId);

    /**
     * Keyed by an id, where findMaterialIdsByAdvertId is keyed by the first advert id of a series.
     */
    List<Long> findMaterialIdsById(Long id);


    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(final List<Long> advertId, Date startDate, Date endDate);


    /**
     * Takes the same arguments as the method above but groups rows by current date. The final
     * modifier on an interface parameter does not bind implementations or callers.
     */
    List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(final List<Long> advertId, Date startDate, Date endDate);

    /**
     * url list获取广告url列表
     *
     * @param urlMd5List
     * @return
     */
    Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> urlMd5List);

    /**
     * promoteId List获取多链接推广
     *
     * @param promoteId ids
     * @return
     */
    List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteId);

    /**
     * 更新火星标记
     *
     * @param advertId
     */
    void updatePromoteABTestByAdvertId(Long advertId);

    /**
     * 获取urlList
     *
     * @return
     */
    List<String> getUrlListByIds(List<Long> advertIds);

    /**
     * url获取广告信息
     *
     * @param urlListt
     * @return
     */
    List<PromoteUrlDto> getAdvertListByUrlList(List<String> urlListt);

    Integer updateWordHitTag(AdvertPromoteTestDto dto);

    Integer updatePromoteTag(AdvertPromoteTestDto dto);

    /**
     * Deletes by material id, whereas deleteById and deleteAllByAdvertId key on the test id and
     * the advert id.
     */
    Integer deleteMaterialPromoteTest(Long materialId);
}
