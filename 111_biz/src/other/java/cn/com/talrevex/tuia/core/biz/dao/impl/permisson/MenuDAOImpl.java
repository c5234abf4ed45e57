/*
 * Loads menu records for a list of menu ids with one named list query; any exception is logged and
 * rethrown as TuiaCoreException carrying the original cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.MenuDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MenuDAOImpl extends BaseDao implements MenuDAO {
    @Override
    public List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException {
        try {
            // The ids list is passed whole as the statement parameter, and rows come back as
            // MenuDO objects.
            return getSqlSession().selectList(this.getStatementNameSpace("listByIds"), ids);
        } catch (Exception e) {
            logger.error("MenuDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
