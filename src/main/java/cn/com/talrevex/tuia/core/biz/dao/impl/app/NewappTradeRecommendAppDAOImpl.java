/*
 * Reads the latest new-app trade recommendations for a list of trade strings through
 * getStatisticsSqlSessionNew, not the getSqlSession used by the other DAOs here, with the
 * statement id passed through getStatementNameSpace.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.NewappTradeRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.NewappTradeRecommendAppDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewappTradeRecommendAppDAOImpl extends BaseDao implements NewappTradeRecommendAppDAO {


    @Override
    public List<NewappTradeRecommendAppDO> selectLatestNewAppRecommendApp(List<String> newTradeList){
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectLatestNewAppRecommendApp"),newTradeList);
    }

}
