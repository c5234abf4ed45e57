/*
 * Maps special-weight app records to mapped statements. It covers create, read, update and delete
 * by primary key, lookups and deletes by app id, and a condition search with a matching count. No
 * exception is caught here, so whatever the session throws reaches the caller unchanged, and no
 * method declares a checked exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.SpecialWeightAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.SpecialWeightAppDO;
import cn.com.talrevex.tuia.core.biz.vo.app.SpecialAppListSearchCondition;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 特殊权重应用dao
 */
@Repository
public class SpecialWeightAppDAOImpl extends BaseDao implements SpecialWeightAppDAO {
    /**
     * 根据主键删除
     */
    @Override
    public int deleteByPrimaryKey(Long id) {
        return getSqlSession().delete(getStatementNameSpace("deleteByPrimaryKey"),id);
    }

    /**
     * 插入记录
     */
    @Override
    public int insert(SpecialWeightAppDO record) {
        return getSqlSession().insert(getStatementNameSpace("insert"),record);
    }

    /**
     * Runs the insertSelective statement rather than insert. Both take the whole record and return
     * the insert count.
     */
    @Override
    public int insertSelective(SpecialWeightAppDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public SpecialWeightAppDO selectByPrimaryKey(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    /**
     * The record is the only parameter, so its key and fields must be set before the call. The row
     * count the session reports is returned.
     */
    @Override
    public int updateByPrimaryKeySelective(SpecialWeightAppDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }

    @Override
    public int updateByPrimaryKey(SpecialWeightAppDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKey"),record);
    }

    /**
     * Takes the same condition object as countByCondition, so one condition can give a list of
     * rows and the matching total.
     */
    @Override
    public List<SpecialWeightAppDO> listByCondition(SpecialAppListSearchCondition specialAppListSearchCondition) {
        return getSqlSession().selectList(getStatementNameSpace("listByCondition"),specialAppListSearchCondition);
    }

    @Override
    public int deleteByAppId(Long appId) {
        return getSqlSession().delete(getStatementNameSpace("deleteByAppId"),appId);
    }

    @Override
    public List<SpecialWeightAppDO> listAll() {
        // Runs with no parameter and loads every row the statement returns into one list.
        return getSqlSession().selectList(getStatementNameSpace("listAll"));
    }

    @Override
    public Integer countByCondition(SpecialAppListSearchCondition specialAppListSearchCondition) {
        return getSqlSession().selectOne(getStatementNameSpace("countByCondition"),specialAppListSearchCondition);
    }

    /**
     * Read with selectOne, so at most one record per app id is expected.
     */
    @Override
    public SpecialWeightAppDO selectByAppId(Long appId) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByAppId"),appId);
    }
}
