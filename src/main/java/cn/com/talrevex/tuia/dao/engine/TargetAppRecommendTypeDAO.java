/*
 * Declares a query for the recommended app type records of one orientation id.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.TargetAppRecommendTypeDO;

import java.util.List;

/**
 * <p>
 *  定向推荐类型
 * </p>
 */
public interface TargetAppRecommendTypeDAO {

    List<TargetAppRecommendTypeDO> selectOrientationRecommendAppType(Long orientationId);
}
