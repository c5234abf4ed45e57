/*
 * Serves promote-test link records and their statistics as a remote service, passing most work to
 * the promote-test, material-test and statistics services and converting between DO and DTO types
 * with BeanTranslateUtil. The record methods check or default a few fields before handing off:
 * ids, day-string dates and URL type. The statistics methods load rows whose promoteUrl holds an
 * HBase row key, derive cost and percentage fields, and replace that key with the URL stored in
 * HBase. Only after that do they label each row with its promote-test id and name, matching on the
 * resolved URL. The HBase template and the fixed table, family and qualifier names are shared by
 * every URL lookup.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.promotetest;

import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteAdvertLayerTestService;
import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;
import cn.com.talrevex.tuia.core.api.remoteservice.promotetest.RemotePromoteTestService;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.AdvertPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.MaterialPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertMaterialPromoteUrlStatisticsService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePromoteTestServiceImpl extends RemoteBaseService implements RemotePromoteTestService{
    /**
     * HBase coordinates used by every lookup: rows in this table are keyed by the value a
     * statistics row carries in promoteUrl, and the URL is read from family FAMILY, qualifier
     * PROMOTE_VALUE.
     */
    private final String TABLE_NAME = "promote_md5";
    private final String FAMILY ="cf";
    private final String PROMOTE_VALUE = "u";

    @Autowired
    private AdvertPromoteTestService advertPromoteTestService;
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    @Autowired
    private MaterialPromoteTestService materialPromoteTestService;
    @Autowired
    private RemoteAdvertLayerTestService remoteAdvertLayerTestService;
    @Autowired
    private AdvertMaterialPromoteUrlStatisticsService advertMaterialPromoteUrlStatisticsService;
    /**
     * Optional injection: when no bean with this qualifier exists the field stays null, and every
     * method that resolves promote URLs through HBase dereferences it.
     */
    @Qualifier(value = "newHbaseTemplate")
    @Autowired(required = false)
    private HbaseTemplate newHbaseTemplate;

    /**
     * Returns the advert's promote-test records as DTOs with day-formatted start and end date
     * strings. An empty result and any exception thrown while loading or converting both yield an
     * empty list, and the exception is logged.
     */
    @Override
    public List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId) {
        try {
            List<AdvertPromoteTestDO> sourceList = advertPromoteTestService.findPromoteListByAdvertId(advertId);
            if(CollectionUtils.isEmpty(sourceList)){
                return Collections.emptyList();
            }
            List<AdvertPromoteTestDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertPromoteTestDto.class);
            // Indexes the source records by id so each translated DTO can take its dates from the
            // record it came from; null records are dropped and, for a repeated id, the later
            // record wins.
            Map<Long,AdvertPromoteTestDO> sourceMap = sourceList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertPromoteTestDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
            for(AdvertPromoteTestDto dto : targetList){
                // The lookup by the DTO's id expects an entry for every DTO; if one is absent, the
                // resulting exception is caught below and the whole call returns an empty list.
                dto.setStartDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getStartDate()));
                dto.setEndDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getEndDate()));
            }
            return targetList;
        } catch (Exception e) {
            logger.error("RemotePromoteTestServiceImpl findPromoteListByAdvertId error!",e);
            return Collections.emptyList();
        }
    }

    /**
     * Same conversion as findPromoteListByAdvertId, but the records come from the service call
     * that also returns deleted ones.
     */
    @Override
    public List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId) {
        try {
            List<AdvertPromoteTestDO> sourceList = advertPromoteTestService.findPromoteListWithDeletedByAdvertId(advertId);
            if(CollectionUtils.isEmpty(sourceList)){
                return Collections.emptyList();
            }
            List<AdvertPromoteTestDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertPromoteTestDto.class);
            Map<Long,AdvertPromoteTestDO> sourceMap = sourceList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertPromoteTestDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
            for(AdvertPromoteTestDto dto : targetList){
                dto.setStartDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getStartDate()));
                dto.setEndDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getEndDate()));
            }
            return targetList;
        } catch (Exception e) {
            logger.error("RemotePromoteTestServiceImpl findPromoteListByAdvertId error!",e);
            return Collections.emptyList();
        }
    }

    /**
     * Reports whether the activity center returns any layer test for the advert. A remote failure
     * is logged and reported as false, so callers cannot tell an error apart from a missing
     * configuration.
     */
    @Override
    public Boolean isConfigLayerTest(Long advertId) {
        try {
            return !CollectionUtils.isEmpty(remoteAdvertLayerTestService.getLayerTestByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("isConfigLayerTest exception", e);
            return false;
        }
    }

    /**
     * A missing id is replaced by 0 on the caller's own DTO before translation, so the service
     * always receives a non-null id. The date strings are parsed to day dates and set on the DO
     * explicitly.
     */
    @Override
    public Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto) {
        Long id = null == advertPromoteTestDto.getId() ? 0L: advertPromoteTestDto.getId();
        advertPromoteTestDto.setId(id);
        AdvertPromoteTestDO advertPromoteTestDO = BeanTranslateUtil.translateObject(advertPromoteTestDto,AdvertPromoteTestDO.class);
        advertPromoteTestDO.setStartDate(DateUtils.getDayDate(advertPromoteTestDto.getStartDateStr()));
        advertPromoteTestDO.setEndDate(DateUtils.getDayDate(advertPromoteTestDto.getEndDateStr()));
        return advertPromoteTestService.addOrUpdatePromoteTestUrl(advertPromoteTestDO);
    }

    /**
     * Inserts directly through the DAO, with a null URL type defaulted to 0. Returns 1 whenever
     * the insert call completes without throwing, whatever the DAO reports.
     */
    @Override
    public Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto) {
        AdvertPromoteTestDO advertPromoteTestDO = BeanTranslateUtil.translateObject(advertPromoteTestDto,AdvertPromoteTestDO.class);
        advertPromoteTestDO.setStartDate(DateUtils.getDayDate(advertPromoteTestDto.getStartDateStr()));
        advertPromoteTestDO.setEndDate(DateUtils.getDayDate(advertPromoteTestDto.getEndDateStr()));
        advertPromoteTestDO.setUrlType(advertPromoteTestDto.getUrlType() == null ? 0 : advertPromoteTestDto.getUrlType());
        advertPromoteTestDAO.insertPromoteTestUrl(advertPromoteTestDO);
        return 1;
    }

    /**
     * A null advert id short-circuits to null without a DAO call; status is passed through
     * unchanged, including null.
     */
    @Override
    public AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId,Integer status) {
        if (advertId == null) {
            return null;
        }
        return BeanTranslateUtil.translateObject(advertPromoteTestDAO.queryAdvertNewAppPromoteTest(advertId,status), AdvertPromoteTestDto.class);
    }

    /**
     * Returns 0 without touching the DAO when the id is absent, because the update is keyed by
     * primary key; otherwise returns the count the DAO update reports.
     */
    @Override
    public Integer updatePromoteTestUrlById(AdvertPromoteTestDto advertPromoteTestDto) {
        if (advertPromoteTestDto.getId() == null) {
            return 0;
        }
        AdvertPromoteTestDO advertPromoteTestDO = BeanTranslateUtil.translateObject(advertPromoteTestDto,AdvertPromoteTestDO.class);
        advertPromoteTestDO.setStartDate(DateUtils.getDayDate(advertPromoteTestDto.getStartDateStr()));
        advertPromoteTestDO.setEndDate(DateUtils.getDayDate(advertPromoteTestDto.getEndDateStr()));
        return advertPromoteTestDAO.updateByPrimaryKey(advertPromoteTestDO);
    }

    /**
     * A null id returns null before any query is made.
     */
    @Override
    public AdvertPromoteTestDto selectById(Long id) {
        if (id == null) {
            return null;
        }
        return BeanTranslateUtil.translateObject(advertPromoteTestDAO.findPromoteById(id), AdvertPromoteTestDto.class);
    }

    @Override
    public Integer deleteAllByAdvertId(Long advertId) {
        return advertPromoteTestService.deleteAllByAdvertId(advertId);
    }

    @Override
    public Integer deleteById(Long id) {
        return advertPromoteTestService.deleteById(id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req) {
        return advertPromoteTestService.findPromoteTestAuditQuery(req);
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        return advertPromoteTestService.findPromoteTestAuditQueryCount(req);
    }

    @Override
    public Integer auditPassOrReject(Long id,Integer auditResult,List<Long> materialIds,String rejectReason,String auditor) {
        return advertPromoteTestService.auditPassOrReject(id,auditResult,materialIds,rejectReason,auditor);
    }

    /**
     * Same DTO conversion as findPromoteListByAdvertId, filtered by status at the service layer;
     * errors again collapse to an empty list.
     */
    @Override
    public List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        try {
            List<AdvertPromoteTestDO> sourceList = advertPromoteTestService.findPromoteListByAdvertIdAndStatus(advertId,status);
            if(CollectionUtils.isEmpty(sourceList)){
                return Collections.emptyList();
            }
            List<AdvertPromoteTestDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertPromoteTestDto.class);
            Map<Long,AdvertPromoteTestDO> sourceMap = sourceList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertPromoteTestDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
            for(AdvertPromoteTestDto dto : targetList){
                dto.setStartDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getStartDate()));
                dto.setEndDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getEndDate()));
            }
            return targetList;
        } catch (Exception e) {
            logger.error("RemotePromoteTestServiceImpl findPromoteListByAdvertIdAndStatus error!",e);
            return Collections.emptyList();
        }
    }

    /**
     * Records the promote/material pairing through the material-test service and returns 1 once
     * that call completes without throwing.
     */
    @Override
    public Integer materialPromoteAudit(Long id, Long materialId) {
        materialPromoteTestService.insertMaterialPromoteTest(id,materialId);
        return 1;
    }

    @Override
    public List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIds) {
        return materialPromoteTestService.selectByPromoteIdList(promoteIds);
    }

    /**
     * Loads statistics for one advert over a date range with export type 0, the value every
     * non-export variant passes, then runs the shared post-processing in centralizedProcessing.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticData(advertId,startDate,endDate, 0);

        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);

        centralizedProcessing(targetList, advertId);
        return targetList;
    }

    /**
     * Like findAdvertPromoteStatisticData, but covers several date ranges in one query, again with
     * export type 0.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> params) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticDataByMultipleDate(advertId, params, 0);
        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
        centralizedProcessing(targetList,advertId);
        return targetList;
    }

    /**
     * Export variant: the same pipeline, with the caller's exportType passed to the statistics
     * query in place of 0.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId, Date startDate, Date endDate, Integer exportType) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticData(advertId,startDate,endDate, exportType);
        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
        centralizedProcessing(targetList, advertId);

        return targetList;
    }

    /**
     * Per-material counterpart of findAdvertPromoteStatisticData; only the advert id drives the
     * promote-name lookup afterwards, not the material id.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findMaterialAdvertPromoteStatisticData(advertId,materialId,startDate,endDate, 0);

        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);

        centralizedProcessing(targetList, advertId);
        return targetList;
    }

    /**
     * Export variant of findMaterialAdvertPromoteStatisticData, passing the caller's exportType
     * through to the query.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long advertId, Long materialId, Date startDate, Date endDate, Integer exportType) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findMaterialAdvertPromoteStatisticData(advertId,materialId,startDate,endDate, exportType);

        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList,AdvertMaterialPromoteStatisticDto.class);

        centralizedProcessing(targetList, advertId);
        return targetList;
    }

    /**
     * Returns the translated rows without derived fields, URL resolution or naming, so promoteUrl
     * stays as the statistics service returned it. An empty result yields a new mutable list.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer exportType, Date startDate, Date endDate) {
        List<AdvertMaterialPromoteUrlDO> source = advertMaterialPromoteUrlStatisticsService.findMaterialAdvertPromoteStatisticDataByMaterial(advertIds, exportType, startDate, endDate);
        if (CollectionUtils.isEmpty(source)){
            return new ArrayList<>();
        }
        List<AdvertMaterialPromoteStatisticDto> traget = BeanTranslateUtil.translateListObject(source,AdvertMaterialPromoteStatisticDto.class);
        return traget;
    }


    /**
     * Order matters here. handleMD5ToPromoteUrl replaces each row's promoteUrl key with the stored
     * URL, and fillPromoteIdAndName then matches promote-test records against that resolved URL.
     * Swapping those two calls would compare the records with row keys instead.
     * calculateStatisticsDataConsume reads only counters, so its position is free.
     */
    private void centralizedProcessing(List<AdvertMaterialPromoteStatisticDto> targetList, Long advertId) {
        calculateStatisticsDataConsume(targetList);
        handleMD5ToPromoteUrl(targetList);
        fillPromoteIdAndName(targetList, advertId);
    }


    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        return advertPromoteTestService.findMaterialIdsByAdvertId(advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id){
        return advertPromoteTestService.findMaterialIdsById(id);
    }


    /**
     * Multi-advert summary: only average consume, click ratio and the yuan total are derived here.
     * Each row's URL is resolved with one HBase read per row, and names are assigned per advert by
     * fillPromote.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticDataByAdvertIds(advertIds,startDate,endDate);
        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);

        setAvgConsume(targetList);
        promoteVisit(targetList);
        handleMD5ToPromoteUrl(targetList);
        fillPromote(targetList, advertIds);
        return targetList;
    }


    /**
     * Average consume per effective click, using the same yuan division as
     * calculateStatisticsDataConsume.
     */
    private void setAvgConsume(List<AdvertMaterialPromoteStatisticDto> targetList){
        for(AdvertMaterialPromoteStatisticDto dto : targetList) {
            dto.setConsumeAvg(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEfClickPv()));
        }
    }

    /**
     * Daily rows for several adverts. When rows exist, the advert ids used for naming are replaced
     * by the ids found on the rows, one entry per row, so repeats are possible. URLs are resolved
     * with a single batched HBase call.
     */
    @Override
    public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate) {
        List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(advertIds,startDate,endDate);
        List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
        if (!CollectionUtils.isEmpty(targetList)){
            advertIds = targetList.stream().map(AdvertMaterialPromoteStatisticDto::getAdvertId).collect(Collectors.toList());
        }
        promoteVisit(targetList);
        handleMD5ToPromoteUrlBatch(targetList);
        fillPromote(targetList, advertIds);
        return targetList;
    }

    /**
     * Runs one HBase get per row, using the current promoteUrl as the row key; a missing or empty
     * row sets promoteUrl to null. The value bytes are decoded with the platform default charset.
     */
    private void handleMD5ToPromoteUrl(List<AdvertMaterialPromoteStatisticDto> targetList){
        for (AdvertMaterialPromoteStatisticDto dto : targetList) {
            String value = (String) newHbaseTemplate.get(TABLE_NAME, dto.getPromoteUrl(), FAMILY, PROMOTE_VALUE, (result, rowNum) -> {
                if (result != null && !result.isEmpty()) {
                    return new String(result.getValue(FAMILY.getBytes(), PROMOTE_VALUE.getBytes()));
                }
                return null;
            });
            dto.setPromoteUrl(value);
        }
    }

    /**
     * Builds one Get per row from the promoteUrl keys and sends them all in a single table.get.
     * Found URLs are collected into map by row key as a side effect of the callback, whose return
     * value is not used.
     */
    private void handleMD5ToPromoteUrlBatch(List<AdvertMaterialPromoteStatisticDto> targetList){
        // 批量从HBase 读取url
        List<Get> queryRowList = targetList.stream().map(AdvertMaterialPromoteStatisticDto::getPromoteUrl).map(Bytes::toBytes).map(Get::new).collect(Collectors.toList());
        // Filled inside the table callback and declared out here so the assembly step below can
        // read it after execute returns.
        final Map<String, String> map = Maps.newHashMap();
        newHbaseTemplate.execute(TABLE_NAME, table -> {
            // 批量查询执行
            final Result[] results = table.get(queryRowList);
            if (results == null) {
                return Collections.emptyList();
            }
            // 批量获取url
            for (Result result : results) {
                // Rowkey
                final String md5Key = org.apache.hadoop.hbase.util.Bytes.toString(result.getRow());
                // A result for an absent row carries a null row, so Bytes.toString yields null and
                // the result is skipped; only keys that were found reach the map.
                if(md5Key != null) {
                    map.put(md5Key, new String(result.getValue(FAMILY.getBytes(), PROMOTE_VALUE.getBytes())));
                }
            }
            return map;
        });

        // Rows are rewritten only if at least one key was found. In that case each row takes its
        // URL from the map, and rows whose key was absent get null. If nothing was found, every
        // row keeps its key unchanged, whereas handleMD5ToPromoteUrl sets null.
        if (map != null && map.size() > 0) {
            // 装配 数据
            for (AdvertMaterialPromoteStatisticDto dto : targetList) {
                String newPromoteUrl = map.get(dto.getPromoteUrl());
                dto.setPromoteUrl(newPromoteUrl);
            }
        }
    }

    /**
     * Resolves each key to its stored URL with one HBase get per key; absent rows map to null. An
     * exception stops the loop and is logged as a warning, and the keys resolved before it are
     * still returned.
     */
    @Override
    public Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> urlsMd5) {
        Map<String, String> urlMap = Maps.newHashMap();
        try {
            for (String url:urlsMd5){
                String promoteUrl = (String) newHbaseTemplate.get(TABLE_NAME, url, FAMILY, PROMOTE_VALUE, (result, rowNum) -> {
                    if (result != null && !result.isEmpty()) {
                        return new String(result.getValue(FAMILY.getBytes(), PROMOTE_VALUE.getBytes()));
                    }
                    return null;
                });
                urlMap.put(url, promoteUrl);
            }
        }catch (Exception e){
            logger.warn("handleUrlsMD5ToPromoteUrl error", e);
        }
        return urlMap;
    }

    /**
     * Labels the rows of a single advert. Its records, deleted ones included, are indexed by
     * promote URL, and the first record wins on duplicates. A row with no matching record gets id
     * 1 and the fixed default name.
     */
    private void fillPromoteIdAndName(List<AdvertMaterialPromoteStatisticDto> targetList, Long advertId) {
        List<AdvertPromoteTestDO> promoteList = advertPromoteTestService.findPromoteListWithDeletedByAdvertId(advertId);
        Map<String, AdvertPromoteTestDO> map = promoteList.stream().collect(Collectors.toMap(AdvertPromoteTestDO::getPromoteUrl,Function.identity(),(v1, v2) -> v1));
        targetList.forEach(target -> {
            AdvertPromoteTestDO entity = map.get(target.getPromoteUrl());
            if(null == entity){
                target.setPromoteId(1L);
                target.setName("主链接");
            }else{
                target.setPromoteId(entity.getId());
                target.setName(entity.getPromoteName());
            }
        });
    }

    /**
     * Derives the display fields for each row. Cost fields divide consumeTotal by an event count
     * with divideLongValueYuan. Rate fields pass a count ratio through handleToRadio and become
     * percentage strings; promoteVisitConsume is one of the rates, not a cost. consumeTotalDecimal
     * is divided by 100 and rounded half-up to two places, so a quotient of 123.456 becomes
     * 123.46.
     */
    private void calculateStatisticsDataConsume(List<AdvertMaterialPromoteStatisticDto> targetList) {
        for (AdvertMaterialPromoteStatisticDto dto : targetList) {
            dto.setConsumeTotalDecimal(DataTool.divideLongValue(dto.getConsumeTotal(),100L).setScale(2, BigDecimal.ROUND_HALF_UP));
            dto.setEfClickRadio(handleToRadio(DataTool.divideLongValue(dto.getEfClickPv(), dto.getCoupons())));
            dto.setEfConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEfPv()));
            dto.setCvr(handleToRadio(DataTool.divideLongValue(dto.getEfPv(), dto.getEfClickPv())));
            dto.setStartCvr(handleToRadio(DataTool.divideLongValue(dto.getStartPv(), dto.getEfClickPv())));
            dto.setRegisteCvr(handleToRadio(DataTool.divideLongValue(dto.getRegistePv(), dto.getEfClickPv())));
            dto.setConsumeAvg(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEfClickPv()));
            dto.setInstallConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getInstallPv()));
            dto.setStartConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getStartPv()));
            dto.setRegisteConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getRegistePv()));
            dto.setActivateConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getActivatePv()));
            dto.setLoginConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getLoginPv()));
            dto.setPayConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getPayPv()));
            dto.setPromoteVisitConsume(handleToRadio(DataTool.divideLongValue(dto.getPromoteVisitPv(), dto.getEfClickPv())));
            dto.setEntryCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEntryPv()));
            dto.setFinishCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getFinishPv()));
            dto.setSignCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getSignPv()));
            dto.setDenyCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getDenyPv()));
        }
    }

    /**
     * Lighter derivation used by the multi-advert queries: the click ratio as a percentage string,
     * and consumeTotal divided by 100 with exact BigDecimal division and no forced scale. For
     * example, 12345 gives 123.45 and 12300 gives 123.
     */
    private void promoteVisit(List<AdvertMaterialPromoteStatisticDto> targetList){
        targetList.forEach(item -> {
            item.setEfClickRadio(handleToRadio(DataTool.divideLongValue(item.getEfClickPv(), item.getCoupons())));
            item.setConsumeTotalDecimal(new BigDecimal(item.getConsumeTotal().longValue()).divide(new BigDecimal(100)));
        });
    }
    /**
     * Groups the adverts' promote-test records, deleted ones included, into a map from advert id
     * to a map from promote URL to record; a later record with the same URL replaces an earlier
     * one. Each row is labelled from its own advert's map. It falls back to id 1 and the fixed
     * default name when the advert has no records or the URL has no match.
     */
    private void fillPromote(List<AdvertMaterialPromoteStatisticDto> targetList, List<Long> advertIds) {
        List<AdvertPromoteTestDO> promoteList = advertPromoteTestService.findPromoteListWithDeletedByAdvertIds(advertIds);
        Map<Long,Map<String,AdvertPromoteTestDO>> advertMap = Maps.newHashMap();
        promoteList.forEach(item->{
            Map<String, AdvertPromoteTestDO> promoteMap = advertMap.get(item.getAdvertId());
            if (MapUtils.isEmpty(promoteMap)){
                promoteMap = Maps.newHashMap();
            }
            promoteMap.put(item.getPromoteUrl(),item);
            advertMap.put(item.getAdvertId(),promoteMap);
        });
        targetList.forEach(item -> {
            Map<String, AdvertPromoteTestDO> advertPromoteTestMap = advertMap.get(item.getAdvertId());
            if(advertPromoteTestMap == null){
                item.setPromoteId(1L);
                item.setName("主链接");
                return;
            }

            AdvertPromoteTestDO entity = advertPromoteTestMap.get(item.getPromoteUrl());
            if(Objects.isNull(entity)){
                item.setPromoteId(1L);
                item.setName("主链接");
            }else{
                item.setPromoteId(entity.getId());
                item.setName(entity.getPromoteName());
            }
        });
    }

    /**
     * Turns a ratio into a percentage string rounded half-up to two decimals, so 0.12345 becomes
     * "12.35%" and 0.5 becomes "50.00%".
     */
    private String handleToRadio(BigDecimal bigDecimal){
        StringBuilder sb = new StringBuilder(bigDecimal.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        sb.append("%");

        return sb.toString();
    }
}
