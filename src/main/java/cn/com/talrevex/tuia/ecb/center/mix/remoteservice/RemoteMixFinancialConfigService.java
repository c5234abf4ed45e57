package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.financial.MixFinancialConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.financial.MixSaveTestFinanceConfigDto;

/**
 * 混服餐馆-上报串讲配置
 */
@AdvancedFeignClient
public interface RemoteMixFinancialConfigService {
    /**
     * 查询混服上报串讲配置
     *
     * @param activityId
     * @return
     */
    MixFinancialConfigDto queryFinancialConfig(Long activityId) throws BizException;

    /**
     * 保存混服上报串讲配置
     *
     * @param activityId
     * @param req
     */
    void saveFinancialConfig(Long activityId, MixFinancialConfigDto req) throws BizException;

    /**
     * 更新测试上报串讲配置
     *
     * @param req
     */
    void saveTestFinanceConfig(MixSaveTestFinanceConfigDto req) throws BizException;

    /**
     * 查询测试上报串讲配置
     *
     * @param activityId 活动id
     */
    MixSaveTestFinanceConfigDto queryTestFinanceConfig(Long activityId) throws BizException;
}
