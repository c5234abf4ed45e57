/*
 * Reads and writes shunt config records through the SQL session inherited from BaseDao. Each
 * method resolves its statement id with getStatementNameSpace, runs one select, update or insert,
 * and returns the session's result unchanged. Any exception is logged and rethrown as
 * TuiaCoreException with ErrorCode.E0002001, so callers see one error code for every database
 * failure. Only insertShuntConfig changes its argument before the call.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ShuntConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShuntConfigDO;
import cn.com.talrevex.tuia.core.biz.entity.BaseQueryEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ShuntConfigDAOImpl extends BaseDao implements ShuntConfigDAO {
    @Override
    public Integer selectShuntConfigCount() throws TuiaCoreException {
        Integer count;
        try {
            // The Integer from selectOne is returned as is, so a null from the session reaches the
            // caller without a default of zero.
            count = this.getSqlSession().selectOne(getStatementNameSpace("selectShuntConfigCount"));
        } catch (Exception e) {
            logger.error("selectShuntConfigCount happen [DB] error!", e);
            // The cause is kept so the original database error stays in the stack trace, even
            // though the code is shared by all four methods.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return count;
    }

    @Override
    public List<ShuntConfigDO> selectShuntConfigList(BaseQueryEntity entity) throws TuiaCoreException {
        List<ShuntConfigDO> shuntConfigs;
        try {
            // The query entity is passed to the mapped statement as its parameter without checks,
            // so whatever it holds decides the rows returned.
            shuntConfigs = this.getSqlSession().selectList(getStatementNameSpace("selectShuntConfigList"), entity);
        } catch (Exception e) {
            logger.error("selectShuntConfigList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return shuntConfigs;
    }

    @Override
    public Integer updateShuntConfig(ShuntConfigDO shuntConfigDO) throws TuiaCoreException {
        Integer c;
        try {
            // The returned count is the number of rows the update touched, so zero means no row
            // matched.
            c = this.getSqlSession().update(getStatementNameSpace("updateShuntConfig"), shuntConfigDO);
        } catch (Exception e) {
            logger.error("updateShuntConfig happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return c;
    }

    @Override
    public Integer insertShuntConfig(ShuntConfigDO shuntConfigDO) throws TuiaCoreException {
        Integer c;
        try {
            // One Date instance is used for both fields, so a new row's create and modified times
            // are identical. A null argument fails here and is reported with the same database
            // error code.
            Date data = new Date();
            shuntConfigDO.setGmtCreate(data);
            shuntConfigDO.setGmtModified(data);
            c = this.getSqlSession().insert(getStatementNameSpace("insertShuntConfig"), shuntConfigDO);
        } catch (Exception e) {
            logger.error("insertShuntConfig happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return c;
    }
}
