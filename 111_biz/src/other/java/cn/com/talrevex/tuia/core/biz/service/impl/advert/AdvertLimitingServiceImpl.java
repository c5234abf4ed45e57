/*
 * Stores and evaluates per-app delivery limits for an advert, optionally scoped to an orientation
 * package. Most methods pass straight through to the DAO. updateAdvertLimit replaces a package's
 * limits in one pass. It deletes the old rows, fills in advert id, package id, day-aligned dates
 * and missing app names, and dedupes by app id. It marks whether a limit covers all of an app's
 * slots, using slot lists fetched from a remote slot service. isLimitEnable combines a day range,
 * a weekday set and the daily budget against the current clock.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLimitingServiceImpl extends BaseCacheService implements AdvertLimitingService {

    @Autowired
    private AdvertLimitingDAO advertLimitingDao;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private RemoteToAdvertService remoteToAdvertService;

    @Override
    public boolean batchInsert(List<AdvertLimitDto> list) {
        // Success means the DAO reported exactly as many affected rows as there are entries in the
        // list.
        return advertLimitingDao.batchInsert(list) == list.size();
    }

    @Override
    public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long>appIds, Long orientPkgId) throws TuiaCoreException {
        return advertLimitingDao.getAdvertLimitingByAppId(advertId, appIds,orientPkgId);
    }

    @Override
    public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException {
        return advertLimitingDao.updateAdvertLimitingById(LimitingDto);
    }

    @Override
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long>orientPkgIds) throws TuiaCoreException {
        return advertLimitingDao.selectAdvertLimitByOrientPkgId(advertId, orientPkgIds);
    }

    @Override
    public int deleteByOrientPkgId(Long advertId, Long orientPkgId) throws TuiaCoreException {
        return advertLimitingDao.deleteByOrientPkgId(advertId,orientPkgId);
    }

    @Override
    public boolean updateAdvertLimit(Long advertId, Long orientPkgId, List<AdvertLimitDto> list, List<ReqAppSlotDto> reqAppSlotDtos) throws TuiaCoreException {
        // Rows are removed before the new list is checked, so passing an empty or null list clears
        // all limits for this advert and package.
        advertLimitingDao.deleteByOrientPkgId(advertId, orientPkgId);
        if(CollectionUtils.isNotEmpty(list)){
            List<Long> appIds = list.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList());
            List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
            // Used only to fill in app names that the caller left blank.
            Map<Long, String> appNameMap = appDOS.stream().collect(Collectors.toMap(AppDO::getAppId, AppDO::getAppName));

            // Slot lists are fetched only for apps whose request entry has type 2. Other apps get
            // no entry in the map, which later leaves their isSlotAll at 0.
            List<Long> limitSoltAppIds = reqAppSlotDtos.stream().filter(x -> x.getType() == 2).map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
            Map<Long, List<Long>> limitAppSlotsMap = getAppSlotIds(limitSoltAppIds);
            List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
            List<Long> alreadyAddAppIds = Lists.newArrayList();
            for(AdvertLimitDto limit:list){
                // The first limit seen for an app id wins, and later entries with the same app id
                // are dropped without error.
                if (alreadyAddAppIds.contains(limit.getAppId())) {      // 此地是异常数据
                    continue;
                }
                limit.setAdvertId(advertId);
                // A null package id is stored as 0, and the same mapping is used for the channel
                // update below.
                limit.setOrientPkgId(orientPkgId == null ? 0L : orientPkgId);
                if(StringUtils.isNotBlank(limit.getStartDate())){
                    // Only the first ten characters, the yyyy-MM-dd part, are kept and moved to
                    // 00:00:00 of that day. The value must be at least ten characters long, or
                    // substring throws.
                    limit.setStartDate(new DateTime(limit.getStartDate().substring(0,10)).withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm:ss"));
                }
                if(StringUtils.isNotBlank(limit.getEndDate())){
                    // The end is moved to the last millisecond of its day. Formatting drops the
                    // milliseconds, so it is stored as 23:59:59.
                    limit.setEndDate(new DateTime(limit.getEndDate().substring(0,10)).millisOfDay().withMaximumValue().toString("yyyy-MM-dd HH:mm:ss"));
                }
                if (StringUtils.isBlank(limit.getAppName())) {
                    limit.setAppName(appNameMap.get(limit.getAppId()));
                }
                alreadyAddAppIds.add(limit.getAppId());
                List<Long> slotIds = limitAppSlotsMap.get(limit.getAppId());
                // isSlotAll is only set when the limit carries a slot list. It becomes 1 when
                // every slot the remote service lists for this app appears among the requested
                // slot ids. Those ids come from all requests, not just this app's. With no slot
                // list for the app, it becomes 0.
                if(CollectionUtils.isNotEmpty(limit.getRspAppSoltDtoList())){
                    List<Long> setSlotIds = reqAppSlotDtos.stream().map(ReqAppSlotDto::getSlotId).collect(Collectors.toList());
                    if (slotIds != null && setSlotIds.containsAll(slotIds)) {
                        limit.setIsSlotAll(1);
                    } else {
                        limit.setIsSlotAll(0);
                    }
                }
                addAdvertLimitList.add(limit);
            }

            advertLimitingDao.batchInsert(addAdvertLimitList);
        }
        // Runs even when no limits were inserted, so a cleared package is still propagated.
        updateAdvertLimitingMsgChannel(advertId, orientPkgId == null ? 0L : orientPkgId);
        return true;
    }

    private Map<Long, List<Long>> getAppSlotIds(List<Long> appIds){
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("调用广告位数据异常",e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        return build(slotInfoDtos);
    }

    /**
     * Groups slot ids by app id, keeping the order in which the remote service returned them.
     */
    private Map<Long, List<Long>> build(List<SlotInfoDto> slotInfoDtos){
        Map<Long, List<Long>> maps = Maps.newHashMap();
        for(SlotInfoDto slotInfoDto:slotInfoDtos){
            List<Long> slotIds = maps.get(slotInfoDto.getAppId());
            if(slotIds==null){
                slotIds = Lists.newArrayList();
            }
            slotIds.add(slotInfoDto.getSlotId());
            maps.put(slotInfoDto.getAppId(), slotIds);
        }
        return maps;
    }

    @Override
    public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
        return advertLimitingDao.selectLimitAdvertCount(advertId);
    }

    @Override
    public boolean isLimitEnable(AdvertLimitDto advertLimitingDto) {
        // A limit counts as enabled when the current time falls in its configured window, or when
        // its daily budget is exactly 0.
        if (isTimeLimiting(advertLimitingDto)) {
            return Boolean.TRUE;
        }
        if (advertLimitingDto.getDailyBudget() == 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private boolean isTimeLimiting(AdvertLimitDto advertLimitingDto) {
        boolean hasSetLimitingWeek = org.apache.commons.lang.StringUtils.isNotBlank(advertLimitingDto.getCyclicityWeek());
        boolean hasSetLimitingDay = StringUtils.isNotBlank(advertLimitingDto.getStartDate()) &&
                StringUtils.isNotBlank(advertLimitingDto.getEndDate());
        // With neither a full date range nor a weekday set, the limit is treated as always in
        // effect.
        if (!hasSetLimitingDay && !hasSetLimitingWeek) {
            return true;
        }
        boolean isLimitingDay = false;
        boolean isLimitingWeek = false;
        if (hasSetLimitingDay) {
            isLimitingDay = isBetweenCurrentDate(advertLimitingDto.getStartDate(), advertLimitingDto.getEndDate());
        }
        if (hasSetLimitingWeek) {
            isLimitingWeek = isBetweenCurrentWeek(advertLimitingDto.getCyclicityWeek());
        }
        // When both a date range and weekdays are set, both must match. Otherwise only the one
        // that is set decides.
        if (hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingDay && isLimitingWeek;
        } else if (hasSetLimitingDay && !hasSetLimitingWeek) {
            return isLimitingDay;
        } else if (!hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingWeek;
        }
        return false;
    }

    private boolean isBetweenCurrentDate(String begin, String end) {
        Date currentDate = new Date();
        Date beginDate = DateUtils.getDayDate(begin);
        Date endDate = DateUtils.getDayDate(end);
        // Both bounds are exclusive, so a moment exactly equal to begin or end is outside the
        // range.
        return currentDate.after(beginDate) && currentDate.before(endDate);
    }

    private boolean isBetweenCurrentWeek(String cyclicityWeek) {
        // A plain substring test: on Wednesday the digit 3 matches any string containing a 3,
        // whatever separators are used.
        return cyclicityWeek.contains(String.valueOf(getCurrentWeek()));
    }

    /**
     * Converts Calendar's Sunday-first numbering (Sunday 1 to Saturday 7) to Monday-first. Sunday
     * 1 becomes 7, and Wednesday 4 becomes 3.
     */
    private int getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            return 7;
        }
        return week - 1;
    }
}
