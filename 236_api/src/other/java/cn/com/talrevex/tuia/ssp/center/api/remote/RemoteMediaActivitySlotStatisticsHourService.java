/*
 * Declares a remote query contract for hourly statistics in which every method answers inside a
 * DubboResult, so callers get the payload from that wrapper rather than directly. Eleven of the
 * twelve methods take one request object and return a list of MeidaActivitySlotStatisticsHourDto.
 * The twelfth takes a media id and a start and end Date and returns a single Long. Most list
 * queries come in pairs that share a request type, such as selectSlotHourData and
 * selectSlotHourSumData, which both take ReqSlotStatHour. The interface holds no state, and no
 * call depends on another having run first.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsHourDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppHourStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatHour;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityHourStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySoltHourDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotHourStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatHour;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Callers depend only on this interface, so changing any signature changes what every caller and
 * the serving side must agree on.
 */
@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsHourService {

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectSlotHourData(ReqSlotStatHour reqSlotStat);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppHourData(ReqAppHourStatistics reqAppHourSta);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppSlotHourData(ReqAppSlotHourStatistics reqAppSlotHourSta);

    /**
     * selectActivityHourData is the only list query here whose request type,
     * ReqActivityHourStatistics, has no Sum counterpart.
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActivityHourData(ReqActivityHourStatistics reqActivityList);

    /**
     * Takes the same ReqActivitySoltHourDataByPage as selectActivitySoltHourSumData and returns a
     * plain list; this interface offers no count method for that request type.
     */
    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActivitySoltHourData(ReqActivitySoltHourDataByPage reqSlotHourDataPage);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActAppHourData(ReqActAppStatHour reqActAppSta);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectSlotHourSumData(ReqSlotStatHour reqSlotStatSum);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppHourSumData(ReqAppHourStatistics appHourSta);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectAppSlotHourSumData(ReqAppSlotHourStatistics appSlotHourStaSun);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActivitySoltHourSumData(ReqActivitySoltHourDataByPage soltHourPageSum);

    DubboResult<List<MeidaActivitySlotStatisticsHourDto>> selectActAppHourSumData(ReqActAppStatHour actAppList);

    /**
     * 查询媒体主指定日期内的广告点收益
     * @param mediaId
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult<Long> selectAppEarnByDate(Long mediaId, Date startDate, Date endDate);
}
