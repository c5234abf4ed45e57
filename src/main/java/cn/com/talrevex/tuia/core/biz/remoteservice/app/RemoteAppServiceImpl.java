/*
 * Serves app records and app shield tags to remote callers. Most methods are thin adapters: they
 * translate the incoming DTO to a domain object with BeanTranslateUtil or BeanUtils, delegate to
 * AppService, and wrap the result in a DubboResult. On a caught exception they log through the
 * inherited logger and return the inherited exceptionFailure result, or 0 for the
 * Integer-returning updates. selectAppShieldTags holds the real logic. It picks the app-level or
 * slot-level flow strategy from the app's isHandledSlot flag, then checks the strategy's switch,
 * active time window, weekly periods and regions. It returns that strategy's tags if any, and
 * otherwise falls back to the tags stored on the app plus its resource-tag rows. No mutable state
 * is shared between calls beyond the injected services.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppIdDto;
import cn.com.talrevex.tuia.core.api.dto.app.ReqPageQueryAppDataDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.biz.bo.app.AppFlowStrategyBO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exceptions are handled differently across methods: some catch any Exception, others only
 * TuiaCoreException and let anything else propagate, and selectUnInitAppIdList has no handler at
 * all.
 */
@RestController
public class RemoteAppServiceImpl extends RemoteBaseService implements RemoteAppService {

    @Autowired
    private AppService appService;

    @Autowired
    private ResourceTagsService resourceTagsService;

    @Autowired
    private AppFlowStrategyBO appFlowStrategyBO;

    @Autowired
    private SlotFlowStrategyService slotFlowStrategyService;

    /**
     * transformCityCode returns this value when the request has no area code, so such a request
     * passes a strategy's region filter only if that list contains this exact string.
     */
    private static final String OTHER_CITY = "0";

    /**
     * Catches any Exception, so unexpected runtime errors from the service also come back as a
     * failure result instead of propagating.
     */
    @Override
    public DubboResult<Integer> updateFlowBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags){
        try {
            return DubboResult.successResult(appService.updateFlowBannedTag(appId,flowBannedTags,flowBannedAdvertTags));

        } catch (Exception e) {
            logger.info("RemoteAppServiceImpl.updateBannedTag error ");
            return exceptionFailure(e);
        }
    }


    /**
     * Only TuiaCoreException is converted into a failure result; any other exception from the
     * service reaches the remote caller as is.
     */
    @Override
    public DubboResult<Integer> updateBannedTag(Long appId, String bannedTags,String bannedAdvertTags,Integer switchLuckybag){
        try {
            return DubboResult.successResult(appService.updateBannedTag(appId,bannedTags,bannedAdvertTags,switchLuckybag));

        } catch (TuiaCoreException e) {
            logger.info("RemoteAppService.updateBannedTag error,appId=[{}],bannedTags=[{}],bannedAdvertTags=[{}]", appId, bannedTags,bannedAdvertTags);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AppDto> selectByAppId(Long appId) {
        try {
            // The domain object is translated field by field into AppDto before it is returned, so
            // callers never receive AppDO.
            AppDO app = appService.selectByAppId(appId);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(app, AppDto.class));
        } catch (Exception e) {
            logger.info("appService.selectByAppId error,appId=[{}]", appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> selectListByAppIds(List<Long> appIds) {
        try {
            // The id list is passed through unchanged; duplicate or unknown ids are left to the
            // service and its query.
            List<AppDO> appList = appService.selectListByAppIds(appIds);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectListByAppIds error,appIds=[{}]", appIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectAppIdsByName(String appName) {
        try {
            return DubboResult.successResult(appService.selectAppIdsByName(appName));
        } catch (Exception e) {
            logger.info("appService.selectAppIdsByName error,appName=[{}]", appName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insertData(List<AppDto> list) {
        try {
            // The whole list is translated to AppDO before insertion, and the returned Integer is
            // whatever count the service reports.
            return DubboResult.successResult(appService.insertData(BeanTranslateUtil.translateListObject(list, AppDO.class)));
        } catch (TuiaCoreException e) {
            logger.info("appService.insertData error,appList=[{}]", list);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<AppDto>> exportTagData() {
        try {
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appService.exportTagData(), AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.exportTagData error");
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<AppDto>> selectListByPage(ReqPageQueryAppDataDto req) {
        try {
            // Shares the PageQueryAppDataEntity conversion with selectAmountByPage, so the page
            // rows and the total count are computed from the same filter fields.
            List<AppDO> appList = appService.selectListByPage(BeanTranslateUtil.translateObject(req, PageQueryAppDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectListByPage error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectAmountByPage(ReqPageQueryAppDataDto req) {
        try {
            return DubboResult.successResult(appService.selectAmountByPage(BeanTranslateUtil.translateObject(req, PageQueryAppDataEntity.class)));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectAmountByPage error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> getAppData(Long minId, Long maxId, Integer pageSize) {
        try {
            // The id bounds and page size go to the service untouched, and the range semantics are
            // decided there.
            List<AppDO> appList = appService.getAppData(minId, maxId, pageSize);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.getAppData error,minId=[{}],maxId=[{}],pageSize=[{}]", minId, maxId, pageSize);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insertManagerData(AppDto apps){
        try {
            // A single DTO is translated and inserted; the update method below follows the same
            // translate-then-delegate path.
            return DubboResult.successResult(appService.insertManagerData(BeanTranslateUtil.translateObject(apps, AppDO.class)));
        } catch (TuiaCoreException e) {
            logger.info("appService.insertManagerData error,app=[{}]", apps);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateManagerData(AppDto apps){
        try {
            return DubboResult.successResult(appService.updateManagerData(BeanTranslateUtil.translateObject(apps, AppDO.class)));
        } catch (TuiaCoreException e) {
            logger.info("appService.updateManagerData error,app=[{}]", apps);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AppIdDto> getIdsByManager() {
        try {
            // The service result is translated into AppIdDto, so only the fields the two types
            // share are carried over.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(appService.getIdsByManager(), AppIdDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.getIdsByManager error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectTuiaAppCount() {
        try {
            return DubboResult.successResult(appService.selectTuiaAppCount());
        } catch (TuiaCoreException e) {
            logger.info("appService.selectTuiaAppCount error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectAllAppIds() {
        try {
            return DubboResult.successResult(appService.selectAllAppIds());
        } catch (TuiaCoreException e) {
            logger.info("appService.selectAllAppIds error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateSendLuckybag(Long appId, Integer isSendLuckybag) {
        try {
            return DubboResult.successResult(appService.updateSendLuckybag(appId,isSendLuckybag));
        } catch (TuiaCoreException e) {
            logger.info("appService.updateManagerData error,appId=[{}],isSendLuckybag=[{}]", appId,isSendLuckybag);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectIdsByAppDataReq(GetAppDataReq req) {
        try {
            // GetAppDataReq is converted to GetAppDataEntity first, so only the fields the two
            // types share reach the id query.
            return DubboResult.successResult(appService.selectIdsByAppDataReq(BeanTranslateUtil.translateObject(req, GetAppDataEntity.class)));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectIdsByAppDataReq error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> selectAllAppInfo() {
        try {
            List<AppDO> appList = appService.selectAllAppInfo();
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectAllAppInfo error");
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer batchUpdateApp(List<AppDto> list) {
        try {
            // Uses BeanUtils.copyList rather than BeanTranslateUtil. Any exception is logged with
            // its stack trace and turned into 0, so a caller sees 0 both on failure and when the
            // service reports no updated rows.
            return appService.batchUpdateApp(BeanUtils.copyList(list, AppDO.class));
        } catch (Exception e) {
            logger.error("appService.batchUpdateApp error", e);
            return 0;
        }
    }

    @Override
    public Integer updateIsHandledSlotByAppId(AppDto appDto) {
        try {
            AppDO appDO = BeanTranslateUtil.translateObject(appDto, AppDO.class);
            // On failure this logs only a message without the exception and returns 0, so the
            // cause is not recorded here.
            return appService.updateIsHandledSlotByAppId(appDO);
        } catch (Exception e) {
            logger.error("appService.updateIsHandledSlotByAppId error!");
            return 0;
        }
    }

    @Override
    public Integer updateAppToAlreadyHandledWhitList(AppDto appDto) {
        try {
            AppDO appDO = BeanTranslateUtil.translateObject(appDto, AppDO.class);
            // Same pattern as updateIsHandledSlotByAppId: translate, delegate, and return 0 on any
            // exception.
            return appService.updateAppToAlreadyHandledWhitList(appDO);
        } catch (Exception e) {
            logger.error("appServiceImpl.updateAppToAlreadyHandledWhitList error!");
            return 0;
        }
    }

    @Override
    public List<String> selectAppShieldTags(Long appId, Long slotId, Integer areaCode) throws BizException {
        try {

            // A null or non-positive id short-circuits to an empty list without touching the
            // database.
            if (appId == null || appId <= 0) {
                return Lists.newArrayList();
            }

            AppDO appDO = appService.selectByAppId(appId);
            if (appDO == null) {
                return Lists.newArrayList();
            }

            // The flag selects the strategy source: 0 for the app, 1 for the slot. A null flag
            // fails when it is unboxed inside fetchFlowStrategyTags, and the catch below rethrows
            // that as BizException.
            Integer isHandledSlot = appDO.getIsHandledSlot();
            List<String> flowStrategyTagList = fetchFlowStrategyTags(appId, slotId, isHandledSlot, areaCode);
            // Strategy tags take precedence. The stored app tags are used only when the strategy
            // is missing, inactive, or yields no tags.
            if (CollectionUtils.isNotEmpty(flowStrategyTagList)) {
                return flowStrategyTagList;
            }
            return fetchAppMgtTags(appDO);

        } catch (Exception e) {
            // Every exception from the lookup, including JSON parse errors from the period data,
            // is logged with its stack trace and rethrown as BizException carrying the ids.
            logger.error("媒体查询屏蔽标签异常，appId={}, slotId={}”，areaCode={}", appId, slotId, areaCode, e);
            throw new BizException(String.format("媒体查询屏蔽标签异常，appId=%d, slotId=%d”，areaCode=%d", appId, slotId, areaCode));
        }
    }


    /**
     * 获取媒体流量策略中屏蔽标签
     */
    private List<String> fetchFlowStrategyTags(Long appId, Long slotId, Integer isHandleSlot, Integer areaCode) throws TuiaCoreException {

        // Flag 0 reads the app strategy and flag 1 reads the slot strategy. Any other value leaves
        // all three DTOs null, so the method returns an empty list.
        List<String> result = Lists.newArrayList();
        RspEngineAppFlowStrategyDto flowStrategyDto = null;
        AppFlowStrategyDto appFlowStrategyDto = null;
        SlotFlowStrategyDto slotFlowStrategyDto = null;

        if (isHandleSlot == 0) {
            appFlowStrategyDto = appFlowStrategyBO.findAppFlowStrategyDtoByAppId(appId);
            // Both strategy kinds are copied into RspEngineAppFlowStrategyDto so that
            // isStrategyValid can check them through a single type.
            flowStrategyDto = BeanUtils.copy(appFlowStrategyDto, RspEngineAppFlowStrategyDto.class);
        } else if (isHandleSlot == 1) {
            slotFlowStrategyDto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(slotId);
            flowStrategyDto = BeanUtils.copy(slotFlowStrategyDto, RspEngineAppFlowStrategyDto.class);
        }

        // The tags are read from the original DTO rather than the copy, because only the slot
        // strategy carries material tags.
        if (flowStrategyDto != null && isStrategyValid(flowStrategyDto, areaCode)) {

            String bannedAdvertTags = null;
            String bannedTags = null;
            String bannedPromoteUrlTags = null;
            String bannedMaterialTags = null;

            // Only one of appFlowStrategyDto and slotFlowStrategyDto can be non-null, because the
            // branches above are exclusive, so these two blocks never overwrite each other.
            if (appFlowStrategyDto != null) {
                bannedAdvertTags = appFlowStrategyDto.getFlowBannedAdvertTags();
                bannedTags = appFlowStrategyDto.getFlowBannedTags();
                bannedPromoteUrlTags = appFlowStrategyDto.getPromoteUrlTagNums();
            }

            if (slotFlowStrategyDto != null) {
                bannedAdvertTags = slotFlowStrategyDto.getFlowBannedAdvertTags();
                bannedTags = slotFlowStrategyDto.getFlowBannedTags();
                bannedPromoteUrlTags = slotFlowStrategyDto.getPromoteUrlTagNums();
                bannedMaterialTags = slotFlowStrategyDto.getFlowShieldMaterialTagNums();
            }

            result.addAll(StringTool.getStringListByStr(bannedAdvertTags));
            result.addAll(StringTool.getStringListByStr(bannedTags));
            result.addAll(StringTool.getStringListByStr(bannedPromoteUrlTags));
            result.addAll(StringTool.getStringListByStr(bannedMaterialTags));

        }

        // distinct() keeps the first occurrence of each tag in insertion order, removing
        // duplicates across the four tag fields. The fallback fetchAppMgtTags does not
        // deduplicate.
        return result.stream().distinct().collect(Collectors.toList());

    }

    /**
     * Checks run in this order and the first failure returns false: the switch must equal 1, the
     * current time must be inside the window, the current weekday and time must fall in a period,
     * and the area must be listed when regions are set.
     */
    private boolean isStrategyValid(RspEngineAppFlowStrategyDto flowStrategyDto, Integer areaCode) {
        if (flowStrategyDto == null) {
            return false;
        }

        // 判断媒体全局开关
        if (1 != flowStrategyDto.getSwitchStrategy()) {
            return false;
        }

        // A single Date instance is shared by the time-window and period checks so both judge the
        // same instant.
        Date date = new Date();
        if (!isTimeValid(flowStrategyDto, date)) {
            return false;
        }

        if (!isMinuteValid(flowStrategyDto.getValidPeriod(), date)) {
            return false;
        }

        if (StringUtils.isNotBlank(flowStrategyDto.getValidRegions())) {
            // Regions are split on commas without trimming, and the mapped city code must equal an
            // entry exactly. With regions "3301,31" and areaCode 310000, the code maps to "31" and
            // matches. Blank regions mean any area is accepted.
            List<String> regions = Arrays.asList(flowStrategyDto.getValidRegions().split(","));
            return regions.contains(transformCityCode(areaCode));
        }

        return true;
    }

    /**
     * 直辖市特殊areaCode
     */
    private static final Set<Integer> MUNICIPALITIES_SPECIAL_AREA_CODE = Sets.newHashSet(11, 12, 31, 50, 81, 82);
    /**
     * Maps an area code to the string form used in validRegions. For 330106, the code is not a
     * multiple of 10000, so the result is 330106/100 = "3301". For 330000, 33 is not in the set,
     * so the result is 33*100+99 = "3399". For 310000, 31 is in the set, so the result stays "31".
     */
    private String transformCityCode(Integer areaCode) {
        if (null == areaCode) {
            return OTHER_CITY;
        }
        int cityId;
        if (areaCode % 10000 == 0) {
            cityId = areaCode / 10000;
            //直辖市特殊处理
            if (!MUNICIPALITIES_SPECIAL_AREA_CODE.contains(cityId)) {
                cityId = cityId * 100 + 99;
            }
        } else {
            cityId = areaCode / 100;
        }
        return String.valueOf(cityId);
    }

    /**
     * 判断待投放的媒体是否在有效分钟内
     *
     * @return true在策略分钟内
     */
    private boolean isMinuteValid(String validPeriod, Date date) {
        // An empty or blank period configuration imposes no restriction, and the strategy is
        // treated as active at any time.
        List<RspEngineAppFlowStrategyDto.ValidPeriodDto> validPeriodDtoList = getValidPeriodDtoList(validPeriod);
        if (CollectionUtils.isEmpty(validPeriodDtoList)) {
            return Boolean.TRUE;
        }

        //当前星期的天
        int day = getWeekOfDate(date);
        //当前小时
        int curHour = Integer.valueOf(DateUtils.getMinuteOnlyStr(date).substring(0, 2));
        // A new SimpleDateFormat is created on every call instead of being shared, because the
        // class keeps mutable parsing state. "HHmm" at 09:05 gives "0905", which parses to 905.
        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm");
        int curMinute = Integer.valueOf(hhmm.format(date));
        int begin;
        int end;
        for (RspEngineAppFlowStrategyDto.ValidPeriodDto vd : validPeriodDtoList) {
            if (vd.getWeek() == day) {
                // The length of hourBegin alone selects the unit. A two-character value such as
                // "09" with end "18" is compared inclusively against the hour, so 18:45 passes. A
                // value such as "0930" with end "1800" is compared against HHmm, so 18:45 (1845)
                // fails.
                if (vd.getHourBegin().length() == 2) {
                    begin = Integer.valueOf(vd.getHourBegin());
                    end = Integer.valueOf(vd.getHourEnd());
                    if (begin <= curHour && end >= curHour) {
                        return Boolean.TRUE;
                    }
                } else {
                    begin = Integer.valueOf(vd.getHourBegin());
                    end = Integer.valueOf(vd.getHourEnd());
                    if (begin <= curMinute && end >= curMinute) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * 获取当天是星期几
     */
    private static int getWeekOfDate(Date dt) {
        // Uses the JVM default time zone. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
        // the result runs from 0 for Sunday to 6 for Saturday and must match the "week" values in
        // the period JSON.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return w;
    }

    /**
     * Expects JSON such as [{"week":1,"time":[{"startHour":"09","endHour":"18"}]}] and flattens it
     * into one ValidPeriodDto per time entry. A missing "week" reads as 0, a missing "time" throws
     * when toString is called on null, and malformed JSON throws from fastjson.
     */
    public List<RspEngineAppFlowStrategyDto.ValidPeriodDto> getValidPeriodDtoList(String validPeriod) {
        List<RspEngineAppFlowStrategyDto.ValidPeriodDto> list = new ArrayList<RspEngineAppFlowStrategyDto.ValidPeriodDto>();

        if (StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                int week = job.getIntValue("week");
                JSONArray temp = JSON.parseArray(job.get("time").toString());
                for (int j = 0; j < temp.size(); j++) {
                    JSONObject t = temp.getJSONObject(j);
                    String hourBegin = t.getString("startHour");
                    String hourEnd = t.getString("endHour");
                    list.add(new RspEngineAppFlowStrategyDto.ValidPeriodDto(week, hourBegin, hourEnd));
                }
            }
        }
        return list;
    }

    /**
     * 时间段判定，true：在有效时间段里
     */
    private boolean isTimeValid(RspEngineAppFlowStrategyDto flowStrategyDto, Date date) {
        // Despite the getter names, the two dates are used as the bounds during which the strategy
        // is active. The current time must be strictly after the start and strictly before the
        // end, and a null bound leaves that side open.
        if (flowStrategyDto.getInvalidStartTime() == null && flowStrategyDto.getInvalidEndTime() == null) {
            return true;
        }

        Date startTime = flowStrategyDto.getInvalidStartTime();
        Date endTime = flowStrategyDto.getInvalidEndTime();
        return (startTime == null || date.after(startTime)) && (endTime == null || date.before(endTime));
    }


    /**
     * 获取媒体管理中屏蔽标签
     */
    private List<String> fetchAppMgtTags(AppDO appDO) {

        // Collects, in order, the app's banned tags, its banned advert tags, and then the tag
        // numbers of two resource-tag rows. Duplicates are kept, and 30 is only the initial
        // capacity.
        List<String> result = Lists.newArrayListWithCapacity(30);

        // 广告素材和广告标签
        result.addAll(StringTool.getStringListByStr(appDO.getBannedTags()));
        result.addAll(StringTool.getStringListByStr(appDO.getBannedAdvertTags()));

        // 屏蔽落地页标签
        ResourceTagsDto urlTagsDto = resourceTagsService.selectResourceTagsById(appDO.getAppId(), ResourceTagsTypeEnum.APP_BANNED_URL_TAG.getCode());
        if (urlTagsDto != null) {
            result.addAll(StringTool.getStringListByStr(urlTagsDto.getTagNums()));
        }

        // 屏蔽素材标签
        ResourceTagsDto materialTagsDto = resourceTagsService.selectResourceTagsById(appDO.getAppId(), ResourceTagsTypeEnum.APP_SHIELD_MATERIAL_TAG.getCode());
        if (materialTagsDto != null) {
            result.addAll(StringTool.getStringListByStr(materialTagsDto.getTagNums()));
        }

        return result;

    }

    @Override
    public List<Long> selectUnInitAppIdList() {
        // Not wrapped in try/catch, so any exception from the service propagates to the remote
        // caller unchanged.
        return appService.selectUnInitAppIdList();
    }
}
