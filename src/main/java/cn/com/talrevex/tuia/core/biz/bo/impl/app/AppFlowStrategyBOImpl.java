/*
 * Manages an app's flow strategy, both saving it and reading it back for display. On save,
 * addOrUpdateAppFlowStrategy turns the DTO's three switch fields into flags on the domain object
 * and widens its day strings to full-day bounds. It compacts the weekly valid-period JSON to only
 * the effective hour slots, then inserts or updates the record. It also syncs whitelist rows,
 * banned tags and the app cache. On read, findAppFlowStrategyDtoByAppId reverses these steps: it
 * unpacks the switches, formats dates as day strings, and expands the stored period into a full
 * seven-day grid. It also derives the whitelist switch from whether whitelist rows exist.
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

@Service
public class AppFlowStrategyBOImpl extends BaseCacheService implements AppFlowStrategyBO {
    @Autowired
    private AppFlowStrategyService appFlowStrategyService;
    @Autowired
    private AppService appService;
    @Autowired
    private AppWhiteListService appWhiteListService;
    /**
     * Returns false instead of throwing when a TuiaCoreException occurs; the caller's transaction
     * is then marked rollback-only, so the insert or update, the whitelist deletion and the tag
     * update are undone together.
     */
    @Override
    public Boolean addOrUpdateAppFlowStrategy(AppFlowStrategyDto appFlowStrategyDto, TransactionStatus status) {
        try{
            // The copy carries the DTO's plain fields; the switch flags, dates and valid period
            // are then overridden below because their DTO and DO forms differ.
            AppFlowStrategyDO appFlowStrategyDO = (AppFlowStrategyDO) BeanUtils.copy(appFlowStrategyDto,AppFlowStrategyDO.class);
            // Each of the three switches is compared with the enable code; any other value, not
            // only the disable code, ungrants the flag.
            if(appFlowStrategyDto.getSwitchStrategy() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            }else{
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
            }
            if(appFlowStrategyDto.getSwitchLuckybag() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            }else{
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
            }
            if(appFlowStrategyDto.getSwitchProxy() == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
                appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            }else{
                appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode());
            }


            // A "yyyy-MM-dd" end day is stretched to its last millisecond (23:59:59.999), so the
            // whole final day is inside the range.
            if(StringUtils.isNotBlank(appFlowStrategyDto.getInvalidEndTime())) {
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(appFlowStrategyDto.getInvalidEndTime());
                DateTime endDate = dateTime.millisOfDay().withMaximumValue();
                appFlowStrategyDO.setInvalidEndTime(endDate.toDate());
            }
            // The start day is pinned to the start of that day, so together with the end bound the
            // range covers whole days.
            if(StringUtils.isNotBlank(appFlowStrategyDto.getInvalidStartTime())) {
                DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(appFlowStrategyDto.getInvalidStartTime());
                DateTime startDate = dateTime.withTimeAtStartOfDay();
                appFlowStrategyDO.setInvalidStartTime(startDate.toDate());
            }
            // The incoming grid is compacted to only the effective slots before storage;
            // getDBValidPeriodDtoList later rebuilds the full grid from this compact form.
            if(StringUtils.isNotBlank(appFlowStrategyDto.getValidPeriod())){
                List<ValidPeriodJsonDto> list = getValidPeriodDtoList(appFlowStrategyDto.getValidPeriod());
                appFlowStrategyDO.setValidPeriod(JSON.toJSONString(list));
            }
            // The lookup runs before the write, so a null result means this is the first save.
            // That result also decides below whether whitelist rows can exist to be deleted.
            AppFlowStrategyDO appFlowStrategy = appFlowStrategyService.findAppFlowStrategyByAppId(appFlowStrategyDto.getAppId());
            if(appFlowStrategy == null){
                appFlowStrategyService.insertAppFlowStrategy(appFlowStrategyDO);
            }else{
                appFlowStrategyService.updateAppFlowStrategy(appFlowStrategyDO);
            }

            //广告间白名单开关为选择不启用 则删除本应用下的所有广告间白名单
            if(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode() == appFlowStrategyDto.getSwitchAppWhiteAdvert() && appFlowStrategy != null){
                // Cache entries are removed before the rows, keyed by app, strategy id and the
                // flow strategy type. Nothing is deleted on a first insert because no strategy id
                // existed yet.
                delAppFlowStrategyWhiteListCache(appFlowStrategyDto.getAppId(),appFlowStrategy.getId(),StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
                appWhiteListService.deleteAdvertIds(appFlowStrategyDto.getAppId(),appFlowStrategy.getId(),StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
            }
            // Banned tags are stored on the app record rather than on the strategy, and
            // findAppFlowStrategyDtoByAppId reads them back from there.
            appService.updateFlowBannedTag(appFlowStrategyDto.getAppId(),appFlowStrategyDto.getFlowBannedTags(),appFlowStrategyDto.getFlowBannedAdvertTags());
            // The app cache is evicted last, after every write has been issued.
            delAppCache(appFlowStrategyDto.getAppId());
            return true;
        }catch (TuiaCoreException e){
            logger.error("add appFlowStrategy error.",e);
            // The transaction is rolled back through the status that was passed in, because the
            // exception is swallowed here rather than rethrown.
            status.setRollbackOnly();
            return false;
        }
    }

    /**
     * Builds the editing view of an app's strategy by merging the strategy row, the app row, the
     * whitelist rows and the promote-URL tag counts.
     */
    @Override
    public AppFlowStrategyDto findAppFlowStrategyDtoByAppId(Long appId) throws TuiaCoreException {
            AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyByAppId(appId);
            AppFlowStrategyDto appFlowStrategyDto = new AppFlowStrategyDto();
            // With no strategy row, an empty DTO is returned rather than null, so callers can
            // always render a form.
            if(appFlowStrategyDO == null){
                return appFlowStrategyDto;
            }
            // Stored date-times are formatted back to day strings, which drops the full-day time
            // bounds added on save.
            appFlowStrategyDto= (AppFlowStrategyDto) BeanUtils.copy(appFlowStrategyDO,AppFlowStrategyDto.class);
            if(appFlowStrategyDO.getInvalidEndTime() != null){
                appFlowStrategyDto.setInvalidEndTime(DateUtils.getDayStr(appFlowStrategyDO.getInvalidEndTime()));
            }
            if(appFlowStrategyDO.getInvalidStartTime() != null){
                appFlowStrategyDto.setInvalidStartTime(DateUtils.getDayStr(appFlowStrategyDO.getInvalidStartTime()));
            }
            // The strategy's row id is exposed as strategyId, separate from the copied fields.
            appFlowStrategyDto.setStrategyId(appFlowStrategyDO.getId());
            //开关
            switchesChange(appFlowStrategyDto,appFlowStrategyDO.getSwitches());

            // The compact stored period is expanded to all seven days by twelve slots, with effect
            // set on the stored slots only.
            if(StringUtils.isNotBlank(appFlowStrategyDO.getValidPeriod())){
                List<ValidPeriodJsonDto> listJson = getDBValidPeriodDtoList(appFlowStrategyDO.getValidPeriod());
                appFlowStrategyDto.setValidPeriod(JSON.toJSONString(listJson));
            }
            AppDO AppDO1 = appService.selectByAppId(appId);
            appFlowStrategyDto.setFlowBannedAdvertTags(AppDO1.getFlowBannedAdvertTags());
            appFlowStrategyDto.setFlowBannedTags(AppDO1.getFlowBannedTags());

            List<AppWhiteDataDO> AppWhiteList = appWhiteListService.selectWhiteListByAppId(appId,appFlowStrategyDO.getId(),StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode());
            // No whitelist column is stored for this switch; it is reported as enabled exactly
            // when at least one whitelist row exists for this app and strategy.
            if(CollectionUtils.isEmpty(AppWhiteList)){
                appFlowStrategyDto.setSwitchAppWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode());
            }else{
                appFlowStrategyDto.setSwitchAppWhiteAdvert(EnableStatusEnum.ENABLE_STATUS_TRUE.getCode());
            }

            String promoteUrlTagNums = appFlowStrategyService.getAppFlowPromoteUrlTagNums(appFlowStrategyDO.getAppId());
            appFlowStrategyDto.setPromoteUrlTagNums(promoteUrlTagNums);
            return appFlowStrategyDto;
    }

    /**
     * Reads back the three flags that addOrUpdateAppFlowStrategy grants or ungrants, writing each
     * result into the DTO's matching switch field.
     */
    public void switchesChange(AppFlowStrategyDto appFlowStrategyDto,int switches){
        appFlowStrategyDto.setSwitchLuckybag(
                SwitchesUtil.switchChange(
                        switches,
                        AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()
                )
        );
        appFlowStrategyDto.setSwitchStrategy(
                SwitchesUtil.switchChange(
                        switches,
                        AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()
                )
        );
        appFlowStrategyDto.setSwitchProxy(
                SwitchesUtil.switchChange(
                        switches,
                        AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()
                )
        );

    }
    /**
     * Compacts the client grid. For example, a week 1 entry with one slot whose effect is "true"
     * and one whose effect is "false" yields a week 1 entry holding only the first slot's start
     * and end hours.
     */
    public List<ValidPeriodJsonDto> getValidPeriodDtoList(String validPeriod){
        List<ValidPeriodJsonDto> list = new ArrayList<>();
        if(StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSONArray.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                int week = job.getIntValue("week");
                List<ValidPeriodJsonDto.HourDto> hourDtoList = new ArrayList<ValidPeriodJsonDto.HourDto>();
                JSONArray temp = JSONArray.parseArray(job.get("time").toString());
                for(int j = 0;j< temp.size();j++){
                    JSONObject t = temp.getJSONObject(j);
                    String Bool = t.getString("effect");
                    String startHour = t.getString("startHour");
                    String endHour = t.getString("endHour");
                    // Only the exact lowercase string "true" counts; "TRUE", "1" or a missing
                    // effect drops the slot.
                    if(StringUtils.isNotBlank(Bool) && Boolean.TRUE.toString().equals(Bool)) {
                        ValidPeriodJsonDto.HourDto hourDto = new ValidPeriodJsonDto.HourDto(startHour, endHour);
                        hourDtoList.add(hourDto);
                    }
                }
                // A week with no effective slots is omitted entirely, so a blank or all-off grid
                // stores "[]".
                if(CollectionUtils.isNotEmpty(hourDtoList)) {
                    ValidPeriodJsonDto dto = new ValidPeriodJsonDto(week, hourDtoList);
                    list.add(dto);
                }
            }
        }
        return list;
    }

    /**
     * 补齐
     */
    public List<ValidPeriodJsonDto> getDBValidPeriodDtoList(String validPeriod){
        // Starts from the full all-false grid and switches on the slots found in the stored JSON.
        List<ValidPeriodJsonDto> list = getAllValidPeriodJsonDto();
        if(StringUtils.isNotBlank(validPeriod)) {
            JSONArray obj = JSONArray.parseArray(validPeriod);
            for (int i = 0; i < obj.size(); i++) {
                JSONObject job = obj.getJSONObject(i);
                int week = job.getIntValue("week");
                // The stored week must lie in 1..7 because it is used as a one-based index into
                // the seven-day grid.
                ValidPeriodJsonDto validPeriodJsonDto = list.get(week-1);
                List<ValidPeriodJsonDto.HourDto> hourDtoList = validPeriodJsonDto.getTime();
                JSONArray temp = JSONArray.parseArray(job.get("time").toString());
                // Only startHour is used to match a stored slot; its endHour is ignored, and a
                // repeated startHour just overwrites the same key.
                Map<String,String> hourMap = new HashMap<>(12);
                for(int j = 0;j< temp.size();j++){
                    JSONObject t = temp.getJSONObject(j);
                    String startHour = t.getString("startHour");
                    hourMap.put(startHour,startHour);
                }
                // A stored startHour that matches no slot in the grid is silently ignored.
                for (ValidPeriodJsonDto.HourDto hourDto:hourDtoList){
                    if(hourMap.get(hourDto.getStartHour()) != null){
                        hourDto.setEffect(Boolean.TRUE);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取24小时区段
     */
    private List<ValidPeriodJsonDto> getAllValidPeriodJsonDto(){
        // Days are numbered 1 to 7 in list order, which is what lets getDBValidPeriodDtoList index
        // by week-1.
        List<ValidPeriodJsonDto> list = new ArrayList<>(7);
        for(int i =1;i<=7;i++){
            List<ValidPeriodJsonDto.HourDto> ListHour = new ArrayList<>(12);
            for(int j = 1;j< 13;j++){
                // Slot j runs from the enum entry for j to the one for j+1, so the twelve slots
                // use the enum's entries for 1 through 13.
                String startHour = AppFlowStrategyValidPeriodHourEnum.getByDesc(j);
                String endHour = AppFlowStrategyValidPeriodHourEnum.getByDesc(j+1);
                ValidPeriodJsonDto.HourDto hourDto = new ValidPeriodJsonDto.HourDto(startHour,endHour,Boolean.FALSE);
                ListHour.add(hourDto);
            }
            list.add(new ValidPeriodJsonDto(i,ListHour));
        }
        return list;
    }
}
