package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanRelation;

import java.util.List;

/**
 * @Description 创意A/B测试实验
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialTestPlanService {

    /**
     * 查询广告中的正在运行的A/B测试
     *
     * @param advertId 广告id
     * @return AB测试实验
     */
    AdvertMaterialTestPlanDto queryRunTestByAdvertId(Long advertId);

    /**
     * 查询广告中的ab实验
     *
     * @param advertId 广告id
     */
    List<AdvertMaterialTestPlanDto> queryAllTestByAdvertId(Long advertId);

    /**
     * 根据id查询正在的实验
     *
     * @param id 实验id
     * @return AB实验
     */
    AdvertMaterialTestPlanDto queryRunTestByPlanId(Long id);

    /**
     * 添加ab实验
     *
     * @param materialTestPlanDto ab实验
     * @return id
     */
    Long insertTestPlan(AdvertMaterialTestPlanDto materialTestPlanDto);

    /**
     * 关闭ab实验
     *
     * @param id          实验id
     * @param enableState 实验状态
     */
    void updateTestPlanEnableState(Long id, Integer enableState);

    /**
     * 关闭ab实验
     *
     * @param id          实验id
     * @param enableState 实验状态
     * @param endTime     结束时间
     */
    void updateTestPlanEnableStateAndEndtime(Long id, Integer enableState, String endTime);

    /**
     * 根据实验id批量查询实验关系信息
     *
     * @param idList
     * @return
     */
    List<AdvertMaterialTestPlanRelation> selectByPlanIdList(List<Long> idList);
}
