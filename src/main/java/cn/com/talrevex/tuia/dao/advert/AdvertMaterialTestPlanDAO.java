package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialTestPlanDO;

import java.util.List;

/**
 * 广告指定素材测试
 */
public interface AdvertMaterialTestPlanDAO {

    /**
     * 根据广告获取进行中的指定素材计划
     * @param advertId
     * @return
     */
    AdvertMaterialTestPlanDO selectVaildPlanByAdvertId(Long advertId);

    /**
     * 查询有效的指定素材测试计划
     * @return
     */
    List<AdvertMaterialTestPlanDO> selectVaildPlanAll();

    /**
     * 根据广告测试计划id 查询计划下测试素材
     * @param planId
     * @return
     */
    List<Long> selectMaterialIdByPlanId( Long planId);

    /**
     * 根据planId 修改状态
     * @param planId
     * @return
     */
    int updateEnableState(Long planId);
}
