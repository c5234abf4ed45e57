/*
 * Serves report data for the apps tracked under an orientation package, and reads and writes
 * per-app target conversion costs. Both report methods run the same prelude: they reset a default
 * package's id to 0 on the request, then load the per-app costs and narrow the request's app id
 * filters. Only after that do they query OrientationFocusAppDataDAO, so the filters must be in
 * place before the query. Page rows are enriched from AppDAO, AppTagService and
 * AdvertAppOfflineHourService. The request DTO is changed in place, so a caller that reuses it
 * sees the altered id, filters and row start.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.FocusAppDataReqDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.FocusAppDataEntityDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteOrientationFocusAppDataService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.OrientationFocusAppDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.OrientationFocusAppDataDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定向包关注应用报表数据
 */
@RestController
public class RemoteOrientationFocusAppDataServiceImpl implements RemoteOrientationFocusAppDataService {
    @Autowired
    private OrientationFocusAppDataDAO orientationFocusAppDataDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AppDAO appDAO;
    @Autowired
    private AppTagService appTagService;
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;
    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

    /**
     * The ratios are computed from the aggregated totals of one summary row rather than averaged
     * over the apps.
     */
    @Override
    public FocusAppDataEntityDto queryFocusAppSummaryData(FocusAppDataReqDto reqDto) {
        // The original package id is kept in a local because the next call may reset the request's
        // id to 0, while the cost lookup still needs the real package id.
        Long orientationId = reqDto.getOrientationId();
        defaultOrientationIdHandle(reqDto, orientationId);
        // 单个应用设置的转化成本查询条件
        this.setQueryAppIdsAndGetAppConvertCost(reqDto, orientationId);
        // 汇总查询 --begin
        OrientationFocusAppDataDO summaryData = orientationFocusAppDataDAO.selectSummaryData(reqDto);

        // summaryData is read without a null check, so the DAO must return a row even when nothing
        // matches.
        FocusAppDataEntityDto focusAppData = new FocusAppDataEntityDto();
        focusAppData.setConsumeTotal(summaryData.getConsumeTotal());
        // CPC单价 = 消耗 / 点击量
        focusAppData.setClickPrice(FinanceUtils.divideLong(summaryData.getConsumeTotal(),
                summaryData.getEffectClick()));
        // 点击率 = 点击量 / 曝光量 *100
        focusAppData.setCtr(FinanceUtils.divide(summaryData.getEffectClick(), summaryData.getExposureCount())
                .toString());

        // 转化率 = 转化量 / 点击量 *100
        focusAppData.setCvr(FinanceUtils.divide(summaryData.getEffectPv(), summaryData.getEffectClick()).toString());
        // CPA实际成本 = 消耗 / 转化量
        focusAppData.setActualCpaPrice(FinanceUtils.divideLong(summaryData.getConsumeTotal(),
                summaryData.getEffectPv()));

        return focusAppData;
    }

    @Override
    public PageDto<FocusAppDataEntityDto> pageQueryFocusAppData(FocusAppDataReqDto reqDto) {
        Long orientationId = reqDto.getOrientationId();
        defaultOrientationIdHandle(reqDto, orientationId);
        // The returned map supplies each row's target CPA price below; an app with no configured
        // cost gets null.
        Map<Long, Long> appConvertCost = this.setQueryAppIdsAndGetAppConvertCost(reqDto, orientationId);
        // 汇总查询 --begin
        Integer totalCount = orientationFocusAppDataDAO.countFocusAppData(reqDto);
        // The count is taken first, with the same filters as the page query, so an empty result
        // skips the page and enrichment queries.
        if (totalCount == null || totalCount == 0) {
            return PageDto.emptyPage();
        }
        // 汇总查询 --end

        // 明细查询 --begin
        reqDto.setRowStart((reqDto.getCurrentPage() - 1) * reqDto.getPageSize());
        // rowStart was just derived from the 1-based current page; for example, page 3 with a page
        // size of 20 starts at row 40.
        List<OrientationFocusAppDataDO> orientationFocusAppDataList = orientationFocusAppDataDAO.pageQueryFocusAppData(reqDto);
        if (CollectionUtils.isEmpty(orientationFocusAppDataList)) {
            return PageDto.emptyPage();
        }
        // 明细查询 --end

        // 转换输出--begin
        List<Long> appIds = orientationFocusAppDataList.stream().map(OrientationFocusAppDataDO::getAppId)
                .collect(Collectors.toList());
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        // If none of the page's apps are found in AppDAO, the whole page comes back empty even
        // though totalCount was positive.
        if (CollectionUtils.isEmpty(appList)) {
            return PageDto.emptyPage();
        }
        // Collectors.toMap needs unique app ids; a duplicate from selectListByAppIds would raise
        // IllegalStateException.
        Map<Long, AppDO> appMap = appList.stream().collect(Collectors.toMap(AppDO::getAppId, Function.identity()));
        // Tags and statuses are fetched in one batch each for the page's app ids; an app with no
        // tag entry keeps its tags unset.
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.getAppStatus(appIds);
        List<FocusAppDataEntityDto> resultList = Lists.newArrayList();
        for (OrientationFocusAppDataDO focusAppData : orientationFocusAppDataList) {
            //设置各个应用维度的数据
            FocusAppDataEntityDto focusAppDataEntityDto = new FocusAppDataEntityDto();
            focusAppDataEntityDto.setAppId(focusAppData.getAppId());
            focusAppDataEntityDto.setConsumeTotal(focusAppData.getConsumeTotal());
            // 点击率 = 点击量 / 曝光量 *100
            focusAppDataEntityDto.setCtr(FinanceUtils.divide(focusAppData.getEffectClick(), focusAppData.getExposureCount()).toString());
            // 转化率 = 转化量 / 点击量 *100
            focusAppDataEntityDto.setCvr(FinanceUtils.divide(focusAppData.getEffectPv(), focusAppData.getEffectClick()).toString());
            // CPA实际成本 = 消耗 / 转化量
            focusAppDataEntityDto.setActualCpaPrice(FinanceUtils.divideLong(focusAppData.getConsumeTotal(), focusAppData.getEffectPv()));
            // 目标转化成本
            focusAppDataEntityDto.setTargetCpaPrice(appConvertCost.get(focusAppData.getAppId()));
            // CPC单价 = 消耗 / 点击量
            focusAppDataEntityDto.setClickPrice(FinanceUtils.divideLong(focusAppData.getConsumeTotal(), focusAppData.getEffectClick()));

            // An app missing from appMap keeps a null name instead of being dropped from the page.
            AppDO appDO = appMap.get(focusAppData.getAppId());
            if (appDO != null) {
                focusAppDataEntityDto.setAppName(appDO.getAppName());
            }

            AppTagDto appTag = appTagMap.get(focusAppData.getAppId());
            if (appTag != null) {
                focusAppDataEntityDto.setAppTags(StringTool.appendTagName(appTag.getIndustryTagName(), appTag.getFlowTagName()));
            }

            // 设置应用状态，无记录时默认为2
            focusAppDataEntityDto.setAppStatus(appStatusMap.getOrDefault(focusAppData.getAppId(), 2));

            resultList.add(focusAppDataEntityDto);
        }
        // 转换输出--end
        return new PageDto<>(totalCount, resultList, reqDto.getPageSize());
    }

    /**
     * 类型为默认定向包，重置定向包ID的查询条件
     * 
     * @param reqDto
     * @param orientationId
     */
    private void defaultOrientationIdHandle(FocusAppDataReqDto reqDto, Long orientationId) {
        // The package must exist, because its flag is read directly; for a default package the
        // statistics queries then receive orientation id 0 instead of the real id.
        AdvertOrientationPackageDto orientationPackage = advertOrientationPackageDAO.selectById(orientationId);
        if (orientationPackage.getIsDefault() == 1) {
            reqDto.setOrientationId(0L);
        }
    }

    /**
     * 单个应用设置的转化成本查询条件处理
     * 
     * @param reqDto
     * @return
     */
    private Map<Long, Long> setQueryAppIdsAndGetAppConvertCost(FocusAppDataReqDto reqDto, Long orientationId) {
        // Costs are loaded for the original package id and the request's subtype and keyed by app
        // id; toMap rejects a duplicate app id.
        List<OrientationFocusAppConvertCostDO> appConvertCostList = orientationFocusAppConvertCostDAO
                .selectByOrientationIdAndSubtype(orientationId, reqDto.getSubtype());
        Map<Long, Long> appConvertCost = appConvertCostList.stream().collect(
                Collectors.toMap(OrientationFocusAppConvertCostDO::getAppId,
                        OrientationFocusAppConvertCostDO::getConvertCost));

        List<Long> existAppIds = Lists.newArrayList(appConvertCost.keySet());
        // Status 1 keeps only the requested apps that have a cost. For example, a request for [5,
        // 7] with costs for {7, 9} gives [7]. With no requested apps it uses all costed apps, and
        // an empty result becomes the fixed [-1] filter.
        if (Optional.ofNullable(reqDto.getConvertCostAppStatus()).orElse(0) == 1) {
            // 设置了转化成本应用
            List<Long> intersectionAppIds = this.intersectionAppIds(reqDto.getAppIds(), existAppIds);
            if (CollectionUtils.isEmpty(intersectionAppIds)) {
                // 固定值，防止数据穿透，即查询条件的应用id在数据库中存在，此环节排除输出
                intersectionAppIds = Lists.newArrayList(-1L);
            }
            reqDto.setAppIds(intersectionAppIds);
        } else if (Optional.ofNullable(reqDto.getConvertCostAppStatus()).orElse(0) == 2) {
            // 没设置转化成本应用
            // 直接设置排除应用id，其他无效查询可忽略，
            if (CollectionUtils.isEmpty(reqDto.getAppIds())) {
                // Status 2 with no requested apps excludes every costed app by id rather than
                // listing the remaining apps.
                reqDto.setExcludeAppIds(existAppIds);
            } else {
                // removeAll edits the caller's list in place: [5, 7] minus {7, 9} leaves [5],
                // while [7] leaves nothing and falls through to the [-1] filter below.
                reqDto.getAppIds().removeAll(existAppIds);

                // 如果是查询指定应用id，而如果此应用id设置了转化成本，不需要输出，则查询条件为固定值
                if (CollectionUtils.isEmpty(reqDto.getAppIds())) {
                    reqDto.setAppIds(Lists.newArrayList(-1L));
                }
            }
        }
        // Any other status, including null read as 0, leaves the filters untouched; the cost map
        // is returned in every case.
        return appConvertCost;
    }

    /**
     * 应用id交集获取
     * 
     * @param reqAppIds
     * @param existAppIds
     */
    private List<Long> intersectionAppIds(List<Long> reqAppIds, List<Long> existAppIds) {
        // No requested ids means no restriction, so the costed list itself is returned, not a
        // copy; the caller still turns an empty list into [-1].
        if (CollectionUtils.isEmpty(reqAppIds)) {
            return existAppIds;
        }
        if (CollectionUtils.isEmpty(existAppIds)) {
            return Lists.newArrayList();
        }
        return (List<Long>) CollectionUtils.intersection(reqAppIds, existAppIds);
    }

    @Override
    public Integer batchInsertFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> list) {
        // A null or empty list skips the DAO and reports 0 inserted rows.
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return orientationFocusAppConvertCostDAO.batchInsert(BeanTranslateUtil.translateListObject(list,
                OrientationFocusAppConvertCostDO.class));
    }

    @Override
    public Integer batchUpdateFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        // Rows are updated one at a time by id, changing only convertCost, and the per-row counts
        // are summed; for example, results of 1, 0 and 1 give 2.
        int count = 0;
        for (OrientationFocusAppConvertCostDto focusAppConvertCost : list) {
            Integer updateNum = orientationFocusAppConvertCostDAO.updateAppConvertCost(focusAppConvertCost.getId(),
                    focusAppConvertCost.getConvertCost());
            count += updateNum;
        }
        return count;
    }

    @Override
    public List<OrientationFocusAppConvertCostDto> selectOrientationFocusAppConvertCost(Long orientationId,
            Integer subtype) {
        // Both keys are required; if either is null, an empty list is returned without a query.
        if (orientationId == null || subtype == null) {
            return Collections.emptyList();
        }
        List<OrientationFocusAppConvertCostDO> resultList = orientationFocusAppConvertCostDAO
                .selectByOrientationIdAndSubtype(orientationId, subtype);
        return BeanTranslateUtil.translateListObject(resultList, OrientationFocusAppConvertCostDto.class);
    }
}
