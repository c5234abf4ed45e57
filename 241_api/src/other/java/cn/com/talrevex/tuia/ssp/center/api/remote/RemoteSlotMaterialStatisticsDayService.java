/*
 * Remote contract for material statistics, split by request type. ReqMaterialStatistics serves the
 * overall calls, ReqMaterialStatisticsBase the Day-named calls, ReqMaterialSlotStatistics the slot
 * calls and ReqMaterialActStatistics the Act calls. Each list call has a count partner that takes
 * the same request type, so a page and its total can be built from one filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialActStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialSlotStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialStatisticsBase;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteSlotMaterialStatisticsDayService {


    DubboResult<List<MaterialStatisticsDto>> selectMaterialStaticList(ReqMaterialStatistics param);

    DubboResult<Integer> selectMaterialStaticCount(ReqMaterialStatistics param);

    DubboResult<Integer> selectMaterialDayStaticCount(ReqMaterialStatisticsBase param);

    DubboResult<List<MaterialStatisticsDto>> selectMaterialDayStaticList(ReqMaterialStatisticsBase param);

    DubboResult<Integer> selectMaterialSlotStaticCount(ReqMaterialSlotStatistics param);

    DubboResult<List<MaterialStatisticsDto>> selectMaterialSlotStaticList(ReqMaterialSlotStatistics param);

    /**
     * A count with no list method of its own among these declarations; it takes the same
     * ReqMaterialSlotStatistics as the slot list calls.
     */
    DubboResult<Integer> selectMaterialSlotDayStaticCount(ReqMaterialSlotStatistics param);

    DubboResult<List<MaterialStatisticsDto>> selectSlotMaterialStatisList(ReqMaterialSlotStatistics param);

    DubboResult<Integer> selectSlotMaterialStatisCount(ReqMaterialSlotStatistics param);

    /**
     * listMaterialStatis and countMaterialStatis take the same ReqMaterialStatistics as
     * selectMaterialStaticList and its count, forming a second list-and-count pair over one
     * request type.
     */
    DubboResult<List<MaterialStatisticsDto>> listMaterialStatis(ReqMaterialStatistics reqMaterialStatistics);

    DubboResult<Integer> countMaterialStatis(ReqMaterialStatistics reqMaterialStatistics);

    DubboResult<List<MaterialStatisticsDto>> listDayMaterialStatic(ReqMaterialStatisticsBase param);

    DubboResult<Integer> countDayMaterialStatic(ReqMaterialStatisticsBase param);

    DubboResult<List<MaterialStatisticsDto>> selectSlotMaterialActStatis(ReqMaterialActStatistics reqParam);

    DubboResult<Integer> selectSlotMaterialActStatisCount(ReqMaterialActStatistics reqParam);

    DubboResult<List<MaterialStatisticsDto>> selectSlotMaterialActDailyStatis(ReqMaterialActStatistics reqParam);

    DubboResult<Integer> selectSlotMaterialActDailyStatisCount(ReqMaterialActStatistics reqParam);

}
