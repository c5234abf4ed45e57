/*
 * Declares material test plan access: find the plan in effect for an advert, list that plan's
 * material ids, and change a plan's enable state, which takes only the plan id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialTestPlanDO;

import java.util.List;

public interface AdvertMaterialTestPlanDAO {

    /**
     * 查询生效的切素材
     */
    AdvertMaterialTestPlanDO selectVaildPlanByAdvertId(Long advertId);

    /**
     * 根据方案查询素材
     */
    List<Long> selectMaterialIdByPlanId(Long materialTestPlanId);

    /**
     * 改变方案状态
     */
    int updateEnableState(Long materialTestPlanId);

}
