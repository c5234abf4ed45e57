/*
 * Manages per-app traffic-limit rules for an advert within an orientation package, and reports
 * whether a stored limit is currently in force. updateAdvertLimit is the main write path:
 * delAppSlotIds drops slot bindings for apps no longer limited, then the package's old rows are
 * deleted and the new list is normalised and batch-inserted. While building those rows it gathers
 * each app's full slot list from the remote slot service (getAppSlotIds/build) and the chosen
 * slots (request slots, package slots or existing bindings), and isSlotAll compares them.
 * isLimitEnable and its private helpers read the date range, weekday set and daily budget of one
 * rule.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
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
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告限制服务实现
 */
@Service
public class AdvertLimitingServiceImpl implements AdvertLimitingService {
    private Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private AdvertLimitingDAO advertLimitingDao;

    @Autowired
    private AppDAO appDAO;
    /**
     * Remote slot lookup; failures are swallowed in getAppSlotIds, so this service never stops an
     * update.
     */
    @Autowired
    private RemoteToAdvertService remoteToAdvertService;
    @Autowired
    private AppSlotService appSlotService;

    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;


    /**
     * 批量插入
     *
     * @param list List<AdvertLimitDto>
     * @return boolean
     */
    @Override
    public boolean batchInsert(List<AdvertLimitDto> list) {
        // True only when the DAO's affected-row count equals the input size, so a partial insert
        // reports false.
        return advertLimitingDao.batchInsert(list) == list.size();
    }

    @Override
    public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long> appIds, Long orientPkgId) throws TuiaCoreException {
        return advertLimitingDao.getAdvertLimitingByAppId(advertId, appIds, orientPkgId);
    }

    @Override
    public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException {
        return advertLimitingDao.updateAdvertLimitingById(LimitingDto);
    }

    /**
     * 获取广告限流列表
     *
     * @param advertId    广告ID
     * @param orientPkgIds 定向包ID
     */
    @Override
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
        return advertLimitingDao.selectAdvertLimitByOrientPkgId(advertId, orientPkgIds);
    }

    @Override
    public int deleteByOrientPkgId(Long advertId, Long orientPkgId) {
        return advertLimitingDao.deleteByOrientPkgId(advertId, orientPkgId);
    }

    @Override
    public void updateAdvertLimit(Long advertId, Long orientPkgId, Long orientationPk, List<AdvertLimitDto> list,  List<ReqAppSlotDto> reqAppSlotDtos ,List<Long> limitFlowAppPackageIds) throws TuiaCoreException {
        // Must run before the delete below: it reads the package's current rows to find apps being
        // dropped, and after the delete there would be nothing left to compare.
        delAppSlotIds(advertId, orientPkgId, list, orientationPk);
        advertLimitingDao.deleteByOrientPkgId(advertId, orientPkgId);
        // A null or empty list still clears the old rows and dropped bindings, so an empty request
        // removes all limits for this package.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        List<Long> appIds = list.stream().map(AdvertLimitDto::getAppId).distinct().collect(Collectors.toList());

        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        // Null entries are skipped; if the DAO returns an app twice, the later row wins.
        Map<Long, AppDO> appNameMap = appDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppDO::getAppId, x -> x, (oldVal, newVal) -> newVal));

        // Maps each app to all of its slots as reported remotely; empty if the remote call failed.
        Map<Long, List<Long>> limitAppSlotsMap = getAppSlotIds(appIds);
        // Only request slots with type 2 count as explicitly chosen slots for non-package limits.
        Map<Long, List<Long>> limitSetSlotMap = reqAppSlotDtos.stream().filter(x -> x.getType().intValue() == 2).collect(Collectors.groupingBy(ReqAppSlotDto::getAppId, Collectors.mapping(ReqAppSlotDto::getSlotId, Collectors.toList())));

        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        List<String> alreadyAddAppIds = Lists.newArrayList();

        //查询 appId 下的 bind 的 广告位信息
        List <Long> orientationIds = Lists.newArrayList();
        orientationIds.add(orientationPk);
        List<OrientationAppSlotDO> orientationAppSlotDOS = appSlotService.getAppIdsOrientationIds(orientationIds, appIds, 2);
        Map<Long, List<Long>> appExistBindSlots = orientationAppSlotDOS.stream().collect(Collectors.groupingBy(OrientationAppSlotDO::getAppId, Collectors.mapping(OrientationAppSlotDO::getSlotId, Collectors.toList())));
        // Slots reachable through the app packages linked to this orientation, grouped by app.
        Map<Long, List<Long>> packageAppSlotIdsMap = getPackageSlotIds(orientationPk, appIds);
        for (AdvertLimitDto limit : list) {
            // Key is appId plus the package flag, so one app may appear once as a package limit
            // and once as a plain limit; later duplicates of either are dropped.
            if (alreadyAddAppIds.contains(getUniqKey(limit))) {
                continue;
            }
            limit.setAdvertId(advertId);
            // A null package ID is stored as 0.
            limit.setOrientPkgId(orientPkgId == null ? 0L : orientPkgId.longValue());
            if (StringUtils.isNotBlank(limit.getStartDate())) {
                // Keeps only the first 10 characters (the yyyy-MM-dd part) and moves the start to
                // 00:00:00 of that day.
                limit.setStartDate(new DateTime(limit.getStartDate().substring(0, 10)).withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm:ss"));
            }
            if (StringUtils.isNotBlank(limit.getEndDate())) {
                // The end date is moved to the last millisecond of its day, written as 23:59:59 by
                // this format.
                limit.setEndDate(new DateTime(limit.getEndDate().substring(0, 10)).millisOfDay().withMaximumValue().toString("yyyy-MM-dd HH:mm:ss"));
            }

            AppDO appDO = appNameMap.get(limit.getAppId());
            if (StringUtils.isBlank(limit.getAppName())) {
                limit.setAppName(appDO.getAppName());
            }
            if (StringUtils.isBlank(limit.getAppAccount())) {
                limit.setAppAccount(appDO.getAppAccount());
            }

            // Package limits judge coverage against package slots (falling back to existing
            // bindings); plain limits judge it against the type-2 request slots.
            if (limit.getIfAppPackage() != null && limit.getIfAppPackage()) {
                limit.setIsSlotAll(isSlotAll(limit.getAppId(), packageAppSlotIdsMap, limitAppSlotsMap, appExistBindSlots));
            } else {
                limit.setIsSlotAll(isSlotAll(limit.getAppId(), limitSetSlotMap, limitAppSlotsMap));
            }

            addAdvertLimitList.add(limit);
            alreadyAddAppIds.add(getUniqKey(limit));

        }

        advertLimitingDao.batchInsert(addAdvertLimitList);
    }

    /**
     * Apps stored as plain (non-package) limits for this package but missing from the new list's
     * plain entries lose their slot bindings under orientationPk. Example: stored plain apps [10,
     * 20], new list [20] gives delAppIds [10].
     */
    private void delAppSlotIds(Long advertId, Long orientPkgId, List<AdvertLimitDto> list, Long orientationPk) {
        list = Optional.ofNullable(list).orElse(Collections.emptyList());
        List<Long> delOrientationIds = Lists.newArrayList();
        delOrientationIds.add(orientPkgId);
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDao.selectAdvertLimitByOrientPkgId(advertId, delOrientationIds);

        List<Long> dbAppIds = advertLimitDtos.stream().filter(limit -> !limit.getIfAppPackage()).map(AdvertLimitDto::getAppId).collect(Collectors.toList());
        // A null package flag counts as a plain limit here.
        List<Long> paramsAppIds = list.stream().filter(limit -> limit.getIfAppPackage() == null || !limit.getIfAppPackage()).map(AdvertLimitDto::getAppId).collect(Collectors.toList());
        List<Long> delAppIds = dbAppIds.stream().filter(appId -> !paramsAppIds.contains(appId)).collect(Collectors.toList());
        List<Long> delOrientationSlotIds = Lists.newArrayList();
        delOrientationSlotIds.add(orientationPk);
        orientationAppSlotDAO.deleteLimitOrientationId(delOrientationSlotIds, delAppIds);
    }

    /**
     * Returns 1 when the chosen slots cover every slot of the app, 0 when both lists exist and
     * some app slot is missing. If limitSetSlotMap has nothing for the app, slots already bound to
     * the orientation are used instead. Example: app slots [1,2,3], chosen [1,2,3,4] gives 1;
     * chosen [1,2] gives 0; no app slots or no chosen slots gives 1.
     */
    private int isSlotAll(Long appId, Map<Long, List<Long>> limitSetSlotMap, Map<Long, List<Long>> limitAppSlotsMap,  Map<Long, List<Long>> appExistBindSlots) {
        List<Long> slotIds = limitAppSlotsMap.get(appId);
        List<Long> setSlotIds = limitSetSlotMap.get(appId);
        if (CollectionUtils.isEmpty(setSlotIds)) {
            setSlotIds = appExistBindSlots.get(appId);
        }
        if (slotIds != null && setSlotIds != null && setSlotIds.containsAll(slotIds)) {
            return 1;
        } else if (slotIds != null && setSlotIds != null) {
            return 0;
        }
        return 1;
    }

    /**
     * Same rule without the fallback: full coverage or a missing list gives 1, partial coverage
     * gives 0.
     */
    private int isSlotAll(Long appId, Map<Long, List<Long>> packageAppSlotIdsMap, Map<Long, List<Long>> limitAppSlotsMap) {
        List<Long> slotIds = limitAppSlotsMap.get(appId);
        List<Long> setSlotIds = packageAppSlotIdsMap.get(appId);
        if (slotIds != null && setSlotIds != null && setSlotIds.containsAll(slotIds)) {
            return 1;
        } else if (slotIds != null && setSlotIds != null) {
            return 0;
        }
        return 1;
    }

    /**
     * Goes from the orientation and apps to linked package IDs, then to those packages' slots,
     * grouped by the appId recorded on each package-slot row.
     */
    private Map<Long, List<Long>> getPackageSlotIds(Long orientationPk, List<Long> appIds) {

        List<Long> orientationIds = Lists.newArrayList();
        orientationIds.add(orientationPk);
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setOrientPkgIds(orientationIds);
        entity.setAppIds(appIds);
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
        // Null DAO results become empty lists so the stream steps below run on an empty input.
        advertLimitingAppPackageDOS = Optional.ofNullable(advertLimitingAppPackageDOS).orElse(Collections.emptyList());
        List<Long> packageIds = advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(packageIds);
        appPackageSlotDOS = Optional.ofNullable(appPackageSlotDOS).orElse(Collections.emptyList());
        return appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.mapping(AppPackageSlotDO::getSlotId, Collectors.toList())));
    }

    private String getUniqKey(AdvertLimitDto advertLimitDto) {
        // Example: appId 5 with flag true gives "5_true"; a null flag gives "5_null", a different
        // key from "5_false".
        return String.format("%s_%s", advertLimitDto.getAppId(), advertLimitDto.getIfAppPackage());
    }

    private Map<Long, List<Long>> getAppSlotIds(List<Long> appIds) {
        // Skips the remote call when there are no apps.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyMap();
        }
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            // The error is logged and an empty map results, which makes isSlotAll return 1 for
            // every app.
            logger.error("调用广告位数据异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        return build(slotInfoDtos);
    }

    /**
     * Groups slot IDs by app in response order; repeated slot IDs are kept.
     */
    private Map<Long, List<Long>> build(List<SlotInfoDto> slotInfoDtos) {
        Map<Long, List<Long>> maps = Maps.newHashMap();
        for (SlotInfoDto slotInfoDto : slotInfoDtos) {
            List<Long> slotIds = maps.get(slotInfoDto.getAppId());
            if (slotIds == null) {
                slotIds = Lists.newArrayList();
            }
            slotIds.add(slotInfoDto.getSlotId());
            maps.put(slotInfoDto.getAppId(), slotIds);
        }
        return maps;
    }

    /**
     * 统计广告的限量个数
     */
    @Override
    public List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId) {
        return advertLimitingDao.selectLimitAdvertCount(advertId);
    }


    @Override
    public boolean isLimitEnable(AdvertLimitDto advertLimitingDto) {
        // 时间和广告是否开始
        if (isTimeLimiting(advertLimitingDto)) {
            return Boolean.TRUE;
        }
        // 从广告限流当中拿到日预算判断是否使用
        if (advertLimitingDto.getDailyBudget().intValue() == 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public List<AdvertLimitDto> getAdvertLimitListByAppIds(Long advertId, List<Long> orientPkgIds, List<Long> appIds) {
        return advertLimitingDao.selectAdvertLimitByOrientPkgIdAndAppIds(advertId, orientPkgIds, appIds);
    }

    @Override
    public List<Long> selectAdvertLimitAppIds(Long advertId) {
        return advertLimitingDao.selectAdvertLimitAppIds(advertId);
    }

    @Override
    public List<Long> selectOrientationLimitPackageId(Long advertId, Long orientationId) {
        // Both the advert and the orientation narrow the lookup of linked app packages.
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAdvertIds(Lists.newArrayList(advertId));
        entity.setOrientPkgIds(Lists.newArrayList(orientationId));
        return advertLimitingAppPackageDao.selectByConditions(entity).stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList());
    }

    @Override
    public boolean isBindOrientPkgAndApp(Long advertId, Long orientPkgId, Long appId) {
        Long id = advertLimitingDao.getIdByOrientPkgIdAndAppId(advertId, orientPkgId, appId);
        // A missing row or a non-positive ID both mean not bound.
        return id != null && id > 0;
    }


    /**
     * 当前是否处于限流时间内（未设置日期和星期时视为是）
     */
    private boolean isTimeLimiting(AdvertLimitDto advertLimitingDto) {
        boolean hasSetLimitingWeek = StringUtils.isNotBlank(advertLimitingDto.getCyclicityWeek());
        boolean hasSetLimitingDay = StringUtils.isNotBlank(advertLimitingDto.getStartDate()) && StringUtils.isNotBlank(advertLimitingDto.getEndDate());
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
        if (hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingDay && isLimitingWeek;
        } else if (hasSetLimitingDay && !hasSetLimitingWeek) {
            return isLimitingDay;
        } else if (!hasSetLimitingDay && hasSetLimitingWeek) {
            return isLimitingWeek;
        } else {
            return false;
        }
    }


    /**
     * Both comparisons are strict, so a current time equal to either bound counts as outside the
     * range.
     */
    private boolean isBetweenCurrentDate(String begin, String end) {
        Date currentDate = new Date();
        Date beginDate = DateUtils.getDayDate(begin);
        Date endDate = DateUtils.getDayDate(end);

        return currentDate.after(beginDate) && currentDate.before(endDate);
    }

    private boolean isBetweenCurrentWeek(String cyclicityWeek) {
        // Plain substring check against the stored text, e.g. "1,3,5" matches on Wednesday (3) and
        // not on Tuesday (2).
        return cyclicityWeek.contains(String.valueOf(getCurrentWeek()));
    }

    /**
     * Turns Calendar's Sunday-first numbering (Sunday 1 to Saturday 7) into Monday 1 to Sunday 7:
     * Sunday 1 becomes 7, Monday 2 becomes 1.
     */
    private int getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            week = 7;
        } else {
            week = week - 1;
        }
        return week;
    }
}
