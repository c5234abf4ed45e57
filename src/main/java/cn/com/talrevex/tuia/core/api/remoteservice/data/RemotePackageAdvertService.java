package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageHourTransformDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 广告在 App包统计 stub
 */

@AdvancedFeignClient
public interface RemotePackageAdvertService {

    /**
     * app包数据总数
     * @param req
     * @return
     */
    DubboResult<Integer> getDailyDataAmount(GetPackageDailyDataReq req);

    /**
     * App包日数据
     * @param req
     * @return
     */
    DubboResult<List<RspAdvertPackageTransformDto>> getDailyData(GetPackageDailyDataReq req);

    /**
     * 广告App包 日数据
     * @param req
     * @return
     */
    DubboResult<RspAdvertPackageTransformDto> getDailyDataSum(GetPackageDailyDataReq req);

    /**
     * 关键词详情总条数
     * @param req
     * @return
     */
    DubboResult<Integer> selectDataByHourAmount(QueryPackageDataByHourReq req);

    /**
     * 查询关键词详情
     * @param req
     * @return
     */
    DubboResult<List<RspAdvertPackageHourTransformDto>> selectDataByHour(QueryPackageDataByHourReq req);

    /**
     * 总数
     * @param req
     * @return
     */
    DubboResult<RspAdvertPackageHourTransformDto> selectDataByHourSum(QueryPackageDataByHourReq req);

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

}
