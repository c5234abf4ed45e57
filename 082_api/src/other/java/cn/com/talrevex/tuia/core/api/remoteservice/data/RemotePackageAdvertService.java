package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageHourTransformDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 广告包相关数据接口
 *
 */
@AdvancedFeignClient
public interface RemotePackageAdvertService {

    /**
     * 获取按天查询的广告包投放数据的数量
     *
     * @param getAddessServDailyDataReq
     * @return
     */
    public DubboResult<Integer> getDailyDataAmount(GetPackageDailyDataReq getAddessServDailyDataReq);


    /**
     * 获取按天查询的广告包投放数据
     *
     * @param getAddessServDailyDataReq
     * @return
     */
    public DubboResult<List<RspAdvertPackageTransformDto>> getDailyData(GetPackageDailyDataReq getAddessServDailyDataReq);

    /**
     * 获取按天查询的广告包投放数据汇总数据
     *
     * @param getAddessServDailyDataReq
     * @return
     */
    public DubboResult<RspAdvertPackageTransformDto> getDailyDataSum(GetPackageDailyDataReq getAddessServDailyDataReq);

    /**
     * 获取按照小时统计的广告包投放数据的数量
     *
     * @param getAddessServDailyDataReq
     * @return
     */
    public DubboResult<Integer> selectDataByHourAmount(QueryPackageDataByHourReq getAddessServDailyDataReq);


    /**
     * 获取按照小时统计的广告包投放数据
     *
     * @param getAddessServDailyDataReq
     * @return
     */
    public DubboResult<List<RspAdvertPackageHourTransformDto>> selectDataByHour(QueryPackageDataByHourReq getAddessServDailyDataReq);

    /**
     * 获取按照小时统计的广告包投放数据的汇总
     *
     * @param getAddessServDailyDataReq
     * @return
     */
    public DubboResult<RspAdvertPackageHourTransformDto> selectDataByHourSum(QueryPackageDataByHourReq getAddessServDailyDataReq);


    /**
     * 获取十分钟广告包投放数据的数量
     *
     * @param Req
     * @return
     */
    public Integer selectDataTodayAmount(GetPackageDailyDataReq Req);


    /**
     * 获取十分钟广告包投放数据
     *
     * @param Req
     * @return
     */
    public List<RspAdvertPackageTransformDto> selectDataToday(GetPackageDailyDataReq Req);

    /**
     * 获取十分钟广告包投放数据的汇总
     *
     * @param Req
     * @return
     */
    public RspAdvertPackageTransformDto selectDataTodaySum(GetPackageDailyDataReq Req);

    /**
     * 根据时间查广告消耗信息
     * @param advertIds
     * @param reqPackageAdvertDayDto
     * @return
     */
    Map<String, Long> selectAdvertConsume(List<Long> advertIds, ReqPackageAdvertDayDto reqPackageAdvertDayDto);

    /**
     * 根据时间查广告包数据信息
     * @param packageIds
     * @param reqPackageAdvertDayDto
     * @return
     */
    Map<String, Long> selectPackageBudget(List<Long> packageIds, ReqPackageAdvertDayDto reqPackageAdvertDayDto);

}
