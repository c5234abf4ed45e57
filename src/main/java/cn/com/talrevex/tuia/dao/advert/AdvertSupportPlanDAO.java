package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertSupportPlanDO;

import java.util.List;

/**
 * 广告支取方案查询接口
 */
public interface AdvertSupportPlanDAO {

    /**
     * 查询有效的广告支取方案
     * @return
     */
    List<AdvertSupportPlanDO> findValidSupportPlan();

}
