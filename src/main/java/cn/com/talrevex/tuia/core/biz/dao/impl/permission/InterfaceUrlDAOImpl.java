/*
 * Turns a list of interface ids into their URL strings with a single named statement, and wraps
 * any failure as TuiaCoreException E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permission.InterfaceUrlDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class InterfaceUrlDAOImpl extends BaseDao implements InterfaceUrlDAO {

    @Override
    public List<String> listUrlsByIds(List<Long> ids) throws TuiaCoreException {
        try{
            // The id list is passed to the statement unchanged, and each returned string is one
            // URL.
            return this.getSqlSession().selectList(getStatementNameSpace("listUrlsByIds"), ids);

        }catch (Exception e){
            logger.error("InterfaceUrlDAO.listUrlsByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
