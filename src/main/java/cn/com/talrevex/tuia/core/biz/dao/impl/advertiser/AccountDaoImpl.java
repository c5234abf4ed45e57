/*
 * Data access for advertiser, agent and employee account records, backed by a MyBatis SqlSession
 * obtained from BaseDao. Each method builds one parameter, which is a DTO, an id, a list or a
 * HashMap keyed by the string constants below, and passes it with a statement name to the session.
 * It returns the row count, single row, list or id-keyed map the session yields. Many methods
 * catch any Exception, log it and rethrow it as TuiaCoreException with ErrorCode.E0002001, while
 * the rest let exceptions propagate unchanged. Several list lookups return an empty result for
 * null or empty input without querying at all.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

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
 * 广告主账号信息dao实现方法
 */
@Repository("accountDao")
public class AccountDaoImpl extends BaseDao implements AccountDao {

    /**
     * Key under which the status value is placed in parameter maps; the mapped statements look
     * values up by this exact text, so renaming the string breaks every statement that reads it.
     * It is shared by the three status-update methods below.
     */
    private static final String STATUS = "status";

    /**
     * Parameter-map key for the agent id, used by the agent-scoped queries; like the other keys,
     * its text must match what the statements read.
     */
    private static final String AGENT_ID = "agentId";

    private static final String EMAIL = "email";

    private static final String AGENT_COMPANY_NAME = "agentCompanyName";

    /**
     * Parameter-map key for the company name; selectByAccountIdsAndCompanyNameLike writes the same
     * text as a literal rather than through this constant.
     */
    private static final String COMPANY_NAME = "companyName";

    /**
     * Parameter-map key for the user type, shared by the agent-scoped and type-filtered lookups.
     */
    private static final String USER_TYPE = "userType";

    private static final String ROLE_ID = "roleId";

    @Override
    public int insert(AccountDto t) throws TuiaCoreException {
        try {
            // The caller's DTO is mutated: after this call it carries the creation time, so the
            // caller can read the stamp back.
            t.setGmtCreate(new Date());
            // The modified stamp reuses the very Date instance just set as creation time, so a new
            // row starts with identical create and modify times.
            t.setGmtModified(t.getGmtCreate());
            // Returns the affected-row count reported by the insert. Any failure, including a
            // constraint violation, is logged and rethrown below as TuiaCoreException with
            // E0002001, so callers see one exception type for all database errors.
            return getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Long insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException {
        try {
            employeeDto.setGmtCreate(new Date());
            // Status is forced to 1 whatever the caller put in the DTO, so every employee inserted
            // through this method starts with the same status.
            employeeDto.setStatus(1);
            getSqlSession().insert(getStatementNameSpace("insertEmployee"), employeeDto);
            // The returned id is whatever the DTO holds after the insert call, not the row count;
            // if nothing writes the generated key back into the DTO, this is the id the caller
            // supplied or null.
            return employeeDto.getId();
        } catch (Exception e) {
            logger.error("AccountDaoImpl.insertEmployee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountInfo(ReqUpdateAccountDto updateAccountDto) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateAccountInfo"), updateAccountDto);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateAccountInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAuditData(ReqUpdateAuditData req) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateAuditData"), req);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateAuditData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updatePasswdByEmail(String email, String password) throws TuiaCoreException {
        try {
            // Capacity 2 matches the two keys put below; both values go in unchanged, so the
            // password reaches the statement exactly as the caller passed it.
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(EMAIL, email);
            param.put("password", password);
            return getSqlSession().update(getStatementNameSpace("updatePasswdByEmail"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updatePasswdByEmail happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateEmailStatus(Long id, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("id", id);
            param.put(STATUS, status);
            // Same id/status map as the check and freeze updates; only the statement name differs,
            // so the three methods must not be merged without keeping the distinct statements. A
            // count of 0 means no row matched the id.
            return getSqlSession().update(getStatementNameSpace("updateEmailStatus"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateEmailStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateCheckStatus(Long id, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("id", id);
            param.put(STATUS, status);
            return getSqlSession().update(getStatementNameSpace("updateCheckStatus"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateFreezeStatus(Long id, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("id", id);
            param.put(STATUS, status);
            return getSqlSession().update(getStatementNameSpace("updateFreezeStatus"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.updateFreezeStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException {
        try {
            // MyBatis selectOne returns null when no row matches and throws when more than one
            // does; that exception is inside the try, so it surfaces as TuiaCoreException.
            return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectByPrimaryKey happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountDto selectByEmail(String email) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("selectByEmail"), email);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectByEmail happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public String selectNameById(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("selectNameById"), id);
        } catch (Exception e) {
            logger.error("AccountDao.selectNameById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids) {
        // Null or empty input returns the shared immutable ListUtils.EMPTY_LIST without a query,
        // so callers must not add to the result. This method has no try block, so database errors
        // propagate unwrapped.
        if(CollectionUtils.isEmpty(ids)) {
            return ListUtils.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAccountBaseInfoByIds"),ids);
    }

    @Override
    public List<AccountDto> selectListByIds(AccountDetailQuery req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByIds"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectListByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectListByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException {
        try {
            // The Object from selectOne is unboxed to int inside the try, so a null count raises a
            // NullPointerException that is also wrapped as TuiaCoreException.
            return getSqlSession().selectOne(getStatementNameSpace("selectAmountByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectAmountByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Long selectAgentIdById(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("selectAgentIdById"), id);
        } catch (Exception e) {
            logger.error("AccountDao.selectAgentIdById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStatementNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("AccountDao.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Map<Long, AccountDto> selectAccountMap(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyMap();
        }

        // Duplicates are removed through a HashSet before querying, and the input order is lost.
        // For example, input [3, 3, 5] sends {3, 5}.
        List<Long> idList = new ArrayList<>(new HashSet<Long>(ids));
        Map<Long, AccountDto> map = new  HashMap<>();
        // Unlike selectOperatorMap, this query sits outside any try block, so errors reach the
        // caller unwrapped.
        List<AccountDto> list = getSqlSession().selectList(getStatementNameSpace("selectAccountMap"), idList);
        for (AccountDto account : list) {
            // Rows are keyed by their own id, and a repeated id in the result overwrites the
            // earlier entry. Requested ids with no row are simply absent: asking for [3, 5] when
            // only 3 exists yields a one-entry map.
            map.put(account.getId(), account);
        }
        return map;
    }

    @Override
    public List<AccountDO> selectByIds(List<Long> ids) {
        // The empty guard returns an immutable empty list and skips the database for null or empty
        // input.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), ids);
    }

    @Override
    public int selectAdvertiserCount(Long agentId) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("selectAdvertiserCount"), agentId);
        } catch (Exception e) {
            logger.error("selectAdvertiserCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserIds"), agentId);
        } catch (Exception e) {
            logger.error("selectAdvertiserIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIdList) throws TuiaCoreException {
        // An explicit null check followed by isEmpty, the same effect as the CollectionUtils guard
        // used elsewhere: no query and an immutable empty map.
        if (advertiserIdList == null || advertiserIdList.isEmpty()) {
            return Collections.emptyMap();
        }
        try {
            // Same dedupe-then-key-by-id approach as selectAccountMap, but it runs the
            // selectOperatorList statement and sits inside the try, so failures come back as
            // TuiaCoreException.
            List<Long> idList = new ArrayList<>(new HashSet<Long>(advertiserIdList));
            List<AccountDto> list = getSqlSession().selectList(getStatementNameSpace("selectOperatorList"), idList);
            Map<Long, AccountDto> map = new HashMap<>();
            for (AccountDto account : list) {
                map.put(account.getId(), account);
            }
            return map;
        } catch (Exception e) {
            logger.error("AccountFinanceDAO.selectOperatorList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer userType, Long roleId) throws TuiaCoreException {
        try {
            // userType and roleId may be null. HashMap keeps null values, so the statement
            // receives the key with a null value and decides how to treat it.
            Map<String, Object> param = new HashMap<>(3);
            param.put(AGENT_ID, agentId);
            param.put(USER_TYPE, userType);
            param.put(ROLE_ID, roleId);
            return getSqlSession().selectList(getStatementNameSpace("selectValidAccountsByAgentId"), param);
        } catch (Exception e) {
            logger.error("AccountDaoImpl.selectValidAccountsByAgentId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountDto selectByCompanyName(String companyName) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("selectByCompanyName"), companyName);
        } catch (Exception e) {
            logger.error("AccountDao.selectByCompanyName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount req) throws TuiaCoreException{
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserIdList"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectAdvertiserIdList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsByAgentIdAndName(Long agentId, Integer userType, String companyName, String email) throws TuiaCoreException{
        try {
            // Four keys are stored, and the capacity given is only an initial size hint; the map
            // grows as needed. Null arguments are kept as null values.
            Map<String, Object> param = new HashMap<>(3);
            param.put(AGENT_ID, agentId);
            param.put(COMPANY_NAME, companyName);
            param.put(USER_TYPE, userType);
            param.put(EMAIL, email);
            return getSqlSession().selectList(getStatementNameSpace("selectIdsByAgentIdAndName"), param);
        } catch (Exception e) {
            logger.error("AccountDao.selectIdsByAgentIdAndName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAgentIds(List<String> eamils) throws TuiaCoreException{
        try {
            // The empty check sits inside the try, so a null list returns an empty immutable list
            // rather than reaching the session.
            if (CollectionUtils.isEmpty(eamils)) {
                return Collections.emptyList();
            }

            return getSqlSession().selectList(getStatementNameSpace("selectAgentIds"), eamils);
        } catch (Exception e) {
            logger.error("AccountDao.selectAgentIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertiserStatisticsDO> selectAderStatInfo(String accountTheLevelNum) throws TuiaCoreException{
        try {
            // The level string is passed through as the whole parameter, with no parsing or
            // validation here.
            return getSqlSession().selectList(getStatementNameSpace("selectAderStatInfo"), accountTheLevelNum);
        } catch (Exception e) {
            logger.error("AccountDao.getAderStatInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectOperatorIds(String operatorName, Long roleId) throws TuiaCoreException{
        try {
            Map<String, Object> param = new HashMap<>(2);
            // The operator name is stored under a literal key rather than a class constant, so
            // that literal must match the statement.
            param.put("operatorName", operatorName);
            param.put(ROLE_ID, roleId);
            return getSqlSession().selectList(getStatementNameSpace("selectOperatorIds"), param);
        } catch (Exception e) {
            logger.error("AccountDao.selectEmployeeIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectEmployeesInfoAmount(ReqSelectEmployees req) throws TuiaCoreException{
        try {
            // As with the page amount, the count is unboxed to int inside the try, so a null
            // result surfaces as TuiaCoreException.
            return getSqlSession().selectOne(getStatementNameSpace("selectEmployeesInfoAmount"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectEmployeesInfoAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees req) throws TuiaCoreException{
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectEmployeesInfoData"), req);
        } catch (Exception e) {
            logger.error("AccountDao.selectEmployeesInfoData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAderIds(String email, String companyName, Long agentId) throws TuiaCoreException{
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(EMAIL, email);
            param.put(COMPANY_NAME, companyName);
            param.put(AGENT_ID, agentId);
            return getSqlSession().selectList(getStatementNameSpace("selectAderIds"), param);
        } catch (Exception e) {
            logger.error("AccountDao.selectAderIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> selectAdvertiserList(String email, String companyName, Long agentId) {
        // Same three filters as selectAderIds but a different statement and no try block, so
        // database errors reach the caller unwrapped.
        Map<String, Object> param = new HashMap<>(3);
        param.put(EMAIL, email);
        param.put(COMPANY_NAME, companyName);
        param.put(AGENT_ID, agentId);
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserList"), param);
    }

    @Override
    public List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException{
        try {
            // There is no empty guard here, so a null or empty agent-id list is passed to the
            // statement as-is.
            return getSqlSession().selectList(getStatementNameSpace("getIdsByAgentIds"), agentIds);
        } catch (Exception e) {
            logger.error("AccountDao.getIdsByAgentIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> listByCompanyName(String companyName) {
        // No try block; any session exception propagates unwrapped even though other lookups by
        // company name wrap theirs.
        return getSqlSession().selectList(getStatementNameSpace("listByCompanyName"), companyName);
    }

    @Override
    public int updateAccountStatus(List<Long> accountIds, int updateType, int status) throws TuiaCoreException {
        try {
            // The ids list and two primitive ints are stored, so updateType and status are never
            // null here. The list itself is not checked for null or emptiness before the update.
            Map<String,Object> param = new HashMap<>(4);
            param.put("ids",accountIds);
            param.put("updateType",updateType);
            param.put("status",status);
            return getSqlSession().update(getStatementNameSpace("updateAccountStatus"), param);
        } catch (Exception e){
            logger.error("updateAccountStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity entity) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("pageQuery"), entity);
        } catch (Exception e) {
            logger.error("pageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("pageQueryAccountList"), entity);
    }

    @Override
    public Integer countPageQueryAccountList(PageQueryAdvertiserEntity entity) {
        // The cast keeps the result as Integer, so a missing count comes back as null rather than
        // failing on unboxing.
        return (Integer)getSqlSession().selectOne(getStatementNameSpace("countPageQueryAccountList"), entity);
    }

    @Override
    public Integer getPageQueryAmount(PageQueryAdvertiserEntity entity) throws TuiaCoreException {
        try {
            // Same Integer cast as countPageQueryAccountList, but this one is inside the try, so
            // other session errors are wrapped as TuiaCoreException.
            return (Integer)getSqlSession().selectOne(getStatementNameSpace("getPageQueryAmount"), entity);
        } catch (Exception e) {
            logger.error("pageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDO> selectAdvertiserListByIds(List<Long> advertiserIds) {
        // Null or empty input yields an immutable empty list without a query.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserListByIds"), advertiserIds);
    }

    @Override
    public List<AccountDO> selectAdvertisersByAgentId(Long agentId) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertisersByAgentId"), agentId);
    }

    @Override
    public List<Long> selectAdvertiserIdsByName(String companyName, String agentCompanyName) throws TuiaCoreException {
        try {
            // The map is typed String to String because both values are names; the key texts come
            // from the shared constants.
            Map<String, String> paramMap = new HashMap<>(2);
            paramMap.put(COMPANY_NAME, companyName);
            paramMap.put(AGENT_COMPANY_NAME, agentCompanyName);
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserIdsByName"), paramMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectAdvertiserIdsByName happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentCompanyName) {
        // Same two parameters as selectAdvertiserIdsByName but a separate statement and no
        // exception wrapping.
        Map<String, String> paramMap = new HashMap<>(2);
        paramMap.put(COMPANY_NAME, companyName);
        paramMap.put(AGENT_COMPANY_NAME, agentCompanyName);
        return getSqlSession().selectList(getStatementNameSpace("selectIdsByCompanyAndAgentName"), paramMap);
    }

    @Override
    public int updateById(AccountDO accountDO) throws TuiaCoreException {
        try{
            // The whole domain object is the parameter, so every field it carries is available to
            // the statement; the return value is the affected-row count.
            return getSqlSession().update(getStatementNameSpace("updateById"),accountDO);
        } catch (Exception e) {
            logger.error("AdvertsDAO updateById happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int batchUpdateAgentCompanyName(List<Long> advertiserIds, String agentCompanyName) throws TuiaCoreException {
        try {
            // The advertiser ids go under the key "accountIds", not "ids" as in
            // updateAccountStatus, so each statement reads its own key name.
            Map<String,Object> map = new HashMap<>();
            map.put("accountIds",advertiserIds);
            map.put(AGENT_COMPANY_NAME,agentCompanyName);
            return getSqlSession().update(getStatementNameSpace("batchUpdateAgentCompanyName"), map);
        } catch (Exception e) {
            logger.error("AdvertsDAO batchUpdateAgentCompanyName happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountDto> fuzzyQueryByCompanyName(String companyName) throws TuiaCoreException {
        // The throws clause is declared, but no try block is present, so session exceptions escape
        // as their own runtime type rather than TuiaCoreException.
        return getSqlSession().selectList(getStatementNameSpace("fuzzyQueryByCompanyName"), companyName);
    }

    @Override
    public List<AccountDto> fuzzyQueryByEmail(String email) throws TuiaCoreException {
        return getSqlSession().selectList(getStatementNameSpace("fuzzyQueryByEmail"), email);
    }

    @Override
    public  AccountDO get(Long id){
       // selectOne yields null when no row matches and throws if several do; nothing here converts
       // either case.
       return  getSqlSession().selectOne(getStatementNameSpace("get"),id);

    }

    @Override
    public List<Long> getAccountIds(AccountQuery accountQuery) {
        return getSqlSession().selectList(getStatementNameSpace("getAccountIds"),accountQuery);
    }

    @Override
    public List<AccountDO> selectByUserTypeAndIds(List<Long> ids, Integer userType) {
        // Ids and user type are stored without a null or empty check, so the statement receives
        // whatever the caller passed.
        Map<String, Object> map = new HashMap<>();
        map.put("ids",ids);
        map.put(USER_TYPE,userType);
        return getSqlSession().selectList(getStatementNameSpace("selectByUserTypeAndIds"),map);
    }

    @Override
    public List<AccountDO> selectAll() {
        // Takes no parameter and returns every row the statement selects, so result size depends
        // on table size.
        return getSqlSession().selectList(getStatementNameSpace("selectAll"));
    }

    @Override
    public List<AccountDO> listByAgentIds(List<Long> agentIds) {
        return getSqlSession().selectList(getStatementNameSpace("listByAgentIds"), agentIds);
    }

    @Override
    public List<AccountDO> selectListByAgentIds(List<Long> agentIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectListByAgentIds"),agentIds);
    }

    @Override
    public Integer batchUpdateAccount(List<AccountDO> list) {
        // The whole list is one parameter for a single update call, and the int count is boxed to
        // Integer on return.
        return getSqlSession().update(getStatementNameSpace("batchUpdateAccount"), list);

    }

    @Override
    public Integer updateAccountMainStatus(Long id, Integer currentMainStatus) {
        // A null id or status returns 0 without touching the database, which a caller cannot tell
        // apart from an update that matched no row.
        if(id==null || currentMainStatus==null){
            return 0;
        }
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("id",id);
        paramMap.put("currentMainStatus",currentMainStatus);

        return getSqlSession().update(getStatementNameSpace("updateAccountMainStatus"), paramMap);
    }

    @Override
    public List<AccountDO> selectNullGoogleAuthKeyAgent() {
        // Parameterless query; any filtering is done by the statement itself.
        return getSqlSession().selectList(getStatementNameSpace("selectNullGoogleAuthKeyAgent"));

    }

    @Override
    public void updateAccountGoogleAuthKey(Long id, String googleAuthKey) {
        // Guava's Maps.newHashMap is a plain HashMap, so this map behaves like the ones built
        // elsewhere in this class.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("id",id);
        paramMap.put("googleAuthKey",googleAuthKey);
        // The affected-row count is discarded and there is no try block, so callers cannot tell
        // whether a row changed, and only thrown exceptions signal failure.
        getSqlSession().update(getStatementNameSpace("updateAccountGoogleAuthKey"), paramMap);
    }

    @Override
    public List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail) {

        return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserIdsByAgentEmail"),agentEmail);
    }

    @Override
    public List<AccountDto> selectNameByAdvertiser(List<Long> advertiserIds) {
        // On empty input this returns a new mutable ArrayList, unlike the immutable empty lists
        // returned by the other guards, so callers may add to it.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Lists.newArrayList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectNameByAdvertiser"), advertiserIds);
    }

    /**
     * 根据账户层级、公司名称和邮箱查询代理商
     * @param accountLevel accountLevel
     * @param companyName companyName
     * @param email email
     */
    @Override
    public List<AccountDO> selectAgentByLevelAndName(Integer accountLevel, String companyName, String email) {
        // The level, name and email are all stored even when null, leaving the statement to decide
        // which filters apply.
        Map<String,Object> param = new HashMap<>(4);
        param.put("accountLevel",accountLevel);
        param.put(COMPANY_NAME, companyName);
        param.put(EMAIL, email);
        return getSqlSession().selectList(getStatementNameSpace("selectAgentByLevelAndName"),param);
    }

    /**
     * 大于等于账户层级的账户
     * @param accountLevel
     * @param userType
     */
    @Override
    public List<AccountDO> selectAccountOverThanLevel(Integer accountLevel, Integer userType) {
        // The level and user type go into one map. The capacity of 8 is only a sizing hint for the
        // two entries.
        Map<String,Object> param = new HashMap<>(8);
        param.put("accountLevel",accountLevel);
        param.put(USER_TYPE, userType);
        return getSqlSession().selectList(getStatementNameSpace("selectAccountOverThanLevel"),param);
    }

    @Override
    public List<AccountDto> selectAccountInfoByIds(List<Long> ids) {
        // Same guard as selectAccountBaseInfoByIds: null or empty input returns the immutable
        // shared ListUtils.EMPTY_LIST.
        if(CollectionUtils.isEmpty(ids)) {
            return ListUtils.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAccountInfoByIds"),ids);

    }

    @Override
    public List<AccountDO> listByAgentCompanyName(String agentName) {
        // The argument is stored under the key "agentName", which is the name the statement must
        // read.
        HashMap<String,Object> map = new HashMap<>();
        map.put("agentName",agentName);
        return getSqlSession().selectList(getStatementNameSpace("listByAgentCompanyName"),map);
    }

    @Override
    public List<Long> getNormalAgentIds() {
        return getSqlSession().selectList(getStatementNameSpace("getNormalAgentIds"));
    }

    @Override
    public List<Long> getSpecialAdvertiser(List<Long> specialAgentIds) {
        // The id list is wrapped in a map under "specialAgentIds" instead of being passed bare,
        // and there is no null or empty guard.
        HashMap<String,Object> map = new HashMap<>();
        map.put("specialAgentIds",specialAgentIds);
        return getSqlSession().selectList(getStatementNameSpace("getSpecialAdvertiser"), map);
    }

    @Override
    public List<AccountDto> getNamesByCompanyName(String companyName) {
        return getSqlSession().selectList(getStatementNameSpace("getNamesByCompanyName"), companyName);
    }

    @Override
    public List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> accountIds, String agentCompanyname) {
        // The agentCompanyname argument is stored under the key "companyName", so the statement
        // sees it under that name alongside the account ids.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountIds", accountIds);
        map.put("companyName", agentCompanyname);
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIdsAndCompanyNameLike"), map);
    }
}
