/*
 * Reads menu records through named statements, either by a numeric type or by a list of ids, and
 * wraps any failure as TuiaCoreException E0002001. The two methods share no state.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permission.MenuDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MenuDAOImpl extends BaseDao implements MenuDAO {

    @Override
    public List<MenuDO> listByType(Integer type) throws TuiaCoreException {
        try{
            // The type is passed as the statement's only parameter, unchanged.
            return this.getSqlSession().selectList(getStatementNameSpace("listByType"), type);

        }catch (Exception e){
            logger.error("MenuDAO.listByType happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException {
        try{
            // The id list itself is the parameter, so the statement sees the caller's list.
            return this.getSqlSession().selectList(getStatementNameSpace("listByIds"), ids);

        }catch (Exception e){
            logger.error("MenuDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
