/*
 * Declares queries over hosting data, named buoy here, for a date range, keyed by apps,
 * activities, slots or combinations of them. Four sum calls take a BuoySumReqDto instead of
 * separate arguments, and the calls returning a single BuoyDataDto sit beside list-returning daily
 * ones. Unlike RemoteBackDataService, no call here takes a type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BuoyDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.BuoySumReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Range parameters are named startTime and endTime in some methods and from and to in others; both
 * forms are Date pairs.
 */
@AdvancedFeignClient
public interface RemoteBuoyDataService {

    /**
     * 查询获取每天的托管的数据
     */
    DubboResult<List<BuoyDataDto>> listDayByAppIds(Date startTime, Date endTime, List<Long> appIds);

    /**
     * 查询获取每天的托管的数据
     */
    DubboResult<List<BuoyDataDto>> listDayByActIds(Date startTime, Date endTime, List<Long> activityIds);

    /**
     * 查询获取每天的托管的数据
     */
    DubboResult<List<BuoyDataDto>> listDayBySlotAct(Date startTime, Date endTime, Long slotId, List<Long> activityIds);

    /**
     * Takes one activity against many slots, the mirror of listDayBySlotAct.
     */
    DubboResult<List<BuoyDataDto>> listDayByActSlot(Date startTime, Date endTime, Long activityId, List<Long> slotIds);

    /**
     * Same shape as listDayByActSlot, but over app ids.
     */
    DubboResult<List<BuoyDataDto>> listDayByActApp(Date startTime, Date endTime, Long activityId, List<Long> appIds);

    /**
     * 托管汇总
     */
    DubboResult<BuoyDataDto> selectSumData(BuoySumReqDto reqDto);

    /**
     * 聚合托管，只返回日期和托管信息
     */
    DubboResult<List<BuoyDataDto>> selectBuoyBySlotIds(Date startTime, Date endTime, List<Long> slotIds);

    /**
     * 总汇和总托管等指标
     */
    DubboResult<BuoyDataDto> selectSumBuoy(Date startTime, Date endTime, List<Long> slotIds);

    /**
     * Activity-keyed counterpart of selectBuoyBySlotIds.
     */
    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIds(Date startTime, Date endTime, List<Long> activityIds);

    /**
     * Returns one DTO for the listed activities, matching selectSumBuoy for slots.
     */
    DubboResult<BuoyDataDto> selectSumBuoyByActivityIds(Date startTime, Date endTime, List<Long> activityIds);

    /**
     * Single-result call for a set of apps over the from-to range.
     */
    DubboResult<BuoyDataDto> newSelectAppBuoySumData(Date from, Date to, List<Long> appIds);

    /**
     * Fixes one activity and narrows the results to the listed slots.
     */
    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIdAndSlotIds(Date from, Date to, Long activityId, List<Long> slotIds);

    /**
     * Takes one slot and returns a list.
     */
    DubboResult<List<BuoyDataDto>> selectDailyBuoyBySlotId(Date from, Date to, Long slotId);

    /**
     * The method name refers to a slot id, while the parameter itself is named just id.
     */
    DubboResult<List<BuoyDataDto>> selectBuoyDailyByActivityIdAndSlotId(Date from, Date to, Long activityId, Long id);

    /**
     * Covers one activity within one app and returns a list.
     */
    DubboResult<List<BuoyDataDto>> selectActAppBouyDailyList(Date from, Date to, Long activityId, Long appId);

    /**
     * Takes only the activity and range, with no app or slot keys.
     */
    DubboResult<List<BuoyDataDto>> selectActAppBouyList(Date from, Date to, Long activityId);

    /**
     * Takes one slot, narrowed to the listed activities.
     */
    DubboResult<List<BuoyDataDto>> selectSlotBuoyByActivityIds(Date from, Date to, Long slotId, List<Long> targetActivitys);

    /**
     * Returns a list across the listed activities, with no slot key.
     */
    DubboResult<List<BuoyDataDto>> selectBuoyDailyByActivityIds(Date from, Date to, List<Long> targetActivitys);

    /**
     * Uses startTime and endTime with a slot id list, like listDayByAppIds does for apps.
     */
    DubboResult<List<BuoyDataDto>> newlistDayBySlotIds(Date startTime, Date endTime, List<Long> slotIds);

    DubboResult<List<BuoyDataDto>> newSelectDailyBuoyBySlotId(Date from, Date to, Long slotId);

    DubboResult<List<BuoyDataDto>> newSelectAppBuoyDailyList(Date from, Date to, Long slotId);

    /**
     * Same arguments as listDayByAppIds.
     */
    DubboResult<List<BuoyDataDto>> newListDayByAppIds(Date startTime, Date endTime, List<Long> appIds);

    DubboResult<List<BuoyDataDto>> newSelectAppBuoyDataList(Date startTime, Date endTime, List<Long> appIds);

    /**
     * This call and the two after it each take a BuoySumReqDto, so the keys they filter on are set
     * inside that object.
     */
    DubboResult<BuoyDataDto> selectActAppBuoySumData(BuoySumReqDto reqDto);

    DubboResult<BuoyDataDto> selectActAppSlotBuoySumData(BuoySumReqDto reqDto);

    DubboResult<BuoyDataDto> selectAppSlotSumData(BuoySumReqDto reqDto);

}
