/*
 * Declares storage of target apps recommended to adverts. Records are listed or have their status
 * updated over a recommendation date window, can be inserted, and can be read as the latest batch.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.TargetRecommendAppDO;

import java.util.Date;
import java.util.List;

public interface TargetRecommendAppDAO {

    /**
     * Both window bounds are Date objects that are passed through as given.
     */
    List<TargetRecommendAppDO> selectAdvertRecommendTargetAppList(Long advertId, Date recommendStartDate, Date recommendEndDate);

    Integer updateAdvertRecommendAppStatus(Long id, Long appPackageId, Date recommendStartDate, Date recommendEndDate);

    Integer insert(TargetRecommendAppDO targetRecommendAppDO);

    List<TargetRecommendAppDO> selectLatestTargetRecommend();


}
