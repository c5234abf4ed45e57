package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.BuoyDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.BuoySumReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Every method wraps its result in DubboResult, so callers must check the result before reading
 * the list or sum.
 */
@AdvancedFeignClient
public interface RemoteBuoyDataService {


    /**
     * 批量查询浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param appIds    媒体ID列表
     * @return List<BuoyDataDto>
     */
    DubboResult<List<BuoyDataDto>> listDayByAppIds(Date startDate, Date endDate, List<Long> appIds);

    /**
     * 根据活动查询广告主侧浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param actIds    活动ID列表
     * @return List<BuoyDataDto>
     */
    DubboResult<List<BuoyDataDto>> listDayByActIds(Date startDate, Date endDate, List<Long> actIds);

    /**
     * 批量查询浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param slotId    广告位ID
     * @param actIds    活动ID列表
     * @return List<BuoyDataDto>
     */
    DubboResult<List<BuoyDataDto>> listDayBySlotAct(Date startDate, Date endDate, Long slotId, List<Long> actIds);

    /**
     * 批量查询浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param actId     活动ID
     * @param slotIds   广告位ID列表
     * @return List<BuoyDataDto>
     */
    DubboResult<List<BuoyDataDto>> listDayByActSlot(Date startDate, Date endDate, Long actId, List<Long> slotIds);

    /**
     * 批量查询浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param actId     活动ID
     * @param appIds    媒体ID列表
     * @return List<BuoyDataDto>
     */
    DubboResult<List<BuoyDataDto>> listDayByActApp(Date startDate, Date endDate, Long actId, List<Long> appIds);

    /**
     * 查询浮标数据总和
     *
     * @param reqDto 查询条件
     * @return BuoyDataDto
     */
    DubboResult<BuoyDataDto> selectSumData(BuoySumReqDto reqDto);


    DubboResult<List<BuoyDataDto>> selectBuoyBySlotIds(Date startDate, Date endDate, List<Long> slotIds);

    /**
     * Only this sum gets a 10-second Hystrix thread timeout; the other buoy calls without the
     * annotation keep the client default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<BuoyDataDto> selectSumBuoy(Date startDate, Date endDate, List<Long> ids);

    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIds(Date startDate, Date endDate, List<Long> activityIds);

    DubboResult<BuoyDataDto> selectSumBuoyByActivityIds(Date startDate, Date endDate, List<Long> activityIds);

    /**
     * 批量查询浮标数据总和
     *
     * @param startDate
     * @param endDate
     * @param appIds
     * @return
     */
    DubboResult<BuoyDataDto> newSelectAppBuoySumData(Date startDate, Date endDate, List<Long> appIds);

    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIdAndSlotIds(Date startDate, Date endDate, Long activityId,
                                                                    List<Long> slotIds);

    DubboResult<List<BuoyDataDto>> selectDailyBuoyBySlotId(Date startDate, Date endDate, Long slotId);

    /**
     * activityId comes before slotId, and both are Long, so swapping them still compiles and
     * queries the wrong rows.
     */
    DubboResult<List<BuoyDataDto>> selectBuoyDailyByActivityIdAndSlotId(Date startDate, Date endDate, Long activityId,
                                                                        Long slotId);



    /*
        *获取活动媒体日趋势
        *@param startDate  startDate 开始时间
        * @param endDate 结束时间
        * @param actId 活动id
        * @param appId 媒体id
        */
    DubboResult<List<BuoyDataDto>> selectActAppBouyDailyList(Date startDate, Date endDate,Long actId, Long appId);

    /**
     * 获取所有媒体数据
     *
     * @param startDate startDate 开始时间
     * @param endDate   结束时间
     * @param actId     活动id
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectActAppBouyList(Date startDate, Date endDate, Long actId);

    /**
     * Argument order is slot then activity list, the reverse of listDayByActSlot; mixing up the
     * Long ids compiles without complaint.
     */
    DubboResult<List<BuoyDataDto>> selectSlotBuoyByActivityIds(Date startDate, Date endDate, Long slotId, List<Long> activityIds);

    DubboResult<List<BuoyDataDto>> selectBuoyDailyByActivityIds(Date startDate, Date endDate, List<Long> activityIds);

    /**
     * 批量查询浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param slotIds   广告位ID列表
     * @return
     */
    DubboResult<List<BuoyDataDto>> newlistDayBySlotIds(Date startDate, Date endDate, List<Long> slotIds);

    DubboResult<List<BuoyDataDto>> newSelectDailyBuoyBySlotId(Date startDate, Date endDate, Long slotId);

    DubboResult<List<BuoyDataDto>> newSelectAppBuoyDailyList(Date startDate, Date endDate, Long appId);

    /**
     * 批量查询浮标数据
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param appIds    媒体ID列表
     * @return
     */
    DubboResult<List<BuoyDataDto>> newListDayByAppIds(Date startDate, Date endDate, List<Long> appIds);

    DubboResult<List<BuoyDataDto>> newSelectAppBuoyDataList(Date startDate, Date endDate, List<Long> appIds);

    /**
     * Same 10-second timeout as selectSumBuoy; the next two sums take the same BuoySumReqDto but
     * keep the default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<BuoyDataDto> selectActAppBuoySumData(BuoySumReqDto reqDto);

    DubboResult<BuoyDataDto> selectActAppSlotBuoySumData(BuoySumReqDto reqDto);

    DubboResult<BuoyDataDto> selectAppSlotSumData(BuoySumReqDto reqDto);
}
