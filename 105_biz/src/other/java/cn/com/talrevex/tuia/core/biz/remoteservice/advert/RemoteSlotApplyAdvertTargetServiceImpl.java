/*
 * Serves slot-application requests for recommended adverts and reports stats on them. commitApply
 * writes one application row per request, then one relation row per request that links the
 * application to its advert, pairing the two by list position. queryAdvertInfoByIds joins adverts
 * with their AE admin names, fetched from the SSO service, and with three tag sources. The two
 * paged stat queries share paramCheck and buildQueryEntity. Each runs a count first and fetches
 * rows only when the count is non-zero, deriving ratio fields per row with
 * DataTool.divideLongValue.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.RecommendTargetSlotStatDataDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotApplyTargetStatDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.SlotApplyTargetStatReq;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SlotApplyAdvertTargetDto;
import cn.com.talrevex.tuia.core.api.enums.ApplyStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteSlotApplyAdvertTargetService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AppAdvertWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.WhiteApplyRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.RecommendTargetSlotDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.WhiteApplyRelationDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.RecommendTargetSlotDayDO;
import cn.com.talrevex.tuia.core.biz.entity.SlotApplyTargetStatEntity;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 资源位申请广告推荐目标访问量
 */
@RestController
public class RemoteSlotApplyAdvertTargetServiceImpl implements RemoteSlotApplyAdvertTargetService {

    private static final Logger log = LoggerFactory.getLogger(RemoteSlotApplyAdvertTargetServiceImpl.class);

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AppAdvertWhiteApplyDAO appAdvertWhiteApplyDAO;

    /**
     * Remote SSO lookup of admin names; queryAdvertInfoByIds catches its failures so that advert
     * info still comes back, just without AE names.
     */
    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private WhiteApplyRelationDAO whiteApplyRelationDAO;

    /**
     * Source of the aggregated and daily stat rows, and of their counts and sums.
     */
    @Autowired
    private RecommendTargetSlotDayDao recommendTargetSlotDayDao;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private ResourceTagsDAO  resourceTagsDAO;


    @Override
    public Boolean commitApply(List<SlotApplyAdvertTargetDto> applyList) {
        if (CollectionUtils.isEmpty(applyList)){
            return false;
        }

        // 生成申请数据,批量插入申请表
        List<AppAdvertWhiteApplyDO> addApplyList = Lists.newArrayList();
        for (SlotApplyAdvertTargetDto applyAdvertTarget : applyList) {
            AppAdvertWhiteApplyDO apply = new AppAdvertWhiteApplyDO();
            apply.setAppId(applyAdvertTarget.getAppId());
            // Each application starts in the applying status with apply source 2 and no strategy
            // types. The slot id is stored as text by string concatenation, so slot 123 becomes
            // "123" and a null slot id becomes the string "null".
            apply.setApplyStatus(ApplyStatusEnum.applying.getApplyStatus());
            apply.setSlotIds(applyAdvertTarget.getSlotId() + "");
            apply.setApplySource(2);
            apply.setStrategyTypes(null);
            addApplyList.add(apply);
        }
        Integer insertNum = appAdvertWhiteApplyDAO.batchInsert(addApplyList);
        if (insertNum <= 0){
            return false;
        }

        // 生成白名单申请关联数据，批量插入数据库
        List<Long>  applyIds = addApplyList.stream().map(AppAdvertWhiteApplyDO::getId).collect(Collectors.toList());

        // The ids are read back from the same objects after batchInsert, so this relies on the DAO
        // writing generated keys into addApplyList. Both loops walk applyList in the same order,
        // so applyIds.get(i) is the application built from the i-th request.
        List<WhiteApplyRelationDO> applyRelationList = Lists.newArrayList();
        int i = 0;

        for (SlotApplyAdvertTargetDto applyAdvertTarget : applyList) {
            WhiteApplyRelationDO applyRelation = new WhiteApplyRelationDO();
            applyRelation.setApplyId(applyIds.get(i));
            // Source type 1 is paired with the advert id as the source id; forecast and weekly CVR
            // are copied from the request unchanged.
            applyRelation.setSourceType(1);
            applyRelation.setSourceId(applyAdvertTarget.getAdvertId());
            applyRelation.setForecastCvr(applyAdvertTarget.getForecastCvr());
            applyRelation.setNearlyWeekCvr(applyAdvertTarget.getNearlyWeekCvr());
            applyRelationList.add(applyRelation);
            i++;
        }
        whiteApplyRelationDAO.batchInsert(applyRelationList);

        return true;
    }

    @Override
    public List<AdvertBaseInfoDto> queryAdvertInfoByIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)){
            return Collections.emptyList();
        }

        // 查询广告ae关系
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Collectors.toMap throws IllegalStateException on a repeated key, so this needs at most
        // one permission row per advert; the same holds for the admin, advert tag and promote tag
        // maps below.
        Map<Long, Long> advertAeMap = dataPermissionList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        List<AdminDto> adminList = null;
        // A failed SSO call is logged and replaced with an empty list, so every aeName is left
        // unset instead of the whole query failing.
        try {
            adminList = remoteAdminService.batchFindAdminByIds(dataPermissionList.stream()
                    .map(DataPermissionDO::getAeId).collect(Collectors.toList()));
        } catch (Exception e) {
            log.error("调用sso接口异常", e);
            adminList = Lists.newArrayList();
        }
        Map<Long, AdminDto> adminMap = adminList.stream().collect(Collectors.toMap(AdminDto::getId, Function.identity()));

        // 广告标签
        List<AdvertTagDO> advertTags = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        Map<Long, AdvertTagDO> advertTagMap = advertTags.stream().collect(Collectors.toMap(AdvertTagDO::getAdvertId, Function.identity()));

        // 广告精准投放标签
        List<ResourceTagsDO> advertPromoteTags = resourceTagsDAO.selectResourceTagsDOByIds(advertIds, ResourceTagsTypeEnum.AD.getCode());
        Map<Long, String> advertPromoteTagMap = advertPromoteTags.stream().collect(Collectors.toMap(ResourceTagsDO::getResourceId, ResourceTagsDO::getTagNums));


        List<AdvertBaseInfoDto> resultList = Lists.newArrayList();
        for (AdvertDO advert : advertList) {
            AdvertBaseInfoDto baseInfo = new AdvertBaseInfoDto();
            baseInfo.setAdvertId(advert.getId());
            baseInfo.setAdvertName(advert.getAdvertName());

            // aeName stays null when the advert has no permission row or when its AE id has no
            // matching admin.
            Long aeId = advertAeMap.get(advert.getId());
            if (aeId!=null){
                AdminDto admin = adminMap.get(aeId);
                if (admin!=null){
                    baseInfo.setAeName(admin.getName());
                }
            }

            // Tags are merged into one flat list in this order: match tags, banned tags, then
            // precise-targeting tags. Blank strings add nothing, so an advert with no tags gets an
            // empty list rather than null.
            List<String> advertTagList = Lists.newArrayList();
            AdvertTagDO advertTag = advertTagMap.get(advert.getId());
            if (advertTag!=null&& StringUtils.isNotBlank(advertTag.getMatchTagNums())){
                advertTagList.addAll(StringTool.getStringListByStr(advertTag.getMatchTagNums()));
            }
            if (advertTag!=null && StringUtils.isNotBlank(advertTag.getAdvertBannedTagNums())){
                advertTagList.addAll(StringTool.getStringListByStr(advertTag.getAdvertBannedTagNums()));
            }
            String promoteTag = advertPromoteTagMap.get(advert.getId());
            if (StringUtils.isNotBlank(promoteTag)){
                advertTagList.addAll(StringTool.getStringListByStr(promoteTag));
            }

            baseInfo.setAdvertTags(advertTagList);
            resultList.add(baseInfo);
        }
        return resultList;
    }

    @Override
    public RecommendTargetSlotStatDataDto pageQuerySlotApplyTargetStatData(SlotApplyTargetStatReq req) throws BizException {
        // 校验必要参数
        if (!paramCheck(req)){
            throw new BizException(ErrorCode.E0001005.getDesc());
        }

        // Built before any query so that a zero count returns zeros and an empty page instead of
        // null fields.
        RecommendTargetSlotStatDataDto result = initResultData(req);

        SlotApplyTargetStatEntity queryEntity = buildQueryEntity(req);

        // 先查询count，是否有数据
        Integer count = recommendTargetSlotDayDao.countSlotApplyTargetStatData(queryEntity);
        if (count==0){
            return result;
        }

        // 查询累计值
        RecommendTargetSlotDayDO sumData = recommendTargetSlotDayDao.sumSlotApplyTargetStatData(queryEntity);
        result.setTargetLaunchTotal(sumData.getTargetLaunch());
        result.setTargetLaunchRatioTotal(DataTool.divideLongValue(sumData.getTargetLaunch(), sumData.getSlotLaunch()));
        result.setTargetConsumeTotal(sumData.getTargetConsume());
        result.setTargetConsumeRatioTotal(DataTool.divideLongValue(sumData.getTargetConsume(), sumData.getSlotConsume()));

        // 查询列表数据
        List<RecommendTargetSlotDayDO> dataList = recommendTargetSlotDayDao.pageQuerySlotApplyTargetStatData(queryEntity);
        // A page past the end still returns the real count and totals, only with an empty list.
        if (CollectionUtils.isEmpty(dataList)){
            result.setPageList(new PageDto(count, Collections.emptyList(), req.getPageSize()));
            return result;
        }

        // 获取appName
        List<Long> appIds = dataList.stream().map(RecommendTargetSlotDayDO::getAppId).collect(Collectors.toList());
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        Map<Long, String> appNameMap = appList.stream().collect(Collectors.toMap(AppDO::getAppId, AppDO::getAppName));

        List<SlotApplyTargetStatDto> pageList = Lists.newArrayList();
        for (RecommendTargetSlotDayDO data : dataList) {
            // Copies matching properties of the row into the DTO. The ratio fields are then
            // computed from pairs in the same row, for example targetLaunch with slotLaunch.
            SlotApplyTargetStatDto dtoData = (SlotApplyTargetStatDto) BeanTranslateUtil.translateObject(data, SlotApplyTargetStatDto.class);
            dtoData.setAppName(appNameMap.get(data.getAppId()));
            dtoData.setTargetLaunchRatio(DataTool.divideLongValue(data.getTargetLaunch(), data.getSlotLaunch()));
            dtoData.setTargetConsumeRatio(DataTool.divideLongValue(data.getTargetConsume(), data.getSlotConsume()));
            pageList.add(dtoData);
        }

        result.setPageList(new PageDto(count, pageList, req.getPageSize()));
        return result;
    }

    /**
     * Default result for an empty query: all totals are zero, and the page list is empty with
     * count 0 and the requested page size.
     */
    private RecommendTargetSlotStatDataDto initResultData(SlotApplyTargetStatReq req) {
        RecommendTargetSlotStatDataDto emptyResult = new RecommendTargetSlotStatDataDto();
        emptyResult.setTargetConsumeRatioTotal(BigDecimal.ZERO);
        emptyResult.setTargetConsumeTotal(0L);
        emptyResult.setTargetLaunchRatioTotal(BigDecimal.ZERO);
        emptyResult.setTargetLaunchTotal(0L);
        emptyResult.setPageList(new PageDto(0, Collections.emptyList(), req.getPageSize()));
        return emptyResult;
    }

    @Override
    public PageDto<SlotApplyTargetStatDto> pageQuerySlotApplyTargetStatDailyData(SlotApplyTargetStatReq req) throws BizException {
        // 校验必要参数
        if (!paramCheck(req)){
            throw new BizException(ErrorCode.E0001005.getDesc());
        }

        SlotApplyTargetStatEntity queryEntity = buildQueryEntity(req);
        // 先查询count，是否有数据
        Integer count = recommendTargetSlotDayDao.countSlotApplyTargetStatDailyData(queryEntity);
        if (count==0){
            return new PageDto<>(count, Collections.emptyList(), req.getPageSize());
        }

        // 查询列表数据
        List<RecommendTargetSlotDayDO> dataList = recommendTargetSlotDayDao.pageQuerySlotApplyTargetStatDailyData(queryEntity);
        if (CollectionUtils.isEmpty(dataList)){
            return new PageDto<>(count, Collections.emptyList(), req.getPageSize());
        }

        List<SlotApplyTargetStatDto> pageList = Lists.newArrayList();
        for (RecommendTargetSlotDayDO data : dataList) {
            SlotApplyTargetStatDto dtoData = (SlotApplyTargetStatDto) BeanTranslateUtil.translateObject(data, SlotApplyTargetStatDto.class);

            // Per-day rows also carry a date string and two CVR values, each computed from the pv
            // and click counts of its group, target or other.
            dtoData.setCurDate(DateUtils.getDayStr(data.getCurDate()));
            dtoData.setTargetCvr(DataTool.divideLongValue(data.getTargetPv(), data.getTargetClick()));
            dtoData.setOtherCvr(DataTool.divideLongValue(data.getOtherPv(), data.getOtherClick()));
            dtoData.setTargetLaunchRatio(DataTool.divideLongValue(data.getTargetLaunch(), data.getSlotLaunch()));
            dtoData.setTargetConsumeRatio(DataTool.divideLongValue(data.getTargetConsume(), data.getSlotConsume()));

            pageList.add(dtoData);
        }

        return new PageDto<>(count, pageList, req.getPageSize());
    }

    @Nullable
    private SlotApplyTargetStatEntity buildQueryEntity(SlotApplyTargetStatReq req) {
        SlotApplyTargetStatEntity queryEntity = (SlotApplyTargetStatEntity) BeanTranslateUtil.translateObject(req, SlotApplyTargetStatEntity.class);
        queryEntity.setStart((req.getCurrentPage() - 1) * req.getPageSize());

        // appIds is set only when a name is given; a blank name leaves whatever the property copy
        // produced.
        if (StringUtils.isNotBlank(req.getAppName())){
            List<Long> appIds = getAppIdsByName(req.getAppName());
            queryEntity.setAppIds(appIds);
        }
        return queryEntity;
    }

    private List<Long> getAppIdsByName(String appName) {
        List<Long> appIds = appDAO.selectAppIdsByName(appName);
        if (CollectionUtils.isEmpty(appIds)){
            // 名称无匹配时用不存在的id，使查询结果为空
            return Lists.newArrayList(-1L);
        }
        return appIds;
    }

    /**
     * Requires startDate and endDate to be non-blank and currentPage and pageSize to be non-null.
     * On failure it logs at info level and returns false, and both callers turn that into
     * BizException. The dates are checked only for presence, not parsed.
     */
    private boolean paramCheck(SlotApplyTargetStatReq req) {
        if (StringUtils.isBlank(req.getStartDate()) || StringUtils.isBlank(req.getEndDate())){
            log.info("pageQuerySlotApplyTargetStatData 查询时间区间必传");
            return false;
        }
        if (req.getCurrentPage()==null || req.getPageSize()==null){
            log.info("pageQuerySlotApplyTargetStatData 查询分页参数必传");
            return false;
        }
        return true;
    }

}
