package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 冻结预算统计接口
 */
public interface RemoteAdvertOrientPackageStatisticsDayService {
    /*************************************广告绑定消耗查询******************************************/

    /**
     * 广告绑定详情 - 带分页
     * @param param 条件
     * @return 数据
     */
    DubboResult<RspAdvertOrientPackageStatisticsByPage> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto param);

    /**
     * 单独更新广告绑定消耗
     * @param advertId 广告
     * @param packageId 包ID
     * @return 数据
     */
    DubboResult<Integer> updateAdvertOrientPackageBudgetConsumeDay(Long advertId,Long packageId);
}
