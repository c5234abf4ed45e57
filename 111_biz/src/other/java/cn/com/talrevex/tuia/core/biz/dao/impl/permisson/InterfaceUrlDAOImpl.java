/*
 * Resolves interface ids to URL strings with one named list query, logging any exception and
 * rethrowing it as TuiaCoreException with ErrorCode.E0002001 and the original exception as its
 * cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.InterfaceUrlDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class InterfaceUrlDAOImpl extends BaseDao implements InterfaceUrlDAO {
    @Override
    public List<String> listUrlsByIds(List<Long> ids) throws TuiaCoreException {
        try {
            // The whole ids list is the statement's single parameter.
            return getSqlSession().selectList(this.getStatementNameSpace("listUrlsByIds"), ids);
        } catch (Exception e) {
            logger.error("InterfaceUrlDAO.listUrlsByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
