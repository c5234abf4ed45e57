/*
 * Declares queries over rebate data for a date range, keyed by apps, activities, slots or pairs of
 * them. Every call except selectAppSlotSumData takes startTime, endTime and a type. The type is a
 * primitive int in some calls and a nullable Integer in others. Three calls return a single
 * BackDataDto and the rest return lists.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BackDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.BackDataSumReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Several methods share names with RemoteBuoyDataService but add a type argument.
 */
@AdvancedFeignClient
public interface RemoteBackDataService {

    /**
     * 查询获取每天的返点数据
     */
    DubboResult<List<BackDataDto>> listDayByAppIds(Date startTime, Date endTime, List<Long> appIds, int type);

    /**
     * 查询获取每天的返点数据
     */
    DubboResult<List<BackDataDto>> listDayByActIds(Date startTime, Date endTime, List<Long> activityIds, int type);

    /**
     * 查询获取每天的返点数据
     */
    DubboResult<List<BackDataDto>> listDayBySlotAct(Date startTime, Date endTime, Long slotId, List<Long> activityIds, Integer type);

    /**
     * Fixes one activity and varies the slots, the reverse of listDayBySlotAct.
     */
    DubboResult<List<BackDataDto>> listDayByActSlot(Date startTime, Date endTime, Long activityId, List<Long> slotIds, Integer type);

    /**
     * Same shape as listDayByActSlot, but over app ids instead of slot ids.
     */
    DubboResult<List<BackDataDto>> listDayByActApp(Date startTime, Date endTime, Long activityId, List<Long> appIds, Integer type);

    /**
     * 获得一段时间内的返点
     */
    DubboResult<BackDataDto> selectSumBackData(Date startTime, Date endTime, List<Long> slotIds, Integer type);

    /**
     * 聚合返点，只返回日期和返点信息
     */
    DubboResult<List<BackDataDto>> selectBackDailyDataMapBySlotIds(Date startTime, Date endTime, Long slotId, Integer type);

    /**
     * Returns a single DTO for a set of apps, whereas newSelectAppBackDailyList takes one slot id
     * and returns a list.
     */
    DubboResult<BackDataDto> newSelectAppBackSumData(Date startTime, Date endTime, List<Long> appIds, Integer type);

    DubboResult<List<BackDataDto>> newSelectAppBackDailyList(Date startTime, Date endTime, Long slotId, Integer type);

    /**
     * The type here is a primitive int, so null can't be passed, unlike in
     * newSelectBackDataBySlotIds.
     */
    DubboResult<List<BackDataDto>> newListDayBySlotIds(Date startTime, Date endTime, List<Long> slotIds, int type);

    DubboResult<List<BackDataDto>> newSelectBackDataBySlotIds(Date startTime, Date endTime, List<Long> slotIds, Integer type);

    DubboResult<List<BackDataDto>> newSelectBackDailyDataMapBySlotIds(Date startTime, Date endTime, Long slotId, Integer type);

    DubboResult<List<BackDataDto>> newListDayByAppIds(Date startTime, Date endTime, List<Long> appIds, int type);

    DubboResult<List<BackDataDto>> newSelectAppBackDataList(Date startTime, Date endTime, List<Long> appIds, Integer type);

    /**
     * This is the only call here that takes its range and keys inside one request object.
     */
    DubboResult<BackDataDto> selectAppSlotSumData(BackDataSumReqDto reqDto);

}
