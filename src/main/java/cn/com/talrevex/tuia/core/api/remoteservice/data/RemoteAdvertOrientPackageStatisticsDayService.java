package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 定向-素材数据统计(天维度)
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageStatisticsDayService {

    /**
     * 分页查询
     */
    DubboResult<RspAdvertOrientPackageStatisticsByPage> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto queryDto);


    /**
     * 检测广告定向的预算消耗情况
     */
    Boolean checkOrientationBudgetConsume(Long orientationId, Long advertId, String day);

    /**
     * 定向是日预算的处理逻辑
     */
    public DubboResult<Integer> updateAdvertOrientPackageBudgetConsumeDay(Long orientationId, Long advertId);



}
