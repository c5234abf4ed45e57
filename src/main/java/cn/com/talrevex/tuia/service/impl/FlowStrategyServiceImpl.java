/*
 * Applies a slot's flow shielding strategy. checkStrategy loads the strategy through
 * SlotFlowStrategyService and passes it through gates in order: the master switch, the proxy
 * switch, the invalid date window, the weekly time periods and the regions. An early exit returns
 * TRUE as the first CheckStrategyRet value; passing every gate returns FALSE with a
 * FlowStrategyRet (luckybag flag and strategy id) and the shield URLs. The tag helpers read
 * comma-separated fields from the SlotDO, and getSlotWhiteList asks MediaCacheService using the
 * FlowStrategyRet held in AppDetail's objParam.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.domain.model.FlowStrategyRet;
import cn.com.talrevex.tuia.domain.model.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.service.SlotFlowStrategyService;
import cn.com.talrevex.tuia.utils.ShieldingStrategyUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.StrategyTypeEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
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

    public static final int FLOW_STRATEGY_WHITE_SORT = 1;

    @Autowired
    private MediaCacheService mediaCacheService;
    @Autowired
    private SlotFlowStrategyService slotFlowStrategyService;

    @Override
    public List<String> getTags(AppDO appDO, SlotDO slotDO, Boolean isHandledSlot) {
        // isHandledSlot is unboxed here, so a null value throws NullPointerException.
        if (!isHandledSlot || slotDO == null) {
            return Lists.newArrayListWithCapacity(0);
        }
        return ShieldingStrategyUtil.getTags(slotDO.getFlowBannedTags(), slotDO.getFlowBannedAdvertTags(), slotDO.getFlowPromoteUrlTags());
    }

    @Override
    public List<String> getShieldMaterialTags(AppDO appDO, SlotDO slotDO) {
        if (appDO == null || slotDO == null || StringUtils.isBlank(slotDO.getFlowShieldMaterialTag())) {
            return Lists.newArrayListWithCapacity(0);
        }
        // Arrays.asList gives a fixed-size list, and items are not trimmed, so "a, b" yields "a"
        // and " b".
        return Arrays.asList(slotDO.getFlowShieldMaterialTag().split(","));
    }

    private List<String> getShieldUrls(String shieldUrl) {
        List<String> shieldUrls = Lists.newArrayList();
        if (StringUtils.isNotBlank(shieldUrl)) {
            // Only "\n" separates entries, so "\r\n" text leaves a trailing "\r" on each entry
            // except the last. An empty shieldUrl gives an empty mutable list.
            shieldUrls = Arrays.asList(shieldUrl.split("\n"));
        }
        return shieldUrls;
    }

    @Override
    public CheckStrategyRet checkStrategy(AppDO appDO, SlotDO slotDO, Boolean isProxy, String cityId, Long slotId) throws TuiaException {
        // isHandledSlot becomes true whenever a slot id is given, even if no strategy is found,
        // and every return carries it.
        Boolean isHandledSlot = false;
        RspEngineAppFlowStrategyDto engineAppFlowStrategyDto = null;
        if (null != slotId) {
            engineAppFlowStrategyDto = slotFlowStrategyService.findSlotFlowStrategyBySlotId(slotId);
            isHandledSlot = true;
        }
        if (engineAppFlowStrategyDto == null || EnableStatusEnum.ENABLE_STATUS_FALSE.getCode() == engineAppFlowStrategyDto.getSwitchStrategy()) {
            return new CheckStrategyRet(Boolean.TRUE, null, null, isHandledSlot, Integer.valueOf(2));
        }
        // isProxy is unboxed, so a null value throws here once the master switch is on.
        if (EnableStatusEnum.ENABLE_STATUS_TRUE.getCode() == engineAppFlowStrategyDto.getSwitchProxy() && isProxy == true) {
            return new CheckStrategyRet(Boolean.TRUE, null, null, isHandledSlot, Integer.valueOf(2));
        }
        Date date = new Date();
        // Returns early while the current time lies strictly inside the strategy's invalid window.
        if (!checkInValidTime(engineAppFlowStrategyDto, date)) {
            return new CheckStrategyRet(Boolean.TRUE, null, null, isHandledSlot, Integer.valueOf(2));
        }
        if (!checkMinute(engineAppFlowStrategyDto.getValidPeriodList(), date)) {
            return new CheckStrategyRet(Boolean.TRUE, null, null, isHandledSlot, Integer.valueOf(2));
        }
        // A blank region list means every city passes. Otherwise the city must match an untrimmed
        // comma-separated entry exactly, so a null cityId exits early.
        if (StringUtils.isNotBlank(engineAppFlowStrategyDto.getValidRegions())) {
            List<String> regions = Arrays.asList(engineAppFlowStrategyDto.getValidRegions().split(","));
            if (!regions.contains(cityId)) {
                return new CheckStrategyRet(Boolean.TRUE, null, null, isHandledSlot, Integer.valueOf(2));
            }
        }
        boolean isSendLuckybag = EnableStatusEnum.ENABLE_STATUS_TRUE.getCode() == engineAppFlowStrategyDto.getSwitchLuckybag() ? Boolean.TRUE : Boolean.FALSE;
        List<String> shieldUrls = getShieldUrls(engineAppFlowStrategyDto.getShieldUrl());
        FlowStrategyRet fs = new FlowStrategyRet(isSendLuckybag, engineAppFlowStrategyDto.getId());
        return new CheckStrategyRet(Boolean.FALSE, fs, shieldUrls, isHandledSlot, Integer.valueOf(2));
    }

    /**
     * The window applies only when both bounds are set, and it is exclusive: a time equal to
     * either bound counts as valid.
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
        return StrategyTypeEnum.STRATEGY_TYEP_FLOW.getCode();
    }

    @Override
    public boolean isSendLuckybag(Object obj) {
        return ((FlowStrategyRet) obj).isSendLuckybag();
    }

    @Override
    public List<Long> getSlotWhiteList(AppDetail appDetail) throws TuiaException {
        try {
            // enter and the release in finally stay paired on every path, including a failure.
            DBTimeProfile.enter("getSlotWhiteList");
            FlowStrategyRet sr = (FlowStrategyRet) appDetail.getObjParam();
            return mediaCacheService.getSlotWhiteList(StrategyTypeEnum.STRATEGY_TYEP_FLOW, sr.getAppFlowStrategyId(), appDetail.getSlotDO().getSlotId());
        } catch (Exception e) {
            // Any failure, such as a null objParam, a wrong type or a missing slot, is logged and
            // gives an empty white list.
            logger.error("getSlotWhiteList exception, appDetail={}", JSON.toJSONString(appDetail), e);
        } finally {
            DBTimeProfile.release();
        }
        return Collections.emptyList();
    }

    /**
     * @return 获得周几 1-7 周一至周日
     */
    private static int getWeekOfDate(Date dt) {
        // Calendar numbers Sunday as 1 to Saturday as 7. Subtracting one and mapping 0 to 7 gives
        // Monday 1 through Sunday 7: Monday 2 becomes 1, and Sunday 1 becomes 0 and then 7.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week < 0) {
            week = 0;
        }
        if (week == 0) {
            week = 7;
        }
        return week;
    }

    private boolean checkMinute(List<RspEngineAppFlowStrategyDto.ValidPeriodDto> validPeriodDtos, Date date) {
        // With no periods configured, every time of day counts as valid.
        if (CollectionUtils.isEmpty(validPeriodDtos)) {
            return Boolean.TRUE;
        }
        // 星期几
        int day = getWeekOfDate(date);
        // 当前小时
        int curHour = Integer.valueOf(DateUtils.getMinuteOnlyStr(date).substring(0, 2));
        // curHour is the first two characters of DateUtils.getMinuteOnlyStr. curMinute is the time
        // as HHmm read as an integer, so 14:05 gives 1405.
        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm");
        // 当前分钟
        int curMinute = Integer.valueOf(hhmm.format(date));
        // Only periods for today's weekday count, and the first period that matches returns TRUE.
        for (RspEngineAppFlowStrategyDto.ValidPeriodDto vd : validPeriodDtos) {
            if (vd.getWeek() != day) {
                continue;
            }
            // 是否到小时  08
            if (vd.getHourBegin().length() == 2) {
                // Two-character bounds are inclusive hours, so "08" to "10" matches 08:00 through
                // 10:59.
                int begin = Integer.valueOf(vd.getHourBegin());
                int end = Integer.valueOf(vd.getHourEnd());
                if (begin <= curHour && end >= curHour) {
                    return Boolean.TRUE;
                }
            } else {
                // Otherwise the bounds are read as HHmm, so "0830" to "1000" matches 08:30 through
                // 10:00 inclusive.
                int begin = Integer.valueOf(vd.getHourBegin());
                int end = Integer.valueOf(vd.getHourEnd());
                if (begin <= curMinute && end >= curMinute) {
                    return Boolean.TRUE;
                }
            }
        }
        // No period for today covers the current time, so checkStrategy exits early.
        return Boolean.FALSE;
    }

    @Override
    public Integer getStrategyCode() {
        return 1;
    }
}
