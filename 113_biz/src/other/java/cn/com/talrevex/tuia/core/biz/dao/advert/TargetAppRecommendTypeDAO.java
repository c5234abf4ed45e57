/*
 * Declares persistence for app recommend-type rows keyed by orientation id: single and batch
 * inserts, a lookup across several orientation ids, and deletion by orientation alone or with app
 * ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;

import java.util.List;

public interface TargetAppRecommendTypeDAO {
    Integer insert(TargetAppRecommendTypeDO targetRecommendType);
    List<TargetAppRecommendTypeDO> selectOrientationRecommendAppType(List<Long> orientationIds);

    Integer deleteByOrientationId(Long orientationId);

    Integer deleteByOrientationAndAppId(Long orientationId, List<Long> appId);

    int batchInsert(List<TargetAppRecommendTypeDO> targetAppRecommendTypeDOS);


}
