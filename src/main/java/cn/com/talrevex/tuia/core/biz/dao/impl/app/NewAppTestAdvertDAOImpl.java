/*
 * Lists the advert ids of new-app test adverts by running the parameterless statement
 * getAllTestAdvert and returning its Long results as they come.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.NewAppTestAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewAppTestAdvertDAOImpl extends BaseDao implements NewAppTestAdvertDAO {

    @Override
    public List<Long> getAllTestAdvert() {
        return getSqlSession().selectList(getStatementNameSpace("getAllTestAdvert"));
    }
}
