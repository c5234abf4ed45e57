package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.BackDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.BackDataSumReqDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface RemoteBackDataService {

    /**
     * 根据媒体id（媒体下所有广告位）批量查询数据
     * @param startDate
     * @param endDate
     * @param slotIds
     * @return
     */
    public DubboResult<List<BackDataDto>> listDayBySlotIds(Date startDate, Date endDate, List<Long> slotIds,
                                                           int type);


    /**
     * 根据应用id批量查询数据
     * @param startDate
     * @param endDate
     * @param appIds
     * @param type
     * @return
     */
    public DubboResult<List<BackDataDto>> listDayByAppIds(Date startDate, Date endDate, List<Long> appIds, int type);

    /**
     * 根据活动Id批量查询数据
     * @param startDate
     * @param endDate
     * @param activityIds
     * @param type
     * @return
     */
    public DubboResult<List<BackDataDto>> listDayByActIds(Date startDate, Date endDate, List<Long> activityIds,
                                                          int type);

    /**
     * 根据活动id，应用广告位id批量查询活动下不同广告位的数据
     * @param startDate
     * @param endDate
     * @param appId
     * @param activityIds
     * @param type
     * @return
     */
    public DubboResult<List<BackDataDto>> listDayBySlotAct(Date startDate, Date endDate, Long appId,
                                                           List<Long> activityIds, Integer type);

    /**
     * 根据活动ID查询活动下不同流量位的数据
     * @param startDate
     * @param endDate
     * @param activityId
     * @param slotIds
     * @param type
     * @return
     */
    public DubboResult<List<BackDataDto>> listDayByActSlot(Date startDate, Date endDate, Long activityId,
                                                           List<Long> slotIds, Integer type);

    /**
     * 根据活动ID校验appIds中不同应用背后的数据
     * @param startDate
     * @param endDate
     * @param activityId
     * @param appIds
     * @param type
     * @return
     */
    public DubboResult<List<BackDataDto>> listDayByActApp(Date startDate, Date endDate, Long activityId,
                                                          List<Long> appIds, Integer type);


    /**
     * 根据不同的查询条件查询数据
     * @param backDataSumReqDto
     * @return
     */
    public DubboResult<BackDataDto> selectSumData(BackDataSumReqDto backDataSumReqDto);

    /**
     * 根据广告位id批量查询相关数据
     * @param startDate
     * @param endDate
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectBackDataBySlotIds(Date startDate, Date endDate, List<Long> baseIds, Integer type);

    /**
     * 根据广告位id查询 统计数据的总和
     * @param startDate
     * @param endDate
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<BackDataDto> selectSumBackData(Date startDate, Date endDate, List<Long> baseIds, Integer type);

    /**
     * 根据活动id批量查询相关数据
     * @param startDate
     * @param endDate
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectBackDataByActivityIds(Date startDate, Date endDate, List<Long> baseIds, Integer type);

    /**
     * 根据活动id查询统计数据的总和
     * @param startDate
     * @param endDate
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<BackDataDto> selectSumBackDataByActivityIds(Date startDate, Date endDate, List<Long> baseIds, Integer type);

    /**
     * 根据活动Id和多个广告位id查询相关数据
     * @param startDate
     * @param endDate
     * @param materialId
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectBackDataByActivityIdAndSlotIds(Date startDate, Date endDate, Long materialId, List<Long> baseIds, Integer type);

    /**
     * 根据应用id，活动id和多个广告位id查询相关数据
     * @param startDate
     * @param endDate
     * @param materialId
     * @param appid
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectBackDataByActivityIdAndAppIdAndSlotIds(Date startDate, Date endDate, Long materialId,
                                                                                Long appid, List<Long> baseIds, Integer type);

    /**
     * 根据广告位id查询按天统计返回的的数据
     * @param startDate
     * @param endDate
     * @param baseId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectBackDailyDataMapBySlotIds(Date startDate, Date endDate, Long baseId, Integer type);

    /**
     * 根据活动id和广告位id获取按天统计返回的数据
     * @param startDate
     * @param endDate
     * @param materialId
     * @param baseId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectBackDailyDataMapByActivityIdAndSlotId(Date startDate, Date endDate, Long materialId, Long baseId, Integer type);

    /**
     * 获取app的返回数据
     * @param startDate
     * @param endDate
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectAppBackDataList(Date startDate, Date endDate, List<Long> baseIds, Integer type);

    /**
     * 获取所有的app总和数据
     * @param startDate
     * @param endDate
     * @param baseIds
     * @param type
     * @return
     */
    DubboResult<BackDataDto> selectAppBackSumData(Date startDate, Date endDate, List<Long> baseIds, Integer type);

    /**
     * 根据app应用的id获取旗下所有广告位的数据统计
     * @param startDate
     * @param endDate
     * @param baseId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectAppSlotBackList(Date startDate, Date endDate, Long baseId, Integer type);

    /**
     * 获取每天应用的不同类型的返回数据统计
     * @param startDate
     * @param endDate
     * @param baseId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectAppBackDailyList(Date startDate, Date endDate, Long baseId, Integer type);

    /**
     * 获取应用旗下每天的广告位数据统计
     * @param startDate
     * @param endDate
     * @param baseId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectAppSlotBackDailyList(Date startDate, Date endDate, Long baseId, Integer type);
    
    /**
     * 获取活动id和应用id按天统计的数据
     * @param startDate
     * @param endDate
     * @param materialId
     * @param baseId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectActAppBackDailyList(Date startDate, Date endDate, Long materialId, Long baseId, Integer type);

    /**
     * 获取活动下的appId得数据
     * @param startDate
     * @param endDate
     * @param materialId
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectActAppBackList(Date startDate, Date endDate, Long materialId, Integer type);
    
    /**
     * @param startDate
     * @param endDate
     * @param baseId
     * @param activityIds
     * @param type
     * @return
     */
    DubboResult<List<BackDataDto>> selectSlotBackByActivityIds(Date startDate, Date endDate, Long baseId, List<Long> activityIds, Integer type);
}
