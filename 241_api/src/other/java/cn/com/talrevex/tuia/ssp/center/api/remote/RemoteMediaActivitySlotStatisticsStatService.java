/*
 * Declares the reads and writes behind slot, app and activity statistics, with every result
 * wrapped in DubboResult. Reads come in groups that share one request type: an Integer count, a
 * List of MeidaActivitySlotStatisticsDto rows and, for the non-daily request types, one
 * MeidaActivitySlotStatisticsDto total. For example, one ReqSlotStatDataByPage built once can be
 * passed to selectSlotDataCount, selectSlotData and selectSumSlotData, so the count, the rows and
 * the total all come from the same request. Writes stand apart: updateSlotDailyData takes one
 * ReqUpdateSlotDailyData, and batchUpdateSlotDailyData takes a list of ManualSlotDailyStatDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDailyDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppDailyStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotDailyStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotDailyData;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Request types map onto method groups as follows. ReqSlotStatDataByPage, ReqAppStatistics,
 * ReqAppSlotStatistics, ReqActivityStatDataByPage and ReqActAppStatDataByPage each feed a count, a
 * list and a total. ReqSlotStatDailyByPage, ReqAppDailyStatistics, ReqAppSlotDailyStatistics,
 * ReqActivitySlotDailyDataByPage and ReqActAppStatDailyByPage feed only a count and a list, so no
 * daily total is offered here. ReqActivitySlotDataByPage serves three count, list and total groups
 * at once: media-slot, slot and slot-activity. ReqAppStatistics also drives the two change-slot
 * reads, and ReqAppDailyStatistics drives selectChangeSlotDailyData, so changing one of these
 * types changes the input of every method in its group.
 */
public interface RemoteMediaActivitySlotStatisticsStatService {
    /**
     * 查询广告位分页数据总数
     * @param reqSlotStatDataByPage
     * @return
     */
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage reqSlotStatDataByPage);
    /**
     * 查询广告位的日期的分页查询总数
     * @param reqSlotStatDailyByPage
     * @return
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    /**
     * 分页查询媒体广告位数据
     * @param reqSlotStatDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage reqSlotStatDataByPage);

    /**
     * 查询广告位分页数据总和
     * @param reqSlotStatDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage reqSlotStatDataByPage);

    /**
     * 分页查询媒体广位每日数据详情
     * @param reqSlotStatDailyByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    /**
     * 更新数据
     * @param reqUpdateSlotDailyData
     * @return
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData reqUpdateSlotDailyData);


    /**
     * Takes a list of ManualSlotDailyStatDto, the same element type that
     * selectSlotDailyDataBySlotAndDate accepts, so one list can first be used to read the matching
     * daily rows and then be written back. The result is an Integer, like updateSlotDailyData,
     * rather than a Boolean. This interface has no single-item write that takes one
     * ManualSlotDailyStatDto.
     */
    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> manualSlotDailyStatDtoList);
    /**
     * 批量查询广告位数据
     * @param ManualSlotDailyStatDtos
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> ManualSlotDailyStatDtos);

    /**
     * 分页查询媒体应用数据详情
     * @param reqAppStatistics
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics reqAppStatistics);

    /**
     * 查询媒体应用的页面总和数据
     * @param reqAppStatistics
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics reqAppStatistics);

    /**
     * 分页查询媒体应用数据汇总信息
     * @param reqAppStatistics
     * @return
     */
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics reqAppStatistics);

    /**
     * 查询应用日期统计数据总数
     * @param reqAppDailyStatistics
     * @return
     */
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * 分页查询应用日期统计返回MeidaActivitySlotStatisticsDto集合
     * @param reqAppDailyStatistics
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * 查询应用下广告信息的日期详情
     * @param reqAppSlotDailyStatistics
     * @return
     */
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics reqAppSlotDailyStatistics);

    /**
     * 查询应用下广告信息的日期详情
     * @param reqAppSlotDailyStatistics
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics reqAppSlotDailyStatistics);

    /**
     * 查询指定应用的广告位的数据详情
     * @param reqAppSlotStatistics
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics reqAppSlotStatistics);

    /**
     * 查询指定媒体下的广告位数据的总和
     * @param reqAppSlotStatistics
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics reqAppSlotStatistics);

    /**
     * 查询指定媒体下的广告位数据数量
     * @param reqAppSlotStatistics
     * @return
     */
    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics reqAppSlotStatistics);

    /**
     * 查询媒体下指定广告位变换在不同广告位的数据（分页）
     * @param reqAppStatistics
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics reqAppStatistics);

    /**
     * 查询变换媒体的总和数据
     * @param reqAppStatistics
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics reqAppStatistics);

    /**
     * 查询变换广告位的日期数据详情
     * @param reqAppDailyStatistics
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * 统计在媒体的所有广告下的数量
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 点滴推下某个广告位投放的数据统计总数
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 点滴推在指定媒体的广告位的数据总数
     * @param reqActivitySlotDailyDataByPage
     * @return
     */
    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDailyDataByPage reqActivitySlotDailyDataByPage);

    /**
     * 点滴推投放的媒体数量
     * @param reqActivityStatDataByPage
     * @return
     */
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage reqActivityStatDataByPage);

    /**
     * 动滴推投放的媒体数据的总详情
     * @param reqActivityStatDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage reqActivityStatDataByPage);
    /**
     * 点滴推对应媒体的一个汇总的数据统计数据
     * @param reqActivityStatDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage reqActivityStatDataByPage);

    /**
     * 查询点滴推指定媒体的数据详情
     * @param reqActAppStatDataByPage
     * @return
     */
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * 统计点滴推在指定媒体的所有广告位提供的数据统计
     * @param reqActAppStatDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * 统计点滴推在指定媒体的所有广告位提供的数据统计总和
     * @param reqActAppStatDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * 查询点滴推指定媒体的日期详情条数
     * @param reqActAppStatDailyByPage
     * @return
     */
    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage reqActAppStatDailyByPage);

    /**
     * 统计点滴推在指定媒体日期统计数据
     * @param reqActAppStatDailyByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage reqActAppStatDailyByPage);

    /**
     * 查询应用中指定的广告位数据
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 根据媒体统计所有广告位的数据总和
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 点滴推在指定媒体的指定广告位的数据详情
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 点滴推在指定媒体的在指定广告位投放的数据总和
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 查询点滴推数据详情（所有媒体，指定媒体位）
     * @param reqActivitySlotDailyDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDailyDataByPage reqActivitySlotDailyDataByPage);


    /**
     * The only method here keyed by a bare Long id instead of a request object or list. It returns
     * a single MeidaActivitySlotStatisticsDto, the same type the total methods return, so one DTO
     * type carries both single-record and summed results across this interface.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long id);

    /**
     * 查询广告位和广告活动按天分组的数据
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 点详查询广告位和广告活动按天分组的数据统计的总和
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 查询广告位和广告按天分组的条数
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);
}
