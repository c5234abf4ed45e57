/*
 * Runs each ManagerAccountDAO operation as a named statement on BaseDao's SQL session. Most
 * methods catch any exception, log it with a method-specific message and rethrow TuiaCoreException
 * with code E0002001 and the cause. Multi-argument methods pack their arguments into a map whose
 * keys must match the parameter names the mapped statements read.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ManagerAccountDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("managerAccountDAO")
public class ManagerAccountDAOImpl extends BaseDao implements ManagerAccountDAO {

    /**
     * This method alone has no try/catch, so a database exception reaches the caller unwrapped
     * instead of as TuiaCoreException.
     */
    @Override
    public ManagerAccountDO getAccountByAccountId(Long accountId) {
        // The cast is needed because selectOne's result is used here as an untyped object; the
        // mapped result type must be ManagerAccountDO or a ClassCastException follows.
        return (ManagerAccountDO) getSqlSession().selectOne(getStatementNameSpace("getAccountByAccountId"), accountId);
    }

    @Override
    public ManagerAccountDO selectByAccount(String account) throws TuiaCoreException {
        try {
            // Looks up by the account string; any exception, including one from the cast, is
            // turned into E0002001.
            return (ManagerAccountDO) getSqlSession().selectOne(getStatementNameSpace("selectByAccount"), account);
        } catch (Exception e) {
            logger.error(" ManagerAccountDAOImpl selectByAccount data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer insertAccount(ManagerAccountDO req) throws TuiaCoreException {
        try {
            // Returns the count reported by the insert statement, not a generated key.
            return this.getSqlSession().insert(getStatementNameSpace("insertAccount"), req);
        } catch (Exception e) {
            logger.error(" ManagerAccountDAOImpl insertAccount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public ManagerAccountDO selectByEmail(String email) throws TuiaCoreException {
        try {
            // Same single-row lookup as selectByAccount, keyed by email instead.
            return (ManagerAccountDO) getSqlSession().selectOne(getStatementNameSpace("selectByEmail"), email);
        } catch (Exception e) {
            logger.error(" ManagerAccountDAOImpl selectByEmail happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<ManagerAccountDO> selectPageList(String name,List<Long> ids, Integer rowStart, Integer pageSize) throws TuiaCoreException {
        try{
            // Keys name, ids, rowStart and pageSize are the names the selectPageList statement
            // binds; renaming a key here silently leaves that parameter unset.
            Map<String,Object> paramMap= Maps.newHashMap();
            paramMap.put("name",name);
            // ids is put into the map as given, including null or empty, so how those are treated
            // is left to the mapped statement.
            paramMap.put("ids",ids);
            paramMap.put("rowStart",rowStart);
            paramMap.put("pageSize",pageSize);
            // The map is the only parameter; the order of the four puts has no effect.
            return getSqlSession().selectList(getStatementNameSpace("selectPageList"), paramMap);
        }catch (Exception e){
            logger.error("ManagerAccountDAO selectPageList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer selectPageAmount(String name,List<Long> ids) throws TuiaCoreException {
        try{
            // Uses the same name and ids keys as selectPageList, so the count matches the filter
            // of the pages it totals.
            Map<String,Object> paramMap= Maps.newHashMap();
            paramMap.put("name",name);
            paramMap.put("ids",ids);
            // The count comes back as an object and is cast to Integer; a non-integer result type
            // would fail here and be wrapped as E0002001.
            return (Integer)getSqlSession().selectOne(getStatementNameSpace("selectPageAmount"), paramMap);
        }catch (Exception e){
            logger.error("ManagerAccountDAO selectPageAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer updateEnableStatus(Long id,Integer enableStatus) throws TuiaCoreException {
        try{
            // Initial capacity 2 matches the two entries, id and enableStatus.
            Map<String,Object> param = new HashMap<String,Object>(2);
            param.put("id",id);
            param.put("enableStatus",enableStatus);
            // Returns the number of rows the update touched, so 0 means no account had that id.
            return getSqlSession().update(getStatementNameSpace("updateEnableStatus"),param);
        }catch (Exception e){
            logger.error("ManagerAccountDAO updateEnableStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer delete(Long id) throws TuiaCoreException {
        try{
            // Deletes by primary id and returns the affected row count.
            return getSqlSession().delete(getStatementNameSpace("delete"),id);
        }catch (Exception e){
            logger.error("ManagerAccountDAO delete happen [DB] error!",e );
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }
}
