/*
 * Records recommended app types per orientation. It inserts them singly or in batches, reads them
 * for several orientations, and deletes them by orientation or by orientation plus app ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;

import java.util.List;

public interface TargetAppRecommendTypeDAO {


    Integer insert(TargetAppRecommendTypeDO targetAppRecommendTypeDO);

    /**
     * Despite the singular name, orientationId is a list of ids.
     */
    List<TargetAppRecommendTypeDO> selectOrientationRecommendAppType(List<Long> orientationId);

    Integer deleteByOrientationId(Long orientationId);

    Integer deleteByOrientationAndAppId(Long orientationId, List<Long> appId);

    int batchInsert(List<TargetAppRecommendTypeDO> list);
}
