/*
 * Saves and loads the flow strategy for an app, converting between the caller's DTO and the stored
 * DO. On save, three enable flags are set or cleared as switch codes on the DO. Day strings become
 * whole-day bounds, and the weekly schedule JSON is reduced to its in-effect slots. The record is
 * then inserted or updated for the app, the banned tags are written to the app record, and caches
 * are cleared. Loading reverses this: switches are split back into flags, and the stored schedule
 * is expanded into a full seven-day grid of 48 slots per day.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.ValidPeriodJsonDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategyValidPeriodHourEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.biz.bo.app.AppFlowStrategyBO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.StrategyTypeEnum;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The logger and the cache-deletion helpers used below come from BaseCacheService.
 */
@Service
public class AppFlowStrategyBOImpl extends BaseCacheService implements AppFlowStrategyBO {


    @Autowired
    private AppFlowStrategyService appFlowStrategyService;

    @Autowired
    private AppService appService;

    @Autowired
    private AppWhiteListService appWhiteListService;


    /**
     * Returns true on success. Only TuiaCoreException is caught and turned into false. A malformed
     * day string makes Joda throw IllegalArgumentException, which propagates to the caller
     * instead.
     */
    @Override
    public Boolean addOrUpdateAppFlowStrategy(AppFlowStrategyDto appFlowStrategyDto) {
        try {
            AppFlowStrategyDO appFlowStrategyDO = BeanTranslateUtil.translateObject(appFlowStrategyDto, AppFlowStrategyDO.class);
            // Each flag either grants or ungrants its own switch code, so turning a flag off is
            // written to the DO as well as turning it on.
            if(appFlowStrategyDto.getSwitchStrategy()==EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            }else{
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            }
            if(appFlowStrategyDto.getSwitchLuckybag()==EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            }else{
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            }
            if(appFlowStrategyDto.getSwitchProxy()==EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            }else{
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            }

            if (StringUtils.isNotBlank(appFlowStrategyDto.getInvalidEndTime())) {
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(appFlowStrategyDto.getInvalidEndTime());
                // last millisecond of the given day
                DateTime endDate = dateTime.millisOfDay().withMaximumValue();
                appFlowStrategyDO.setInvalidEndTime(endDate.toDate());
            }
            // Pairs with the end-of-day bound above, so the invalid range covers both given days
            // in full.
            if (StringUtils.isNotBlank(appFlowStrategyDto.getInvalidStartTime())) {
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(appFlowStrategyDto.getInvalidStartTime());
                DateTime startDate = dateTime.withTimeAtStartOfDay();
                appFlowStrategyDO.setInvalidStartTime(startDate.toDate());
            }
            // The incoming schedule is reduced to only the slots marked in effect before it is
            // stored as JSON.
            if (StringUtils.isNotBlank(appFlowStrategyDto.getValidPeriod())) {
                List<ValidPeriodJsonDto> list = getValidPeriodDtoList(appFlowStrategyDto.getValidPeriod());
                appFlowStrategyDO.setValidPeriod(JSON.toJSONString(list));
            }

            // The lookup by appId decides between insert and update. The found record is also kept
            // for its id, which the white-list cleanup below needs.
            AppFlowStrategyDO appFlowStrategy = appFlowStrategyService.findAppFlowStrategyByAppId(appFlowStrategyDto.getAppId());
            if (appFlowStrategy == null) {
                appFlowStrategyService.insertAppFlowStrategy(appFlowStrategyDO);
            } else {
                appFlowStrategyService.updateAppFlowStrategy(appFlowStrategyDO);
            }

            // Runs only when the white-advert flag is off and a strategy already existed. The
            // cached and stored white-list advert ids for this app, strategy id and flow strategy
            // type are then removed.
            if (EnableStatusEnum.ENABLE_STATUS_FALSE.getCode() == appFlowStrategyDto.getSwitchAppWhiteAdvert() && appFlowStrategy != null) {
                delAppFlowStrategyWhiteListCache(appFlowStrategyDto.getAppId(), appFlowStrategy.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
                appWhiteListService.deleteAdvertIds(appFlowStrategyDto.getAppId(), appFlowStrategy.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
            }
            // Banned tags live on the app record, not on the strategy, so they are updated through
            // AppService. The app cache is deleted afterwards so that later reads see the new
            // values.
            appService.updateFlowBannedTag(appFlowStrategyDto.getAppId(), appFlowStrategyDto.getFlowBannedTags(),
                    appFlowStrategyDto.getFlowBannedAdvertTags());
            delAppCache(appFlowStrategyDto.getAppId());

            return true;
        } catch (TuiaCoreException e) {
            logger.error("add appFlowStrategy error.", e);
            return false;
        }
    }

    /**
     * Returns an empty DTO rather than null when the app has no strategy.
     */
    @Override
    public AppFlowStrategyDto findAppFlowStrategyDtoByAppId(Long appId) throws TuiaCoreException {
        AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyByAppId(appId);
        AppFlowStrategyDto appFlowStrategyDto = new AppFlowStrategyDto();
        if (appFlowStrategyDO == null) {
            return appFlowStrategyDto;
        }

        appFlowStrategyDto = BeanTranslateUtil.translateObject(appFlowStrategyDO, AppFlowStrategyDto.class);
        if (appFlowStrategyDO.getInvalidEndTime() != null) {
            appFlowStrategyDto.setInvalidEndTime(DateUtils.getDayStr(appFlowStrategyDO.getInvalidEndTime()));
        }
        if (appFlowStrategyDO.getInvalidStartTime() != null) {
            appFlowStrategyDto.setInvalidStartTime(DateUtils.getDayStr(appFlowStrategyDO.getInvalidStartTime()));
        }
        // strategyId is filled from the record's id.
        appFlowStrategyDto.setStrategyId(appFlowStrategyDO.getId());
        switchesChange(appFlowStrategyDto, appFlowStrategyDO.getSwitches());
        // The stored schedule holds only in-effect slots, so it is expanded here to the full grid
        // with those slots flagged.
        if (StringUtils.isNotBlank(appFlowStrategyDO.getValidPeriod())) {
            List<ValidPeriodJsonDto> listJson = getDBValidPeriodDtoList(appFlowStrategyDO.getValidPeriod());
            appFlowStrategyDto.setValidPeriod(JSON.toJSONString(listJson));
        }

        // Expects an app row to exist for appId, because its fields are read with no null check.
        AppDO AppDO = appService.selectByAppId(appId);
        appFlowStrategyDto.setFlowBannedAdvertTags(AppDO.getFlowBannedAdvertTags());
        appFlowStrategyDto.setFlowBannedTags(AppDO.getFlowBannedTags());

        // The white-advert flag is not stored. It is true exactly when at least one white-list row
        // exists for this app, strategy id and flow type.
        List<AppWhiteDataDO> AppWhiteList = appWhiteListService.selectWhiteListByAppId(appId, appFlowStrategyDO.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
        if (CollectionUtils.isEmpty(AppWhiteList)) {
            appFlowStrategyDto.setSwitchAppWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode());
        } else {
            appFlowStrategyDto.setSwitchAppWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_TRUE.getCode());
        }
        String promoteUrlTagNums = appFlowStrategyService.getAppFlowPromoteUrlTagNums(appFlowStrategyDO.getAppId());
        appFlowStrategyDto.setPromoteUrlTagNums(promoteUrlTagNums);
        return appFlowStrategyDto;
    }


    /**
     * The inverse of the grant/ungrant step in addOrUpdateAppFlowStrategy: each of the three
     * switch codes is read from switches through SwitchesUtil into its DTO flag.
     */
    public void switchesChange(AppFlowStrategyDto appFlowStrategyDto, int switches) {
        appFlowStrategyDto.setSwitchLuckybag(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
        appFlowStrategyDto.setSwitchStrategy(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
        appFlowStrategyDto.setSwitchProxy(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
    }

    /**
     * Expects a JSON array of objects with week and a time array of slots that carry effect,
     * startHour and endHour. Blank input yields an empty list.
     */
    @Override
    public List<ValidPeriodJsonDto> getValidPeriodDtoList(String validPeriod) {
        List<ValidPeriodJsonDto> list = new ArrayList<>();
        if (StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                int week = job.getIntValue("week");
                List<ValidPeriodJsonDto.HourDto> hourDtoList = new ArrayList<>();
                // Each week entry needs a time member, because toString is called on it directly.
                JSONArray temp = JSON.parseArray(job.get("time").toString());
                for (int j = 0; j < temp.size(); j++) {
                    JSONObject t = temp.getJSONObject(j);
                    String Bool = t.getString("effect");
                    String startHour = t.getString("startHour");
                    String endHour = t.getString("endHour");
                    // Only an effect string exactly equal to "true" counts; "True", "false" or a
                    // missing value drops the slot. For example, a week with two slots marked
                    // "true" and "false" keeps one HourDto.
                    if (StringUtils.isNotBlank(Bool) && Boolean.TRUE.toString().equals(Bool)) {
                        hourDtoList.add(new ValidPeriodJsonDto.HourDto(startHour, endHour));
                    }
                }
                // A week with no in-effect slot is left out entirely, so the result can hold fewer
                // than seven entries.
                if (CollectionUtils.isNotEmpty(hourDtoList)) {
                    list.add(new ValidPeriodJsonDto(week, hourDtoList));
                }
            }

        }
        return list;

    }

    /**
     * Starts from the all-off grid and switches on the slots named in the stored JSON, giving
     * callers every slot of every day.
     */
    @Override
    public List<ValidPeriodJsonDto> getDBValidPeriodDtoList(String validPeriod) {
        List<ValidPeriodJsonDto> list =getAllValidPeriodJsonDto();
        if (StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                int week = job.getIntValue("week");
                // week is used as a 1-based index into the seven-day grid. A value outside 1..7
                // throws IndexOutOfBoundsException. For example, week 3 maps to list.get(2).
                ValidPeriodJsonDto validPeriodJsonDto = list.get(week-1);
                List<ValidPeriodJsonDto.HourDto> hourDtoList = validPeriodJsonDto.getTime();
                JSONArray temp = JSON.parseArray(job.get("time").toString());
                // Acts as a set of stored start hours for this week, sized for the 48 slots.
                Map<String,String> HourMap = new HashMap<>(48);
                for (int j = 0; j < temp.size(); j++) {
                    JSONObject t = temp.getJSONObject(j);
                    String startHour = t.getString("startHour");
                    HourMap.put(startHour,startHour);
                }
                // Slots match on startHour alone, and the stored endHour is ignored. If the same
                // week appears twice, both entries' slots are switched on.
                for(ValidPeriodJsonDto.HourDto hourDto :hourDtoList){
                    if(HourMap.get(hourDto.getStartHour())!=null){
                        hourDto.setEffect(Boolean.TRUE);
                    }
                }
            }

        }
        return list;

    }

    // Seven days, each with 48 slots, all initially not in effect
    private List<ValidPeriodJsonDto>  getAllValidPeriodJsonDto(){
        // Days are numbered 1..7 in list order, which the week-1 index in getDBValidPeriodDtoList
        // depends on.
        List<ValidPeriodJsonDto> list = new ArrayList<>(7);
        for(int i=1;i<=7;i++){
            List<ValidPeriodJsonDto.HourDto> ListHour = new ArrayList<>(48);
            // For j from 1 to 48, slot j ends at the description for j+1, so neighbouring slots
            // share a boundary. The last slot asks AppFlowStrategyValidPeriodHourEnum for 49.
            for(int j=1;j<49;j++){
                String  startHour = AppFlowStrategyValidPeriodHourEnum.getByDesc(j);
                String endHour = AppFlowStrategyValidPeriodHourEnum.getByDesc(j + 1);
                ListHour.add(new ValidPeriodJsonDto.HourDto(startHour, endHour, Boolean.FALSE));
            }
            list.add(new ValidPeriodJsonDto(i, ListHour));
        }
        return list;
    }

}
