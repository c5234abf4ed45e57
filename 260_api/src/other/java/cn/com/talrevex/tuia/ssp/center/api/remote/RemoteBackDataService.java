/*
 * Declares the remote contract for advert back data, marked as an AdvancedFeignClient. Each query
 * takes a start and end Date and narrows the data by app, activity or slot ids. Some queries also
 * filter by an Integer tag id or an int flag. Every method returns a DubboResult holding either a
 * list of BackDataDto rows or a single BackDataDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BackDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.BackDataSumReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 广告数据Dubbo接口
 */
@AdvancedFeignClient
public interface RemoteBackDataService {

    /**
     * The flag is a primitive int, so unlike the Integer tagId parameters elsewhere it cannot be
     * passed as null.
     */
    DubboResult<List<BackDataDto>> listDayByAppIds(Date startTime, Date endTime, List<Long> appIds, int flag);

    DubboResult<List<BackDataDto>> listDayByActIds(final Date startTime, final Date endTime, final List<Long> actIds, int flag);

    DubboResult<List<BackDataDto>> listDayBySlotAct(final Date startTime, final Date endTime, final Long appId, final List<Long> actIds,final Integer tagId);

    DubboResult<List<BackDataDto>> listDayByActSlot(final Date startTime, final Date endTime, final Long actId, final List<Long> appIds,final Integer tagId);


    DubboResult<List<BackDataDto>> listDayByActApp(final Date startTime, final Date endTime, final Long actId, final List<Long> appIds,final Integer tagId);

    /**
     * Returns one BackDataDto for the whole list of slot ids, while
     * selectBackDailyDataMapBySlotIds below returns a list for a single slot.
     */
    DubboResult<BackDataDto> selectSumBackData(final Date startTime, final Date endTime, final List<Long> slotIds, final Integer tagId);

    DubboResult<List<BackDataDto>> selectBackDailyDataMapBySlotIds(final Date startTime, final Date endTime, final Long slotId, final Integer tagId);

    DubboResult<BackDataDto> newSelectAppBackSumData(final Date startTime, final Date endTime, final List<Long> slotIds, final Integer tagId);

    DubboResult<List<BackDataDto>> newSelectAppBackDailyList(final Date startTime, final Date endTime, final Long appId, final List<Long> slotIdList, final Integer tagId);

    DubboResult<List<BackDataDto>> newListDayBySlotIds(Date startTime, Date endTime, List<Long> slotIds, int flag);

    DubboResult<List<BackDataDto>> newSelectBackDataBySlotIds(final Date startTime, final Date endTime, final List<Long> slotIds, final Integer tagId);
    
    DubboResult<List<BackDataDto>> newSelectBackDailyDataMapBySlotIds(final Date startTime, final Date endTime, final Long appId, final Integer tagId,final List<Long> slotId);

    DubboResult<List<BackDataDto>> newListDayByAppIds(Date startTime, Date endTime, List<Long> appIds, int flag);

    /**
     * Filters by an Integer isOffLine alongside the app list; no other method here takes that
     * parameter.
     */
    DubboResult<List<BackDataDto>> newSelectAppBackDataList(Date startTime, Date endTime, List<Long> applist, Integer isOffLine);

    /**
     * 查询媒体某个广告位多天数据的实现方法
     * @param reqDto
     * @return
     */
    DubboResult<BackDataDto> selectAppSlotSumData(BackDataSumReqDto reqDto);
}
