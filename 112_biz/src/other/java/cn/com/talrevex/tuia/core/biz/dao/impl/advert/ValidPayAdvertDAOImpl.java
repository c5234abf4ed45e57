/*
 * Replaces the stored set of valid paid-advert order rows: one call clears the whole table and
 * another writes a list of rows in one statement. Callers that rebuild the set run the delete
 * before the batch insert.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidPayAdvertDAOImpl extends BaseDao implements ValidPayAdvertDAO {
    
    @Override
    public int deleteAllValidPayAdvert() {
        // Takes no parameter, so the namespaced statement alone decides which rows go; the
        // returned int is the affected-row count.
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteAllValidPayAdvert"));
    }

    @Override
    public int batchInsetValidPayAdvert(List<ValidPayAdvertOrderDO> validPayAdvertOrderDO) {
        // The whole list is handed over as one parameter for the statement to iterate, and the
        // result is the total inserted-row count.
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsetValidPayAdvert"),validPayAdvertOrderDO);
    }
}
