/*
 * Reads and writes app package rows through named statements, passing the DO, a query DTO, a name
 * or an id list straight to the session from BaseDao. Most methods log any exception and rethrow
 * it as TuiaCoreException with E0002001. selectByCondition and selectByIds have no try block, so
 * their errors reach the caller unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppPackageDaoImpl extends BaseDao implements AppPackageDao {
    @Override
    public int insert(AppPackageDO appPackageDO) throws TuiaCoreException {
        try {
            return (int) getSqlSession().insert(getStatementNameSpace("insert"), appPackageDO);
        } catch (Exception e) {
            logger.error("AppPackageDao.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(AppPackageDO appPackageDO) throws TuiaCoreException {
        try {
            return (int) getSqlSession().update(getStatementNameSpace("update"), appPackageDO);
        } catch (Exception e) {
            logger.error("AppPackageDao.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same ReqAppPackageQueryDto as selectByCondition but runs the list statement, and
     * only this method wraps failures.
     */
    @Override
    public List<AppPackageDO> list(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("list"), queryDto);
        } catch (Exception e) {
            logger.error("AppPackageDao.list happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AppPackageDO> selectByCondition(ReqAppPackageQueryDto queryDto) {
        return getSqlSession().selectList(getStatementNameSpace("selectByCondition"), queryDto);

    }

    /**
     * The Integer result is unboxed to int. A null result throws a NullPointerException inside the
     * try, which is then logged and rethrown as TuiaCoreException.
     */
    @Override
    public int countByName(String name) throws TuiaCoreException {
        try {
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("countByName"), name);
        } catch (Exception e) {
            logger.error("AppPackageDao.countByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * A null id is passed to the statement without a check.
     */
    @Override
    public AppPackageDO selectById(Long id) throws TuiaCoreException {
        try {
            return (AppPackageDO) getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
        } catch (Exception e) {
            logger.error("AppPackageDao.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * A null or empty id list returns an immutable empty list without running the selectByIds
     * statement.
     */
    @Override
    public List<AppPackageDO> selectByIds(List<Long> appPackageIds) {
        if (CollectionUtils.isEmpty(appPackageIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), appPackageIds);
    }
}
