/*
 * Creates, updates, lists and looks up app package records. Each method passes its argument to one
 * mapped statement named through getStamentNameSpace and returns what the session returns. Any
 * exception, including one raised while converting the query result, is logged and rethrown as
 * TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.app.impl;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * app包dao
 */
@Repository
public class AppPackageDaoImpl extends BaseDao implements AppPackageDao {


    /**
     * Returns the affected-row count that the session reports for the insert statement.
     */
    @Override
    public int insert(AppPackageDO appPackageDO) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStamentNameSpace("insert"), appPackageDO);
        } catch (Exception e) {
            logger.error("AppPackageDao.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(AppPackageDO appPackageDO) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStamentNameSpace("update"), appPackageDO);
        } catch (Exception e) {
            logger.error("AppPackageDao.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * All filtering comes from the fields set on queryDto; this method adds no defaults of its
     * own.
     */
    @Override
    public List<AppPackageDO> list(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("list"), queryDto);
        } catch (Exception e) {
            logger.error("AppPackageDao.list happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The statement's single value is cast to Integer and unboxed to int. A null result makes the
     * unboxing throw NullPointerException, and a non-Integer value causes ClassCastException. Both
     * happen inside the try, so they surface as TuiaCoreException rather than as a count of 0.
     */
    @Override
    public int countByName(String name) throws TuiaCoreException {
        try {
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("countByName"), name);
        } catch (Exception e) {
            logger.error("AppPackageDao.countByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AppPackageDO selectById(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStamentNameSpace("selectById"), id);
        } catch (Exception e) {
            logger.error("AppPackageDao.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Fetches several packages in one query by passing the whole id list; selectById is the
     * single-id form.
     */
    @Override
    public List<AppPackageDO> selectByIds(List<Long> appPackageIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectByIds"), appPackageIds);
        } catch (Exception e) {
            logger.error("AppPackageDao.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
