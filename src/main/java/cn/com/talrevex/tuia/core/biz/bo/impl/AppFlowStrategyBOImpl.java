/*
 * Saves and loads an app's flow strategy, translating between the API DTO and the stored row. On
 * save, three enable flags are folded into a switch bit field, day strings become whole-day date
 * bounds, and the weekly delivery grid from the front end is shrunk to its effective slots. The
 * row is then inserted or updated by appId, the flow whitelist may be cleared, the app cache is
 * dropped and the app's banned tags are written. Loading reverses the steps: bits are decoded, the
 * compact grid is expanded back to seven days of twelve slots, banned tags come from the app
 * record and the whitelist flag is derived from existing rows.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.ValidPeriodJsonDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategyValidPeriodHourEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.biz.bo.AppFlowStrategyBO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.service.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.app.AppFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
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
import org.springframework.transaction.TransactionStatus;

/**
 * Spring service bean; the logger and delAppCache used on save are inherited from
 * BaseCacheService.
 */
@Service
public class AppFlowStrategyBOImpl extends BaseCacheService implements AppFlowStrategyBO {

    /**
     * Reads and writes strategy rows, one per appId.
     */
    @Autowired
    private AppFlowStrategyService appFlowStrategyService;

    /**
     * Source and target of the app's flow banned tags, which live on the app record rather than
     * the strategy row.
     */
    @Autowired
    private AppService appService;

    /**
     * Whitelist rows, keyed by appId, strategy row id and strategy type.
     */
    @Autowired
    private AppWhiteListService appWhiteListService;

    /**
     * Runs inside the caller's transaction: a TuiaCoreException from any step is logged, the given
     * status is marked rollback-only and false is returned instead of rethrowing; other runtime
     * exceptions propagate uncaught. The existing row is read before the write so its id is still
     * available for the whitelist delete, and the cache is dropped only after the write.
     */
    @Override
    public Boolean addOrUpdateAppFlowStrategy(AppFlowStrategyDto appFlowStrategyDto, TransactionStatus status) {
        try {
            // The switch bits, dates and valid period are set separately below because their DTO
            // form (flags, day strings, full grid JSON) differs from the stored form.
            AppFlowStrategyDO appFlowStrategyDO = BeanUtils.copy(appFlowStrategyDto, AppFlowStrategyDO.class);
        	//设置开关策略
            if (appFlowStrategyDto.getSwitchStrategy() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
                // The flag is compared with the enable code: the bit is granted when equal and
                // revoked otherwise, so any other value, including the disable code, clears it.
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            }else {
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
			}
			//设置开关利是
            if (appFlowStrategyDto.getSwitchLuckybag() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            }else {
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
			}
			//设置开关代理
            if (appFlowStrategyDto.getSwitchProxy() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()) {
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            }else {
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
			}
			//保存过期日期
            if (StringUtils.isNotBlank(appFlowStrategyDto.getInvalidEndTime())) {
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(appFlowStrategyDto.getInvalidEndTime());
                // An end day counts in full: "yyyy-MM-dd" becomes 23:59:59.999 of that day in the
                // default time zone. A malformed string throws from Joda and is not caught below.
                DateTime endDate = dateTime.millisOfDay().withMaximumValue();
                appFlowStrategyDO.setInvalidEndTime(endDate.toDate());
            }
            if (StringUtils.isNotBlank(appFlowStrategyDto.getInvalidStartTime())) {
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(appFlowStrategyDto.getInvalidStartTime());
                // A start day begins at 00:00:00.000, so the invalid range covers whole days at
                // both ends.
                DateTime startDate = dateTime.withTimeAtStartOfDay();
                appFlowStrategyDO.setInvalidStartTime(startDate.toDate());
            }
			//时间段的转换
            if(StringUtils.isNotBlank(appFlowStrategyDto.getValidPeriod())){
                // Stores a compact form that keeps only days with at least one effective slot, not
                // the full grid the front end sends.
                List<ValidPeriodJsonDto> list=getValidPeriodDtoList(appFlowStrategyDto.getValidPeriod());
                // A grid with every slot off still stores "[]", which is not blank, so loading it
                // expands to a grid with all slots off.
                appFlowStrategyDO.setValidPeriod(JSON.toJSONString(list));
            }

            // Existence by appId decides insert or update. The old row is also kept for its id,
            // used in the whitelist delete below.
            AppFlowStrategyDO appFlowStrategy = appFlowStrategyService.findAppFlowStrategyByAppId(appFlowStrategyDto.getAppId());
            if (appFlowStrategy == null) {
                appFlowStrategyService.insertAppFlowStrategy(appFlowStrategyDO);
            } else {
                appFlowStrategyService.updateAppFlowStrategy(appFlowStrategyDO);
            }
			//删除策略白名单
            if (EnableStatusEnum.ENABLE_STATUS_FALSE.getCode() == appFlowStrategyDto.getSwitchAppWhiteAdvert() && appFlowStrategy !=null) {
                // Runs only when the whitelist switch is the disable code and a row existed
                // before; a first insert skips it because no earlier id was read.
                appWhiteListService.deleteAdvertIds(appFlowStrategyDto.getAppId(), appFlowStrategy.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
            }
			//删除缓存
            delAppCache(appFlowStrategyDto.getAppId());
			//更新app屏蔽标签
            appService.updateFlowBannedTag(appFlowStrategyDto.getAppId(),appFlowStrategyDto.getFlowBannedTags(),appFlowStrategyDto.getFlowBannedAdvertTags());
            return true;
        } catch (TuiaCoreException e) {
            logger.error("add appFlowStrategy error.",e);
            // The caller sees false rather than an exception, and the transaction is rolled back
            // when it ends.
            status.setRollbackOnly();
            return  false;
        }
    }

    /**
     * Returns an empty DTO, with every field unset, rather than null when the app has no strategy
     * row.
     */
    @Override
    public AppFlowStrategyDto findAppFlowStrategyDtoByAppId(Long appId) throws TuiaCoreException {
        AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyByAppId(appId);
        AppFlowStrategyDto appFlowStrategyDto = new AppFlowStrategyDto();
        //无策略配置返回AppFlowStrategyDto
        if (appFlowStrategyDO == null) {
            return appFlowStrategyDto;
        }
        appFlowStrategyDto = BeanUtils.copy(appFlowStrategyDO, AppFlowStrategyDto.class);
        //设置过期日期
        if (appFlowStrategyDO.getInvalidEndTime() != null) {
            // Only a day string from DateUtils.getDayStr is exposed, dropping the time of day set
            // on save.
            appFlowStrategyDto.setInvalidEndTime(DateUtils.getDayStr(appFlowStrategyDO.getInvalidEndTime()));
        }
        if (appFlowStrategyDO.getInvalidStartTime() != null) {
            appFlowStrategyDto.setInvalidStartTime(DateUtils.getDayStr(appFlowStrategyDO.getInvalidStartTime()));;
        }
        // The row id is exposed as strategyId; the same id scopes the whitelist query below.
        appFlowStrategyDto.setStrategyId(appFlowStrategyDO.getId());
        //设置开关
        switchesChange(appFlowStrategyDto, appFlowStrategyDO.getSwitches());
        if(StringUtils.isNotBlank(appFlowStrategyDO.getValidPeriod())){
            // Expands the compact stored days into the full 7-day grid, with the stored slots
            // marked effective.
            List<ValidPeriodJsonDto> listJson=getDBValidPeriodDtoList(appFlowStrategyDO.getValidPeriod());
            appFlowStrategyDto.setValidPeriod(JSON.toJSONString(listJson));
        }
        AppDO AppDO1 = appService.selectByAppId(appId);

        // Read from the app record, mirroring save, which writes them through appService.
        appFlowStrategyDto.setFlowBannedAdvertTags(AppDO1.getFlowBannedAdvertTags());
        appFlowStrategyDto.setFlowBannedTags(AppDO1.getFlowBannedTags());
        //设置白名单
        List<AppWhiteDataDO> AppWhiteList = appWhiteListService.selectWhiteListByAppId(appId, appFlowStrategyDO.getId(), StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
        // The whitelist switch is not stored; it is on exactly when whitelist rows exist for this
        // strategy.
        if (CollectionUtils.isEmpty(AppWhiteList)) {
            appFlowStrategyDto.setSwitchAppWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode());
        } else {
            appFlowStrategyDto.setSwitchAppWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_TRUE.getCode());
        }
        return appFlowStrategyDto;
    }

    /**
     * Decodes the switch bit field into the three DTO switch flags.
     */
    public void switchesChange(AppFlowStrategyDto appFlowStrategyDto, int switches) {
        //设置利是开关
        appFlowStrategyDto.setSwitchLuckybag(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
        //设置策略开关
        appFlowStrategyDto.setSwitchStrategy(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
        //设置代理开关
        appFlowStrategyDto.setSwitchProxy(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
    }


    /**
     * 获取前端传参数的有效期集合
     * @param validPeriod
     * @return 由有效时间段组成的集合，允许投放的时间
     */
    public List<ValidPeriodJsonDto> getValidPeriodDtoList(String validPeriod){
        List<ValidPeriodJsonDto> list=new ArrayList<>();
        if(StringUtils.isNotBlank(validPeriod)){
            // Expects an array of day objects, each with an int "week" and a "time" array of slots
            // carrying "effect", "startHour" and "endHour"; getIntValue gives 0 for a missing
            // week.
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i=0;i<obj.size();i++){
                JSONObject job = obj.getJSONObject(i);
                int week=job.getIntValue("week");
                List<ValidPeriodJsonDto.HourDto> hourDtoList=new ArrayList<>();
                // The value is turned back into text and parsed again, so "time" must be present;
                // it may be a nested array or a string holding JSON array text.
                JSONArray temp=JSON.parseArray(job.get("time").toString());
                for (int j=0;j<temp.size();j++){
                    JSONObject t = temp.getJSONObject(j);
                    String Bool=t.getString("effect");
                    String startHour=t.getString("startHour");
                    String endHour=t.getString("endHour");
                    // Only the exact lowercase text "true" marks a slot effective, which a JSON
                    // boolean true also reads as; "TRUE", "1" or a missing effect drop the slot.
                    if (StringUtils.isNotBlank(Bool) && Boolean.TRUE.toString().equals(Bool)){
                        hourDtoList.add(new ValidPeriodJsonDto.HourDto(startHour,endHour));
                    }
                }
                // Days with no effective slot are left out: for week 1 with slots "true" and
                // "false" and week 2 with only "false", the result holds just week 1 with its one
                // slot.
                if (CollectionUtils.isNotEmpty(hourDtoList)){
                    list.add(new ValidPeriodJsonDto(week,hourDtoList));
                }
            }
        }
        return list;
    }

    /**
     * 获取数据库字符串转换DTO
     * @param validPeriod
     * @return 全时间段集合，允许投放的时间段标记为有效
     */
    public List<ValidPeriodJsonDto> getDBValidPeriodDtoList(String validPeriod){
        //默认全时间段集合
        List<ValidPeriodJsonDto> list=getAllValidPeriodJsonDto();
        // Each stored day marks slots in the fresh grid; days absent from the stored text keep all
        // slots off.
        if(StringUtils.isNotBlank(validPeriod)){
            JSONArray obj = JSON.parseArray(validPeriod);
            for (int i=0;i<obj.size();i++){
                JSONObject job = obj.getJSONObject(i);
                int week=job.getIntValue("week");
                // week is a 1-based index into the seven-day grid, so it must be 1 to 7; any other
                // value, including 0 from a missing week, throws IndexOutOfBoundsException.
                ValidPeriodJsonDto validPeriodJsonDto=list.get(week-1);
                // The grid's own slot list is changed in place, so effects set here appear in the
                // returned list; the grid is built anew on each call.
                List<ValidPeriodJsonDto.HourDto> hourDtoList=validPeriodJsonDto.getTime();
                JSONArray temp=JSON.parseArray(job.get("time").toString());
                // Used as a set of start hours; sized for the 12 slots per day. Duplicates are
                // harmless.
                Map<String,String> hourMap=new HashMap<>(12);
                for (int j=0;j<temp.size();j++){
                    JSONObject t=temp.getJSONObject(j);
                    String startHour=t.getString("startHour");
                    hourMap.put(startHour,startHour);
                }
                for (ValidPeriodJsonDto.HourDto hourDto:hourDtoList){
                    // Slots match on start hour alone and stored end hours are ignored: stored
                    // week 3 with the start hours of the grid's first and fifth slots turns on
                    // those two slots at list index 2.
                    if (hourMap.get(hourDto.getStartHour()) != null){
                        hourDto.setEffect(Boolean.TRUE);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取全时间段
     */
    private List<ValidPeriodJsonDto> getAllValidPeriodJsonDto(){
        // Weeks are added 1 to 7 in order, so index week-1 holds that week, which
        // getDBValidPeriodDtoList relies on.
        List<ValidPeriodJsonDto> list=new ArrayList<>(7);
        for (int i=1;i<=7;i++){
            List<ValidPeriodJsonDto.HourDto> ListHour= new ArrayList<>(12);
            for (int j=1;j<13;j++){
                // Slot j runs from the enum value for j to the one for j+1, so twelve slots query
                // the enum for 1 through 13 and each slot ends where the next begins.
                String startHour=AppFlowStrategyValidPeriodHourEnum.getByDesc(j);
                String endHour=AppFlowStrategyValidPeriodHourEnum.getByDesc(j+1);
                // Every slot starts off; only getDBValidPeriodDtoList turns slots on.
                ListHour.add(new ValidPeriodJsonDto.HourDto(startHour,endHour,Boolean.FALSE));
            }
            list.add(new ValidPeriodJsonDto(i,ListHour));
        }
        return list;
    }
}
