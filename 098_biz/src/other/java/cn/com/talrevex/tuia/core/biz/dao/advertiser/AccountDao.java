/*
 * Declares the persistence contract for account records: inserts of accounts and employees,
 * single-field status updates, lookups by id, email, company name or agent, paged queries and
 * batch updates. Results come back in two shapes: API DTOs such as AccountDto and BaseAccountDto,
 * and the domain type AccountDO. Many methods declare the checked TuiaCoreException but a number
 * do not, so how a caller must handle failures depends on the method. Paged queries are paired
 * with a count method that takes the same query object, so a page and its total come from two
 * separate calls made with the same argument.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 账户表操作持久层
 */
public interface AccountDao {

    /**
     * 插入数据
     */
    int insert(AccountDto dto) throws TuiaCoreException;

    /**
     * 插入员工数据
     *
     * @param employeeDto
     * @return
     */
    Long insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException;

    /**
     * 修改账户信息
     *
     * @param dto
     */
    int updateAccountInfo(ReqUpdateAccountDto dto) throws TuiaCoreException;

    /**
     * 修改账户审核信息
     *
     * @param dto
     */
    int updateAuditData(ReqUpdateAuditData dto) throws TuiaCoreException;

    /**
     * 修改密码
     *
     * @param newPasswd
     * @param email
     */
    int updatePasswdByEmail(String newPasswd, String email) throws TuiaCoreException;

    /**
     * 修改邮件状态
     *
     * @param accountId
     * @param emailStatus
     */
    int updateEmailStatus(Long accountId, Integer emailStatus) throws TuiaCoreException;

    /**
     * 修改资质审核状态
     *
     * @param accountId
     * @param checkStatus
     */
    int updateCheckStatus(Long accountId, Integer checkStatus) throws TuiaCoreException;

    /**
     * 修改冻结状态
     *
     * @param accountId
     * @param freezeStatus
     */
    int updateFreezeStatus(Long accountId, Integer freezeStatus) throws TuiaCoreException;

    /**
     * 根据ID查找账户
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    AccountDto selectByPrimaryKey(Long accountId) throws TuiaCoreException;

    /**
     * 根据ID查找账户名称
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    String selectNameById(Long accountId) throws TuiaCoreException;

    /**
     * 根据ID查找代理商ID
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    Long selectAgentIdById(Long accountId) throws TuiaCoreException;

    /**
     * 根据邮箱查找账户信息
     *
     * @param email
     * @return
     */
    AccountDto selectByEmail(String email) throws TuiaCoreException;

    /**
     * 根据ids批量查找账户基本信息
     *
     * @param accountIds
     * @return
     */
    List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> accountIds);

    /**
     * 根据广告主ID获取会员列表
     *
     * @param queryDto
     * @return
     */
    List<AccountDto> selectListByIds(AccountDetailQuery queryDto) throws TuiaCoreException;

    /**
     * 会员列表分页查询
     *
     * @param queryDto
     * @return
     */
    List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount queryDto) throws TuiaCoreException;

    /**
     * 会员列表分页查询总数
     *
     * @param queryDto
     * @return
     */
    int selectAmountByPageQuery(ReqPageQueryAccount queryDto) throws TuiaCoreException;

    /**
     * 删除会员信息
     *
     * @param id
     * @return
     */
    int delete(Long id) throws TuiaCoreException;

    /**
     * Returns a map keyed by Long rather than a list, so callers can look accounts up by key.
     * Unlike selectOperatorMap, it declares no checked exception.
     */
    Map<Long, AccountDto> selectAccountMap(List<Long> accountIds);

    /**
     * Returns domain AccountDO objects rather than DTOs. Its parameter and return types are the
     * same as selectAdvertiserListByIds.
     */
    List<AccountDO> selectByIds(List<Long> ids);

    /**
     * Returns a single int count for one Long id. selectAdvertiserIds takes the same argument and
     * returns a list of ids instead.
     */
    int selectAdvertiserCount(Long aderId) throws TuiaCoreException;

    List<Long> selectAdvertiserIds(Long aderId) throws TuiaCoreException;

    /**
     * Same Long-keyed AccountDto map shape as selectAccountMap, but this one declares
     * TuiaCoreException.
     */
    Map<Long,AccountDto> selectOperatorMap(List<Long> list) throws TuiaCoreException;

    /**
     * 根据代理商id查询可用账户
     *
     * @param agentId
     * @param clientType
     * @param employeeId
     * @return
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer clientType, Long employeeId) throws TuiaCoreException;

    /**
     * 根据公司名称查找
     *
     * @param companyName
     * @return
     * @throws TuiaCoreException
     */
    AccountDto selectByCompanyName(String companyName) throws TuiaCoreException;

    /**
     * Takes the same ReqPageQueryAccount as selectListByPageQuery and selectAmountByPageQuery, but
     * returns AccountDto rows instead of AdvertiserSumInfoDto.
     */
    List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount queryDto) throws TuiaCoreException;

    /**
     * 根据广告主名称或运营人名字查询
     *
     * @param employeeId
     * @param userType
     * @param aderCompanyName
     * @param operateName
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectIdsByAgentIdAndName(Long employeeId, Integer userType, String aderCompanyName, String operateName) throws TuiaCoreException;

    /**
     * 通过代理商名称获取代理商id
     *
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAgentIds(List<String> agentNames) throws TuiaCoreException;

    /**
     * 广告主列表统计数据
     *
     * @param companyName 广告主名称（可以为空）
     * @return
     */
    List<AdvertiserStatisticsDO> selectAderStatInfo(String companyName) throws TuiaCoreException;

    /**
     * 模糊查询公司记录
     *
     * @param companyName
     * @param agentId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectOperatorIds(String companyName, Long agentId) throws TuiaCoreException;

    /**
     * 查询员工信息条数
     * @param queryDto
     * @return
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees queryDto) throws TuiaCoreException;

    /**
     * 查询员工信息
     * @param queryDto
     * @return
     */
    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees queryDto) throws TuiaCoreException;

    /**
     * Takes two name strings and an agent id and returns only ids. Compare
     * selectIdsByAgentIdAndName, which also takes a user type and keys on employee id.
     */
    List<Long> selectAderIds(String companyName, String operateName, Long agentId)throws TuiaCoreException;

    /**
     * Takes a list of agent ids and returns a flat list of Long, declaring TuiaCoreException.
     * listByAgentIds and selectListByAgentIds take the same argument type but return AccountDO
     * without a checked exception.
     */
    List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

    /**
     * 根据广告主名称搜索
     * @param companyName
     * @return
     */
    List<AccountDto> listByCompanyName(String companyName);

    /**
     * 根据账户状态更新账户及媒体代理商状态
     * @param accountIds
     * @param clientType
     * @param userType
     * @return
     */
    int updateAccountStatus(List<Long> accountIds, int clientType, int userType) throws TuiaCoreException;

    /**
     * Pair with getPageQueryAmount, passing the same PageQueryAdvertiserEntity, to get one page of
     * rows and its total.
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException;

    /**
     * Returns a boxed Integer, whereas selectAmountByPageQuery returns a primitive int.
     */
    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException;

    /**
     * 根据id集合查询账户
     * @param longs
     * @return
     */
    List<AccountDO> selectAdvertiserListByIds(List<Long> longs);

    /**
     * Single-agent variant returning AccountDO. The list-argument variants are listByAgentIds and
     * selectListByAgentIds.
     */
    List<AccountDO> selectAdvertisersByAgentId(Long agId);

    List<Long> selectAdvertiserIdsByName(String advCompany, String operator)throws TuiaCoreException;

    /**
     * Filters on both an advertiser company string and an agent company string, and declares no
     * checked exception.
     */
    List<Long> selectIdsByCompanyAndAgentName(String advCompany, String agCompany);

    /**
     * Writes back a whole AccountDO and returns an int count.
     */
    int updateById(AccountDO advertiser)throws TuiaCoreException;

    /**
     * Sets one agent company name on every id in the list with a single call, and returns an int.
     */
    int batchUpdateAgentCompanyName(List<Long> accountIds, String agCompanyName)throws TuiaCoreException;

    /**
     * Returns a list, whereas selectByCompanyName returns a single AccountDto for a company name.
     */
    List<AccountDto> fuzzyQueryByCompanyName(String advCompany)throws TuiaCoreException;

    /**
     * Returns a list, whereas selectByEmail returns a single AccountDto for an email.
     */
    List<AccountDto> fuzzyQueryByEmail(String email)throws TuiaCoreException;

    /**
     * Looks up one AccountDO by a Long without a checked exception. selectByPrimaryKey takes the
     * same type but returns AccountDto and declares TuiaCoreException.
     */
    AccountDO get(Long aderId);

    /**
     * Returns only ids for the criteria carried in AccountQuery, not full rows.
     */
    List<Long> getAccountIds(AccountQuery accountQuery);

    /**批量更新账户用*/
    List<AccountDO> selectByUserTypeAndIds(List<Long> idAndUserType, Integer userValue);

    /**
     * Takes no arguments, so nothing here limits the size of the returned list.
     */
    List<AccountDO> selectAll();

    /**
     * Has the same parameter and return types as selectListByAgentIds below; the two differ only
     * in the statement they are backed by.
     */
    List<AccountDO> listByAgentIds(List<Long> agentIds);

    List<AccountDO> selectListByAgentIds(List<Long> agentIds);

    /**
     * 查询 广告主页面 广告主列表
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity pageQueryAdvertiserEntity);

    /**
     * 查询 广告主页面 广告主列表 总量
     */
    Integer countPageQueryAccountList(PageQueryAdvertiserEntity pageQueryAdvertiserEntity);

    /**
     * 批量更新广告主
     */
    Integer batchUpdateAccount(List<AccountDO> updateAdvertisers);

    /**
     * 更新注册主体是否存在
     */
    Integer updateAccountMainStatus(Long id ,Integer mainStatus);

    /**
     * Takes no arguments. updateAccountGoogleAuthKey below writes a key for one id per call and
     * returns void, so no row count reaches the caller.
     */
    List<AccountDO> selectNullGoogleAuthKeyAgent();

    void updateAccountGoogleAuthKey(Long id, String googleAuthKey);

    /**
     * Resolves advertiser ids from a single agent email string, and declares no checked exception.
     */
    List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail);
}
