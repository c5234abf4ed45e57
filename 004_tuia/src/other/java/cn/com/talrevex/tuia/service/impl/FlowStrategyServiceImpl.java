/*
 * Implements the flow shielding strategy. checkStrategy looks up the slot's flow strategy by slot
 * id. When that strategy is switched on, it rejects proxy traffic, requests inside the invalid
 * time window, requests outside the weekly periods and requests from cities outside the listed
 * regions; otherwise it returns the lucky-bag switch, the strategy id and the shield URLs. The tag
 * methods read comma-separated flow tag fields from the SlotDO and either return them as lists or
 * append them to an AdvBannedTag. Besides the logger, the only field is the injected
 * SlotFlowStrategyService.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AdvBannedTag;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.domain.model.FlowStrategyRet;
import cn.com.talrevex.tuia.domain.model.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.service.SlotFlowStrategyService;
import cn.com.talrevex.tuia.utils.ShieldingStrategyUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.StrategyTypeEnum;

import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowStrategyServiceImpl implements ShieldingStrategyService {

    private static final Logger logger = LoggerFactory.getLogger(FlowStrategyServiceImpl.class);

    @Autowired
    private SlotFlowStrategyService slotFlowStrategyService;

    @Override
    public List<String> getTags(AppDO appDO, SlotDO slotDO, Boolean isHandledSlot) {
        // isHandledSlot is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here. An unhandled slot or a null slot yields an empty list.
        if (isHandledSlot && slotDO != null) {
            return ShieldingStrategyUtil.getTags(slotDO.getFlowBannedTags(), slotDO.getFlowBannedAdvertTags(),
                    slotDO.getFlowPromoteUrlTags(), slotDO.getFlowBannendResourceTags());
        } else {
            return Lists.newArrayListWithCapacity(0);
        }
    }

    @Override
    public void handleBannedTag(AppDO appDO, SlotDO slotDO, boolean isHandledSlot, AdvBannedTag advBannedTag) {
        // Each non-empty field is split on commas and appended to the matching AdvBannedTag list,
        // so "a,b" adds "a" and "b". The lists are changed in place, so the getters must return
        // modifiable lists.
        if (isHandledSlot && slotDO != null) {
            if (StringUtils.isNotEmpty(slotDO.getFlowBannedTags())) {
                advBannedTag.getAttributeTags().addAll(Arrays.asList(slotDO.getFlowBannedTags().split(",")));
            }
            if (StringUtils.isNotEmpty(slotDO.getFlowBannedAdvertTags())) {
                advBannedTag.getIndustryTags().addAll(Arrays.asList(slotDO.getFlowBannedAdvertTags().split(",")));
            }
            if (StringUtils.isNotEmpty(slotDO.getFlowPromoteUrlTags())) {
                advBannedTag.getPromoteUrlTags().addAll(Arrays.asList(slotDO.getFlowPromoteUrlTags().split(",")));
            }
            if (StringUtils.isNotEmpty(slotDO.getFlowBannendResourceTags())) {
                advBannedTag.getResourceTags().addAll(Arrays.asList(slotDO.getFlowBannendResourceTags().split(",")));
            }
        }
    }

    @Override
    public List<String> getShieldMaterialTags(AppDO appDO, SlotDO slotDO) {
        // appDO is only checked for null here. The list from Arrays.asList is fixed-size, so
        // callers cannot add to it.
        if (appDO == null || slotDO == null || StringUtils.isBlank(slotDO.getFlowShieldMaterialTag())) {
            return Lists.newArrayListWithCapacity(0);
        }
        return Arrays.asList(slotDO.getFlowShieldMaterialTag().split(","));
    }

    private List<String> getShieldUrls(String shieldUrl) {
        List<String> shieldUrls = Lists.newArrayList();
        // Shield URLs are separated by newlines. A blank value gives an empty modifiable list;
        // otherwise the list is fixed-size.
        if (StringUtils.isNotBlank(shieldUrl)) {
            shieldUrls = Arrays.asList(shieldUrl.split("\n"));
        }
        return shieldUrls;
    }

    @Override
    public CheckStrategyRet checkStrategy(AppDO appDO, SlotDO slotDO, Boolean isProxy, String cityId, Long slotId) throws TuiaException {
        Boolean isHandledSlot = false;
        RspEngineAppFlowStrategyDto engineAppFlowStrategyDto = null;
        // The slot counts as handled whenever a slotId is given, even if no strategy is found for
        // it.
        if (null != slotId) {
            engineAppFlowStrategyDto = slotFlowStrategyService.findSlotFlowStrategyBySlotId(slotId);
            isHandledSlot = true;
        }

        // The strategy applies unless its switch equals the disabled code. The first
        // CheckStrategyRet argument is TRUE on every early return and FALSE only when all checks
        // pass, and the last argument is always 2.
        if (engineAppFlowStrategyDto != null && EnableStatusEnum.ENABLE_STATUS_FALSE.getCode() != engineAppFlowStrategyDto.getSwitchStrategy()) {
            //开启代理过滤且当前为代理流量时，该flow不可用
            if (EnableStatusEnum.ENABLE_STATUS_TRUE.getCode() == engineAppFlowStrategyDto.getSwitchProxy() && isProxy) {
                logger.info("flowId=" + engineAppFlowStrategyDto.getId() + ",is ploxy / vpm flow");
                return new CheckStrategyRet(Boolean.TRUE, null, null,isHandledSlot,Integer.valueOf(2));//代理流量/VPM流量不能用
            }

            // One Date instance feeds both time checks, so they judge the same instant.
            Date date = new Date();
            if (!checkInValidTime(engineAppFlowStrategyDto, date)) {
                return new CheckStrategyRet(Boolean.TRUE, null, null,isHandledSlot,Integer.valueOf(2));
            }

            //检查周时
            if (!checkMinute(engineAppFlowStrategyDto.getValidPeriodList(), date)) {
                return new CheckStrategyRet(Boolean.TRUE, null, null,isHandledSlot,Integer.valueOf(2));
            }

            // A blank region list means all cities pass. Otherwise cityId must exactly equal one
            // entry, so a null cityId fails.
            if (StringUtils.isNotBlank(engineAppFlowStrategyDto.getValidRegions())) {
                List<String> regions = Arrays.asList(engineAppFlowStrategyDto.getValidRegions().split(","));
                if (!regions.contains(cityId)) {
                    return new CheckStrategyRet(Boolean.TRUE, null, null,isHandledSlot,Integer.valueOf(2));
                }
            }

            // The lucky-bag flag is true only for the enabled code. Any other value gives false.
            boolean isSendLuckybag = EnableStatusEnum.ENABLE_STATUS_TRUE.getCode() == engineAppFlowStrategyDto.getSwitchLuckybag() ? Boolean.TRUE : Boolean.FALSE;
            List<String> shieldUrls = getShieldUrls(engineAppFlowStrategyDto.getShieldUrl());
            FlowStrategyRet fs = new FlowStrategyRet(isSendLuckybag,engineAppFlowStrategyDto.getId());
            return new CheckStrategyRet(Boolean.FALSE, fs, shieldUrls,isHandledSlot,Integer.valueOf(2));
        }

        return new CheckStrategyRet(Boolean.TRUE, null, null,isHandledSlot,Integer.valueOf(2));
    }


    /**
     * The window is exclusive: a request at exactly the start or end time is still valid. If
     * either bound is null, the time is always valid.
     */
    private boolean checkInValidTime(RspEngineAppFlowStrategyDto engineAppFlowStrategyDto, Date date) {
        if (engineAppFlowStrategyDto.getInvalidStartTime() != null && engineAppFlowStrategyDto.getInvalidEndTime() != null) {
            if (date.after(engineAppFlowStrategyDto.getInvalidStartTime()) && date.before(engineAppFlowStrategyDto.getInvalidEndTime())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getShieldingStrategyType() {
        // Identifies this implementation by the flow strategy type code.
        return StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode();
    }


    //1-7 周一到周日
    private static int getWeekOfDate(Date dt) {
        // Calendar gives 1 for Sunday through 7 for Saturday. Subtracting one gives 0 to 6, and
        // Sunday's 0 becomes 7, so Monday is 1 and Sunday is 7.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        if (w == 0) {
            w = 7;
        }
        return w;
    }


    private boolean checkMinute(List<RspEngineAppFlowStrategyDto.ValidPeriodDto> validPeriodDtos, Date date) {
        // With no periods configured, every day and time is valid.
        if (CollectionUtils.isEmpty(validPeriodDtos)) {
            return Boolean.TRUE;
        }

        int day = getWeekOfDate(date);
        // The hour is taken as the first two characters of the DateUtils.getMinuteOnlyStr result.
        int curHour = Integer.valueOf(DateUtils.getMinuteOnlyStr(date).substring(0, 2));

        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm");
        // At 14:05 the value is 1405.
        int curMinute = Integer.valueOf(hhmm.format(date));

        for (RspEngineAppFlowStrategyDto.ValidPeriodDto vd : validPeriodDtos) {
            if (vd.getWeek() == day) {
                //两位按小时比较，否则按HHmm比较
                if (vd.getHourBegin().length() == 2) {
                    // For example, begin "09" and end "18" match from 09:00 through 18:59, because
                    // both ends are inclusive and compare whole hours.
                    int begin = Integer.valueOf(vd.getHourBegin());
                    int end = Integer.valueOf(vd.getHourEnd());
                    if (begin <= curHour && end >= curHour) {
                        return Boolean.TRUE;
                    }
                } else {
                    // For example, begin "0930" and end "1800" match 1405 but not 1801. A range
                    // whose begin is greater than its end can never match.
                    int begin = Integer.valueOf(vd.getHourBegin());
                    int end = Integer.valueOf(vd.getHourEnd());
                    if (begin <= curMinute && end >= curMinute) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        // Reached when no period for today covers the current time.
        return Boolean.FALSE;
    }
}
