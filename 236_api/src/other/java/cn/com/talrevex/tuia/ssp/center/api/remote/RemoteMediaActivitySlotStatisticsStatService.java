/*
 * Declares the remote contract for overall and daily statistics over slots, apps and activities,
 * with every answer wrapped in DubboResult. Queries come in families that share one request type:
 * a count method returning Integer, a list method returning MeidaActivitySlotStatisticsDto rows,
 * and often a method returning one MeidaActivitySlotStatisticsDto. A caller can build one request
 * and pass it to each member of its family. Only updateSlotDailyData and batchUpdateSlotDailyData
 * are named as updates; the other methods are named as selects.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActDailyStatDataByPage;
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

@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {

    /**
     * ReqSlotStatDataByPage feeds this count, selectSlotData and the single-row selectSumSlotData.
     */
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage reqSlotStatDataByPage);

    /**
     * ReqSlotStatDailyByPage is shared only with selectSlotDailyData, so this request type has no
     * single-row method.
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage reqSlotStatDataByPage);

    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage reqSlotStatDataByPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    /**
     * Takes one ReqUpdateSlotDailyData, while batchUpdateSlotDailyData takes a list of
     * ManualSlotDailyStatDto; both answer with an Integer.
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData reqUpdateSlotDailyData);

    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> manualSlotDailyStatDtos);

    /**
     * Takes the same ManualSlotDailyStatDto list type as batchUpdateSlotDailyData, so a caller can
     * read the rows for exactly the entries it is about to send.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> manualSlotDailyStatDtos);

    /**
     * ReqAppStatistics is shared by five methods: selectAppData, selectAppSumData,
     * selectAppDataCount, selectChangeSlotTotalData and selectChangeSlotTotalSumData.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics reqAppStatistics);

    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics reqAppStatistics);

    DubboResult<Integer> selectAppDataCount(ReqAppStatistics reqAppStatistics);

    /**
     * ReqAppDailyStatistics is shared by this count, selectAppDailyData and
     * selectChangeSlotDailyData; the last has no count method of its own.
     */
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics reqAppDailyStatistics);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * ReqAppSlotDailyStatistics feeds only this count and selectAppSlotDailyData, and both name
     * the parameter reqAppDetailStatistics.
     */
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics reqAppDetailStatistics);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics reqAppDetailStatistics);

    /**
     * ReqAppSlotStatistics is shared by this list, the single-row selectAppSlotSumData and the
     * count selectAppSlotDataCount.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics reqAppSlotStatistics);

    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics slotStatistic);

    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics reqAppSlotStatistics);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics reqAppStatistics);

    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics reqAppStatistics);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * Eleven methods take ReqActivitySlotDataByPage, including the counts
     * selectActivityMediaSoltAmount, selectActivitySoltAmount, selectActivitySoltDailyAmount and
     * selectSlotActAmount, so the type alone does not tell which fields a given call reads.
     */
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage reqSlotDataPage);

    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage reqSlotDataPage);

    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage reqSlotDataPage);

    /**
     * ReqActivityStatDataByPage is shared by this count, selectActivityStatData and
     * selectActivityStatSumData.
     */
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage reqActivityStatDataByPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage reqActivityStatDataByPage);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage reqActivityStatDataByPage);

    /**
     * ReqActAppStatDataByPage is shared by this count, selectActAppStatData and
     * selectActAppStatSumData.
     */
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage reqActAppStatDataByPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage reqActAppStatDataByPage);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * ReqActAppStatDailyByPage feeds only this count and selectActAppStatDailyData.
     */
    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage reqActAppStatDailyByPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage reqActAppStatDailyByPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage reqSlotDataPage);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage reqSlotDataPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage reqSlotDataPage);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage reqSlotDataPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage reqSlotDataPage);

    /**
     * This is the only method here that looks up by a single Long id; it returns one row, not a
     * list.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long id);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage reqSlotActDataByPage);

    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage reqSlotActDataByPage);

    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage reqSlotActDataByPage);

    /**
     * ReqActDailyStatDataByPage feeds only this count and selectActivityDailyData.
     */
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage reqActDailyStatDataPage);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage reqActDailyStatDataPage);
}
