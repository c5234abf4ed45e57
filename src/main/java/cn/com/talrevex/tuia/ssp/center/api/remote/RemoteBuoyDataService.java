package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.BuoyDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.BuoySumReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Buoy counterpart of RemoteBackDataService with the same filter shapes but no type argument, so
 * no call here can be narrowed by type. Result rows are BuoyDataDto, each wrapped in DubboResult.
 */
public interface RemoteBuoyDataService {
    /**
     * Per-day buoy rows for each listed slot id within the date range.
     */
    public DubboResult<List<BuoyDataDto>> listDayBySlotIds(Date startDate, Date endDate, List<Long> slotIds);

    /**
     * Same as listDayBySlotIds, but keyed by app ids.
     */
    public DubboResult<List<BuoyDataDto>> listDayByAppIds(Date startDate, Date endDate, List<Long> appIds);

    /**
     * Same as listDayBySlotIds, but keyed by activity ids.
     */
    public DubboResult<List<BuoyDataDto>> listDayByActIds(Date startDate, Date endDate, List<Long> activityIds);

    /**
     * A single appId combined with several activity ids, returning rows for each slot under that
     * app.
     */
    public DubboResult<List<BuoyDataDto>> listDayBySlotAct(Date startDate, Date endDate, Long appId, List<Long> activityIds);

    /**
     * A single activityId combined with several slot ids.
     */
    public DubboResult<List<BuoyDataDto>> listDayByActSlot(Date startDate, Date endDate, Long activityId, List<Long> slotIds);

    /**
     * A single activityId combined with several app ids.
     */
    public DubboResult<List<BuoyDataDto>> listDayByActApp(Date startDate, Date endDate, Long activityId, List<Long> appIds);

    /**
     * A single summed row, with its filters carried in BuoySumReqDto.
     */
    public DubboResult<BuoyDataDto> selectSumData(BuoySumReqDto buoySumReqDto);

    /**
     * 根据广告位id批量查询数据统计
     *
     * @param startDate
     * @param endDate
     * @param baseIds
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectBuoyBySlotIds(Date startDate, Date endDate, List<Long> baseIds);

    /**
     * 根据广告位id查询数据统计的和
     *
     * @param startDate
     * @param endDate
     * @param baseIds
     * @return
     */
    DubboResult<BuoyDataDto> selectSumBuoy(Date startDate, Date endDate, List<Long> baseIds);

    /**
     * 根据活动id批量查询广告位的数据统计
     *
     * @param startDate
     * @param endDate
     * @param activityIds
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIds(Date startDate, Date endDate, List<Long> activityIds);

    /**
     * 根据活动id查询数据统计只有
     *
     * @param startDate
     * @param endDate
     * @param baseIds
     * @return
     */
    DubboResult<BuoyDataDto> selectSumBuoyByActivityIds(Date startDate, Date endDate, List<Long> baseIds);

    /**
     * 获取每个应用的统计数据
     *
     * @param startDate
     * @param endDate
     * @param baseIds
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectAppBuoyDataList(Date startDate, Date endDate, List<Long> baseIds);

    /**
     * 获取每个应用的统计数据的总和
     *
     * @param startDate
     * @param endDate
     * @param baseIds
     * @return
     */
    DubboResult<BuoyDataDto> selectAppBuoySumData(Date startDate, Date endDate, List<Long> baseIds);

    /***
     * 应用下面发布的广告位浮标覆盖数据
     * @param startDate
     * @param endDate
     * @param baseId
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectAppSlotBouyList(Date startDate, Date endDate, Long baseId);

    /**
     *根据活动Id和 广告位id查询数据统计的对象
     * @param startDate
     * @param endDate
     * @param materialId
     * @param baseIds
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIdAndSlotIds(Date startDate, Date endDate, Long materialId, List<Long> baseIds);

    /**
     *根据活动Id ,应用id和 广告位id查询数据统计的对象
     * @param startDate
     * @param endDate
     * @param materialId
     * @param appId
     * @param baseIds
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectBuoyByActivityIdAndAppIdAndSlotIds(Date startDate, Date endDate, Long materialId, Long appId, List<Long> baseIds);

    /**
     * 获取广告位按天售卖的数据统计
     * @param startDate
     * @param endDate
     * @param baseId
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectDailyBuoyBySlotId(Date startDate, Date endDate, Long baseId);

    /**
     * 通过活动id 和广告位id 查询按天统计的浮标数据
     * @param startDate
     * @param endDate
     * @param materialId
     * @param baseId
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectBuoyDailyByActivityIdAndSlotId(Date startDate, Date endDate, Long materialId, Long baseId);

    /**
     * 应用受众按天统计的浮标数据
     * @param startDate
     * @param endDate
     * @param baseId
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectAppBuoyDailyList(Date startDate, Date endDate, Long baseId);

    /**
     * 应用下广告位浮标按天统计的浮标数据
     * @param startDate
     * @param endDate
     * @param baseId
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectAppSlotBouyDailyList(Date startDate, Date endDate, Long baseId);

    /**
     * 活动应用 受众按天统计
     * @param startDate
     * @param endDate
     * @param materialId
     * @param baseId
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectActAppBouyDailyList(Date startDate, Date endDate, Long materialId, Long baseId);

    /**
     * Unlike selectActAppBouyDailyList, this takes no baseId, so the rows are not narrowed to one
     * app.
     */
    DubboResult<List<BuoyDataDto>> selectActAppBouyList(Date startDate, Date endDate, Long materialId);

    /**
     * 获取广告位对所有活动的反馈数据
     * @param startDate
     * @param endDate
     * @param baseId
     * @param activityIds
     * @return
     */
    DubboResult<List<BuoyDataDto>> selectSlotBuoyByActivityIds(Date startDate, Date endDate, Long baseId, List<Long> activityIds);

}
