/*
 * Declares hourly reads over slot, app and activity statistics, each returning a List of
 * MeidaActivitySlotStatisticsHourDto wrapped in DubboResult, plus one earnings lookup. Request
 * types pair a per-hour read with a SumData read: ReqSlotStatHour, ReqAppHourStatistics,
 * ReqAppSlotHourStatistics, ReqActivitySoltHourDataByPage and ReqActAppStatHour each feed both,
 * while ReqActivityHourStatistics feeds only selectActivityHourData. The SumData reads still
 * return a list rather than one DTO, so callers take totals from the list elements.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsHourDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatHour;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityHourStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySoltHourDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppHourStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotHourStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatHour;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * selectAppEarnByDate is the only method taking plain parameters, a mediaId and a startTime to
 * endTime range, instead of a request object. It is also the only one returning a Long instead of
 * a list, so this single figure can't be broken down per hour.
 */
public interface RemoteMediaActivitySlotStatisticsHourService {
    /**
     * 查询媒体广告位小时级别的数据统计（以分钟为单位）
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectSlotHourData(ReqSlotStatHour paramsDto);

    /**
     * 查询媒体时间小时的数据(所有广告位的数据总和)
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppHourData(ReqAppHourStatistics paramsDto);

    /**
     * 查询应用旗下的某个广告位小时的数据统计
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppSlotHourData(ReqAppSlotHourStatistics paramsDto);

    /**
     * 查询点滴推小时的数据统计（所有媒体的数据统计）
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActivityHourData(ReqActivityHourStatistics paramsDto);

    /**
     * 查询点滴推所有媒体的广告位的数据总和统计
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActivitySoltHourData(ReqActivitySoltHourDataByPage paramsDto);

    /**
     * 查询在指点媒体点滴推花费的情况（小时级别）
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActAppHourData(ReqActAppStatHour paramsDto);

    /**
     * 不分时的查询广告位分时统计的数据
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectSlotHourSumData(ReqSlotStatHour paramsDto);

    /**
     * 不分时的查询指定媒体分时统计的数据
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppHourSumData(ReqAppHourStatistics paramsDto);

    /**
     * 不分时的查询指定应用指定广告位的分时统计数据总和
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppSlotHourSumData(ReqAppSlotHourStatistics paramsDto);

    /**
     * 不分时的查询指定点滴推指定媒体位的分时统计数据总和
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActivitySoltHourSumData(ReqActivitySoltHourDataByPage paramsDto);

    /**
     * 不分时的查询指定点滴推指定媒体的在指定的指定应用投放素材分时统计的数据总和
     * @param paramsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActAppHourSumData(ReqActAppStatHour paramsDto);

    /**
     * 查询在指定的日期流量主在指定的媒体下消耗的广告主花费
     * @param mediaId
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<Long> selectAppEarnByDate(Long mediaId, Date startTime, Date endTime);

}
