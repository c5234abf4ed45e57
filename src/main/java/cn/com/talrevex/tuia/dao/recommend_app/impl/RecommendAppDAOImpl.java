/*
 * Inserts a recommend app record through the mapped insertSelective statement and returns the row
 * count MyBatis reports for the insert.
 */
package cn.com.talrevex.tuia.dao.recommend_app.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.recommend_app.RecommendAppDAO;
import cn.com.talrevex.tuia.domain.dataobject.RecommendAppDO;

import org.springframework.stereotype.Repository;

@Repository(value = "recommendAppDAO")
public class RecommendAppDAOImpl extends TuiaBaseDao implements RecommendAppDAO {

    @Override
    public Integer insertSelective(RecommendAppDO recommendApp) {
        try{
            return this.getSqlSession().insert(this.getStamentNameSpace("insertSelective"),
                    recommendApp);
        }catch(Exception e)
        {
            // Any exception is logged at info level without its cause and becomes 0, so callers
            // see a failed insert as zero rows written and never get an exception.
            logger.info("insert recommend_app exception");
            return 0;
        }
    }
}
