/*
 * Inserts and removes recommended-app-type rows linked to orientations, with one mapped statement
 * per method, and deletes either by orientation alone or by orientation plus a list of app ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TargetAppRecommendTypeDAOImpl extends BaseDao implements TargetAppRecommendTypeDAO {
    
    @Override
    public Integer insert(TargetAppRecommendTypeDO targetAppRecommendType) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), targetAppRecommendType);
    }
    
    @Override
    public List<TargetAppRecommendTypeDO> selectOrientationRecommendAppType(List<Long> orientationIds) {
        // The id list goes through unchecked, so the statement decides what a null or empty list
        // does.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectOrientationRecommendAppType"), orientationIds);
    }
    
    @Override
    public Integer deleteByOrientationId(Long orientationPackageId) {
        return this.getSqlSession().delete(getStatementNameSpace("deleteByOrientationId"), orientationPackageId);
    }
    
    @Override
    public Integer deleteByOrientationAndAppId(Long orientationId, List<Long> appIds) {
        // The keys orientationId and appIds must match the names the statement binds. The returned
        // count is the rows removed, for example 2 when two of the listed apps were linked.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("orientationId", orientationId);
        paramMap.put("appIds", appIds);
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByOrientationAndAppId"), paramMap);
    }
    
    @Override
    public int batchInsert(List<TargetAppRecommendTypeDO> list) {
        // The whole list goes to the statement in one insert call, and the method returns the row
        // count that call reports.
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), list);
    }
}
