/*
 * Write contract for recommend app records: a single insert that returns an Integer result.
 */
package cn.com.talrevex.tuia.dao.recommend_app;

import cn.com.talrevex.tuia.domain.dataobject.RecommendAppDO;

public interface RecommendAppDAO {

    Integer insertSelective(RecommendAppDO recommendApp);

}
