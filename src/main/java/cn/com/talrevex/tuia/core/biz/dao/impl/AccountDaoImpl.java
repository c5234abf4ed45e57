/*
 * Reads and writes account and employee records by handing each call to a named statement on the
 * session from getSqlSession(), with the statement id built by getStamentNameSpace from a fixed
 * string. A method either passes its one argument straight through or packs several arguments into
 * a HashMap under fixed keys. It then returns the session's row count, single result or list. Any
 * exception thrown inside a method's try block is logged and rethrown as TuiaCoreException with
 * ErrorCode.E0002001, so callers see one checked exception type. Some lookups return an empty
 * result for empty input without querying, and two of them turn the returned rows into maps keyed
 * by id. The class has no state of its own besides two map-key constants; the session and the
 * logger are inherited.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.biz.dao.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * Function:账户信息相关
 */
@Repository("accountDao")
public class AccountDaoImpl extends BaseDao implements AccountDao {

    /**
     * Map key shared by updateEmailStatus, updateCheckStatus and updateFreezeStatus: each puts a
     * different value under this same key, and only the statement id says which field it writes.
     */
    private static final String STATUS = "status";
    /**
     * Map key for the agent id in selectEmployeeAmount, selectValidAccountsByAgentId and
     * selectIdsByAgentIdAndName; selectAderIds writes the same string as a literal.
     */
    private static final String AGENT_ID = "agentId";

    @Override
    public int insert(AccountDto t) throws TuiaCoreException {
        try {
            // Both timestamps get the same Date object because gmtCreate is read back, so a new
            // row starts with equal create and modify times; the caller's dto is changed in place
            // and keeps these values after the call.
            t.setGmtCreate(new Date());
            t.setGmtModified(t.getGmtCreate());
            return getSqlSession().insert(getStamentNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.insert happen [DB] error!", e);
            // The catch also covers runtime exceptions from the setters above, and wraps them with
            // the generic DB error code, keeping the original as the cause.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 新增员工
     */
    @Override
    public int insertEmployee(EmployeeDto record) throws TuiaCoreException {
        try {
            record.setGmtCreate(new Date());
            // Status is always forced to 0 for a new employee, replacing any value the caller set;
            // unlike insert, gmtModified is not filled here.
            record.setStatus(0);
            return getSqlSession().insert(getStamentNameSpace("insertEmployee"), record);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.insertEmployee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 更新账户信息
     */
    @Override
    public int updateAccountInfo(ReqUpdateAccountDto updateAccountDto) throws TuiaCoreException {
        try {
            return getSqlSession()
                .update(getStamentNameSpace("updateAccountInfo"), updateAccountDto);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateAccountInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 更新审核数据
     */
    @Override
    public int updateAuditData(ReqUpdateAuditData req) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStamentNameSpace("updateAuditData"), req);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateAuditData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 根据邮箱更新密码
     */
    @Override
    public int updatePasswdByEmail(String email, String password) throws TuiaCoreException {
        try {
            // The password is forwarded exactly as received; this method does not transform it
            // before the update.
            Map<String, Object> param = new HashMap<>(2);
            param.put("email", email);
            param.put("password", password);
            return getSqlSession().update(getStamentNameSpace("updatePasswdByEmail"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updatePasswdByEmail happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 更新邮箱状态
     */
    @Override
    public int updateEmailStatus(Long id, Integer emailStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("id", id);
            // The email status goes under the shared status key; the updateEmailStatus statement
            // id is what sets it apart from the check and freeze updates, which build the same
            // map.
            param.put(STATUS, emailStatus);
            return getSqlSession().update(getStamentNameSpace("updateEmailStatus"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateEmailStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateCheckStatus(Long id, Integer checkStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("id", id);
            param.put(STATUS, checkStatus);
            // Same id-plus-status map as the other two status updates, sent to the
            // updateCheckStatus statement instead.
            return getSqlSession().update(getStamentNameSpace("updateCheckStatus"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 正常/冻结账户
     */
    @Override
    public int updateFreezeStatus(Long id, Integer freezeStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("id", id);
            param.put(STATUS, freezeStatus);
            return getSqlSession().update(getStamentNameSpace("updateFreezeStatus"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateFreezeStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 根据ID查询账户信息
     */
    @Override
    public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException {
        try {
            // The result is cast to AccountDto; a ClassCastException from a different result type
            // is caught below and surfaces as TuiaCoreException.
            return (AccountDto) getSqlSession()
                .selectOne(getStamentNameSpace("selectByPrimaryKey"), id);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectByPrimaryKey happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 根据邮箱账号查询账户
     */
    @Override
    public AccountDto selectByEmail(String email) throws TuiaCoreException {
        try {
            return (AccountDto) getSqlSession().selectOne(getStamentNameSpace("selectByEmail"), email);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectByEmail happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public String selectNameById(Long id) throws TuiaCoreException {
        try {
            // Only the name value is returned, cast to String, not a full account.
            return (String) getSqlSession().selectOne(getStamentNameSpace("selectNameById"), id);
        } catch (Exception e) {
            logger.error("AccountDao.selectNameById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids) throws TuiaCoreException {
        try {
            // CollectionUtils.isEmpty treats null as empty, so a null or empty id list returns
            // before any query and is not logged.
            if (CollectionUtils.isEmpty(ids)) {
                // ListUtils.EMPTY_LIST is a shared unmodifiable list, so a caller that adds to the
                // result in this case gets UnsupportedOperationException.
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectAccountBaseInfoByIds"), ids);
        } catch (Exception e) {
            logger.error("AccountDao.selectAccountBaseInfoByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询多userId下账号数据
     */
    @Override
    public List<AccountDto> selectListByIds(List<Long> ids, List<Long> agentIds, Integer userType, String companyName, String email) throws TuiaCoreException {
        try {
            // All five filters go into the map even when null, so the statement always sees every
            // key and decides how a null filter behaves; ids and agentIds are not checked for
            // emptiness here.
            Map<String, Object> param = new HashMap<>(6);
            param.put("ids", ids);
            param.put("agentIds", agentIds);
            param.put("companyName", companyName);
            param.put("userType", userType);
            param.put("email", email);
            return getSqlSession().selectList(getStamentNameSpace("selectListByIds"), param);
        } catch (Exception e) {
            logger.error("AccountDao.selectListByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException {
        try {
            // Rows come back as AdvertiserSumInfoDto, not AccountDto. selectAmountByPageQuery
            // takes the same request to give the total that goes with this page.
            return getSqlSession().selectList(getStamentNameSpace("selectListByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectListByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException {
        try {
            // The count is cast to Integer and auto-unboxed to int. A null result would throw
            // NullPointerException inside the try, and callers would get TuiaCoreException instead
            // of 0.
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectAmountByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectAmountByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Long selectAgentIdById(Long id) throws TuiaCoreException {
        try {
            // The result stays a boxed Long, so a null from the session reaches the caller
            // unchanged.
            return (Long) getSqlSession().selectOne(getStamentNameSpace("selectAgentIdById"), id);
        } catch (Exception e) {
            logger.error("AccountDao.selectAgentIdById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStamentNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("AccountDao.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<EmployeeDto> selectEmployeeByPageQuery(ReqSelectEmployees req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectEmployeeByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectEmployeeByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectEmployeeAmount(Long agentId, Long roleId, Integer enableStatus) throws TuiaCoreException {
        try {
            // agentId, roleId and enableStatus are forwarded even when null, leaving the choice of
            // active filters to the statement; the count is unboxed as in selectAmountByPageQuery.
            Map<String, Object> param = new HashMap<>(3);
            param.put(AGENT_ID, agentId);
            param.put("roleId", roleId);
            param.put("enableStatus", enableStatus);
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectEmployeeAmount"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectEmployeeAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Map<Long, AccountDto> selectAccountMap(List<Long> ids) throws TuiaCoreException {
        // The empty check sits outside the try, so null or empty input returns an immutable empty
        // map with no query and no log entry.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyMap();
        }
        try {
            // Duplicates are dropped through a HashSet before querying: ids [7, 3, 7] become a
            // two-element list of 3 and 7 in no set order. Order is irrelevant because the result
            // is keyed by id.
            List<Long> idList = new ArrayList<>(new HashSet<>(ids));
            Map<Long, AccountDto> map = new HashMap<>();
            List<AccountDto> list = getSqlSession().selectList(getStamentNameSpace("selectAccountMap"), idList);
            // Each row is keyed by its getId(). An id with no row is simply absent from the map,
            // and if two rows shared an id, the later one would replace the earlier.
            for (AccountDto account : list) {
                map.put(account.getId(), account);
            }
            return map;
        } catch (Exception e) {
            logger.error("selectAccountMap happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAdvertiserCount(Long agentId) throws TuiaCoreException {
        try {
            // The count for the agent is unboxed to int the same way as in
            // selectAmountByPageQuery.
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectAdvertiserCount"), agentId);
        } catch (Exception e) {
            logger.error("selectAdvertiserCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectAdvertiserIds"), agentId);
        } catch (Exception e) {
            logger.error("selectAdvertiserIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIdList) throws TuiaCoreException {
        // Same contract as selectAccountMap, written with an explicit null check: null or empty
        // input skips the query and returns an immutable empty map.
        if (advertiserIdList == null || advertiserIdList.isEmpty()) {
            return Collections.emptyMap();
        }
        try {
            // Input ids are de-duplicated as in selectAccountMap. The query runs through the
            // selectOperatorList statement, and each returned row is keyed by its own getId().
            List<Long> idList = new ArrayList<>(new HashSet<>(advertiserIdList));
            List<AccountDto> list = getSqlSession()
                    .selectList(getStamentNameSpace("selectOperatorList"), idList);
            Map<Long, AccountDto> map = new HashMap<>();
            for (AccountDto account : list) {
                map.put(account.getId(), account);
            }
            return map;

        } catch (Exception e) {
            // Failures here are logged under the text AccountFinanceDAO.selectOperatorList, not
            // under this method's name, which matters when searching logs.
            logger.error("AccountFinanceDAO.selectOperatorList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer userType, Long roleId) throws TuiaCoreException {
        try {
            // The three filters are forwarded as given, null included; which accounts count as
            // valid is decided entirely by the statement.
            Map<String, Object> args = new HashMap<>(3);
            args.put(AGENT_ID, agentId);
            args.put("userType", userType);
            args.put("roleId", roleId);
            return getSqlSession().selectList(getStamentNameSpace("selectValidAccountsByAgentId"), args);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectValidAccountsByAgentId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public AccountDto selectByCompanyName(String companyName) throws TuiaCoreException {


        try {
            // selectOne result cast to a single AccountDto; listByCompanyName at the end of the
            // class fetches matches for a name as a list through its own statement.
            return (AccountDto) getSqlSession().selectOne(getStamentNameSpace("selectByCompanyName"), companyName);
        } catch (Exception e) {
            logger.error("AccountDao.selectByCompanyName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public List<Long> selectAdvertiserIdList(ReqPageQueryAccount req) throws TuiaCoreException {

        try {

            // Takes the same ReqPageQueryAccount as the page queries but returns only the id
            // column the statement selects.
            return getSqlSession().selectList(getStamentNameSpace("selectAdvertiserIdList"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectAdvertiserIdList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }


    @Override
    public List<Long> selectIdsByAgentIdAndName(Long agentId, Integer userType, String companyName, String email) throws TuiaCoreException {


        try {
            // agentId, companyName, userType and email are all forwarded even when null; the
            // statement decides which of them narrow the id list.
            Map<String, Object> param = new HashMap<>(3);
            param.put(AGENT_ID, agentId);
            param.put("companyName", companyName);
            param.put("userType", userType);
            param.put("email", email);
            return getSqlSession().selectList(getStamentNameSpace("selectIdsByAgentIdAndName"), param);
        } catch (Exception e) {
            logger.error("AccountDao.selectIdsByAgentIdAndName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAgentIds(List<String> eamils) throws TuiaCoreException {

        try {
            // Null or empty input returns the shared unmodifiable empty list without a query.
            if (CollectionUtils.isEmpty(eamils)) {
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectAgentIds"), eamils);
        } catch (Exception e) {
            logger.error("AccountDao.selectAgentIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertiserStatisticsDO> selectAderStatInfo(Long agentId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectAderStatInfo"), agentId);
        } catch (Exception e) {
            // Errors are logged under the text getAderStatInfo, which differs from the method
            // name.
            logger.error("AccountDao.getAderStatInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectOperatorIds(String operatorName, Long roleId) throws TuiaCoreException {
        try {
            Map<String, Object> args = new HashMap<>(2);
            args.put("operatorName", operatorName);
            args.put("roleId", roleId);
            return getSqlSession().selectList(getStamentNameSpace("selectOperatorIds"), args);
        } catch (Exception e) {
            // Errors are logged under the text selectEmployeeIds, which differs from the method
            // name.
            logger.error("AccountDao.selectEmployeeIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectEmployeesInfoAmount(ReqSelectEmployees req) throws TuiaCoreException {
        try {
            // Total for the same ReqSelectEmployees that selectEmployeesInfoData pages through, so
            // one request gives both the total and the rows; it is unboxed to int as in the other
            // counts.
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectEmployeesInfoAmount"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectEmployeesInfoAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<EmployeeDto>  selectEmployeesInfoData(ReqSelectEmployees req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectEmployeesInfoData"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectEmployeesInfoData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAderIds(String email, String companyName, Long agentId) throws TuiaCoreException {
        try {
            Map<String, Object> map=new HashMap<>(3);
            map.put("email",email);
            map.put("companyName",companyName);
            map.put("agentId",agentId);
            // email, companyName and agentId are forwarded even when null; agentId uses the same
            // key string as the AGENT_ID constant.
            return getSqlSession().selectList(getStamentNameSpace("selectAderIds"), map);
        } catch (Exception e) {
            logger.error("AccountDao.selectAderIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException {
        try {
            // The list goes straight to the statement. Unlike selectAgentIds, there is no
            // empty-list shortcut, so null or empty input still reaches the session.
            return getSqlSession().selectList(getStamentNameSpace("getIdsByAgentIds"), agentIds);
        } catch (Exception e) {
            logger.error("AccountDao.getIdsByAgentIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> listByCompanyName(String companyName) throws TuiaCoreException {
        try {
            // Matches for the name come back as a list through their own statement, while
            // selectByCompanyName casts a single result.
            return getSqlSession().selectList(getStamentNameSpace("listByCompanyName"), companyName);
        } catch (Exception e) {
            logger.error("AccountDao.listByCompanyName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
