/*
 * Wraps the account-role link statements of BaseDao's SQL session, logging any failure and
 * rethrowing TuiaCoreException with code E0002001. Read methods hand back an immutable empty list
 * rather than null when nothing matches. Bulk reads skip the query entirely for an empty input,
 * and writes return row counts. batchDelete, batchInsert and delete together let a caller replace
 * an account's roles.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRoleDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRoleDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 账号角色dao层实现
 **/
@Repository
public class AccountRoleDAOImpl extends BaseDao implements AccountRoleDAO {
    @Override
    public List<Long> selectRoleIdsByAccountId(Long accountId) throws TuiaCoreException {
        try{
            // The raw result is checked because the code treats a null result the same as no rows.
            List<Long> roleIdList = getSqlSession().selectList(getStatementNameSpace("selectRoleIdsByAccountId"),accountId);
            if (CollectionUtils.isNotEmpty(roleIdList)){
                return roleIdList;
            }else {
                // The empty list is immutable, so callers that want to add to the result must copy
                // it first.
                return Collections.emptyList();
            }

        }catch (Exception e){
            logger.error("AccountRoleDAOImpl.selectRoleIdsByAccountId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer batchDelete(Long accountId,List<Long> roleIds) throws TuiaCoreException {
        try{
            // The role ids go under the key "list" next to accountId; the batchDelete statement
            // must read those exact names.
            HashMap<String,Object> map = new HashMap<String,Object>(2);
            map.put("accountId",accountId);
            map.put("list",roleIds);
            // Removes only links whose role is in roleIds for this account and returns how many
            // were removed.
            return getSqlSession().delete(getStatementNameSpace("batchDelete"),map);
        }catch (Exception e){
            logger.error("AccountRoleDAOImpl.batchDelete happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer batchInsert(List<AccountRoleDO> accountRoleList) throws TuiaCoreException {
        try{
            // The whole list is passed as one parameter for a single multi-row insert. Unlike the
            // bulk reads there is no empty-list guard here, so an empty or null list still reaches
            // the statement.
            return getSqlSession().insert(getStatementNameSpace("batchInsert"),accountRoleList);
        }catch (Exception e){
            logger.error("AccountRoleDAOImpl.batchInsert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer delete(Long accountId) throws TuiaCoreException {
        try{
            // Removes every role link of the account, unlike batchDelete which removes only listed
            // roles.
            return getSqlSession().delete(getStatementNameSpace("delete"),accountId);
        }catch (Exception e){
            logger.error("AccountRoleDAOImpl.delete happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountRoleDO> selectAccountByRoleId(Long roleId) throws TuiaCoreException {
        try{
            // Same null-or-empty normalisation as selectRoleIdsByAccountId: the result is never
            // null.
            List<AccountRoleDO> accountRoleList = getSqlSession().selectList(getStatementNameSpace("selectAccountByRoleId"),roleId);
            if (CollectionUtils.isNotEmpty(accountRoleList)){
                return accountRoleList;
            }else {
                return Collections.emptyList();
            }
        }catch (Exception e){
            logger.error("AccountRoleDAOImpl.selectAccountByRoleId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountRoleDO> selectAccountByRoleIds(List<Long> roleIds) throws TuiaCoreException {
        // The guard sits outside the try, so a null or empty roleIds returns an empty list before
        // any session call is made.
        if(CollectionUtils.isEmpty(roleIds)) {
            return Collections.emptyList();
        }
        try{
            // The role id list is the direct statement parameter; one row comes back for each
            // matching account-role link.
            return getSqlSession().selectList(getStatementNameSpace("selectAccountByRoleIds"), roleIds);
        }catch (Exception e){
            logger.error("RoleDAOImpl selectAccountByRoleIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountRoleDO> selectRolesByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        // Empty or null accountIds short-circuits to an immutable empty list, mirroring
        // selectAccountByRoleIds.
        if(CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        try{
            // Returns link rows for all the given accounts at once, so the caller groups them by
            // account if needed.
            return getSqlSession().selectList(getStatementNameSpace("selectRolesByAccountIds"), accountIds);
        }catch (Exception e){
            logger.error("RoleDAOImpl selectRolesByAccountIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
