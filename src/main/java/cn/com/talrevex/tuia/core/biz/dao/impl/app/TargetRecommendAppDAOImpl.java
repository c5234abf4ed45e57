/*
 * Reads and writes target recommend app records for adverts, routing each statement id through
 * getStatementNameSpace on the getSqlSession session. The time-window methods pack the advert id
 * and the two dates into a map, so the statements read them by the keys set here rather than by
 * the Java parameter names.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.TargetRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.TargetRecommendAppDO;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TargetRecommendAppDAOImpl extends BaseDao implements TargetRecommendAppDAO {

    @Override
    public List<TargetRecommendAppDO> selectAdvertRecommendTargetAppList(Long advertId,Date startTime,Date endTime) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId",advertId);
        // startTime and endTime are bound as startDate and endDate, so any change to the statement
        // must keep these keys.
        paramMap.put("startDate",startTime);
        paramMap.put("endDate",endTime);
        return getSqlSession().selectList(this.getStatementNameSpace("selectAdvertRecommendTargetAppList"),paramMap);
    }

    @Override
    public Integer updateAdvertRecommendAppStatus(Long advertId, Long advertRecommendId,Date startTime,Date endTime){
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId",advertId);
        // advertRecommendId is bound under the key appId.
        paramMap.put("appId",advertRecommendId);
        paramMap.put("startDate",startTime);
        paramMap.put("endDate",endTime);
        return this.getSqlSession().update(this.getStatementNameSpace("updateAdvertRecommendAppStatus"),paramMap);
    }

    @Override
    public Integer insert(TargetRecommendAppDO targetRecommendApp){
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"),targetRecommendApp);
    }

    @Override
    public List<TargetRecommendAppDO> selectLatestTargetRecommend() {
        // Takes no parameter; the statement alone picks the rows.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectLatestTargetRecommend"));
    }

}
