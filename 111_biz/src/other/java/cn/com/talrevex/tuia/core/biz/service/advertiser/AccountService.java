/*
 * Declares the advertiser account service. It creates advertisers and employees, and updates
 * profile, audit data, password, email state, check state and freeze state. It also offers many
 * lookups that turn names, emails, agent ids and operator ids into account ids, DTOs, maps or
 * AccountDO rows. Paged listings come as a list paired with a count that takes the same query
 * object. Most methods throw TuiaCoreException, but thirteen, such as get, getAccountIds and
 * getAllAccounts, declare no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AccountService {
    /**
     * 创建一个新广告主
     *
     * @param accountDto
     * @return
     * @throws TuiaCoreException
     */
    public boolean insert(AccountDto accountDto) throws TuiaCoreException;

    /**
     * 创建一个新员工
     *
     * @param accountDto
     * @return
     * @throws TuiaCoreException
     */
    public boolean insertEmployee(EmployeeDto accountDto) throws TuiaCoreException;

    /**
     * 更新广告主基本信息
     *
     * @param reqUpdateAccountDto
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateAccountInfo(ReqUpdateAccountDto reqUpdateAccountDto) throws TuiaCoreException;

    /**
     * 更新广告主审核信息
     *
     * @param accountDto
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateAuditData(ReqUpdateAuditData accountDto) throws TuiaCoreException;

    /**
     * 更新广告主密码
     *
     * @param email
     * @param password
     * @return
     * @throws TuiaCoreException
     */
    public boolean updatePasswdByEmail(String email, String password) throws TuiaCoreException;

    /**
     * 更新广告主邮箱状态
     *
     * @param accountId
     * @param emailState
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateEmailStatus(Long accountId, Integer emailState) throws TuiaCoreException;

    /**
     * 更新广告主审核状态
     *
     * @param accountId
     * @param checkState
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateCheckStatus(Long accountId, Integer checkState) throws TuiaCoreException;

    /**
     * 冻结/解冻广告主账户
     *
     * @param accountId
     * @param freezeState
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateFreezeStatus(Long accountId, Integer freezeState) throws TuiaCoreException;


    /**
     * 根据accountId查询账户信息
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    public AccountDto selectByPrimaryKey(Long accountId) throws TuiaCoreException;


    /**
     * 根据accountId查询账户名
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    public String selectNameById(Long accountId) throws TuiaCoreException;

    /**
     * Returns only the account's agent id, a narrower lookup than selectByPrimaryKey.
     */
    public Long selectAgentIdById(Long accountId) throws TuiaCoreException;

    /**
     * 根据email查询账户信息
     *
     * @param email
     * @return
     * @throws TuiaCoreException
     */
    public AccountDto selectByEmail(String email) throws TuiaCoreException;

    /**
     * 根据id查询账户信息
     *
     * @param accountIds
     * @return
     * @throws TuiaCoreException
     */
    public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> accountIds) throws TuiaCoreException;

    public List<AccountDto> selectListByIds(List<Long> ids) throws TuiaCoreException;

    /**
     * Paged list. selectAmountByPageQuery takes the same ReqPageQueryAccount and gives its total.
     */
    public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    public int selectAmountByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    /**
     * Deletes by a single id and reports success as a boolean.
     */
    public boolean delete(Long id) throws TuiaCoreException;

    /**
     * Returns a Map from Long to AccountDto for the given advertiser ids, whereas selectListByIds
     * gives a plain list.
     */
    public Map<Long, AccountDto> selectAccountMap(List<Long> advertiserIds) throws TuiaCoreException;

    /**
     * Returns a primitive int count for one id. selectAdvertiserIds returns the id list itself for
     * an operator id.
     */
    public int selectAdvertiserCount(Long id) throws TuiaCoreException;


    public List<Long> selectAdvertiserIds(Long operId) throws TuiaCoreException;

    /**
     * Same map shape as selectAccountMap, but the input list holds operator ids.
     */
    public Map<Long, AccountDto> selectOperatorMap(List<Long> operatorIds) throws TuiaCoreException;

    /**
     * audit is an Integer and employee is a Long, so either can be given as null at the call site.
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer audit, Long employee) throws TuiaCoreException;
    /**
     * 校验公司名是否存在
     * @param companyName
     * @return
     */
    void checkCompanyName(String companyName, Long accountId) throws TuiaCoreException;

    /**
     * Takes the same ReqPageQueryAccount as selectListByPageQuery but returns only advertiser ids.
     */
    List<Long> selectAdvertiserIdList(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    /**
     * Narrows by agent, customer type and the two name strings together.
     */
    List<Long> selectIdsByAgentIdAndName(Long agentId, Integer customerType, String sqlName, String sqlCompanyName) throws TuiaCoreException;

    /**
     * Resolves a list of agent names to agent ids.
     */
    List<Long> selectAgentIds(List<String> agentNames)throws TuiaCoreException;

    RspAderStatInfoDto getAderStatInfo(Long advertId) throws TuiaCoreException;

    /**
     * Filters by a name and an agent id together.
     */
    List<Long> selectOperatorIds(String name, Long agentId) throws TuiaCoreException;

    /**
     * Count half of the employee listing. selectEmployeesInfoData takes the same
     * ReqSelectEmployees and returns the rows.
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees reqSelectEmployeesDto) throws TuiaCoreException;

    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees reqSelectEmployeesDto) throws TuiaCoreException;

    /**
     * Emails and names are each passed as a single string, not as lists.
     */
    List<Long> selectAderIds(String accountEmails, String accountNames, Long agentId) throws TuiaCoreException;

    /**
     * operateType is a primitive int and must always be supplied, while the id lists and strings
     * are references.
     */
    List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> accountIds, List<Long> agentIds, int operateType, String name, String email) throws TuiaCoreException;


    /**
     * Returns only ids. selectListByAgentIds and listByAgentIds take the same kind of input but
     * return AccountDO rows, and they declare no checked exception.
     */
    List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

    List<AccountDO> selectListByAgentIds(List<Long> agentIds);

    /**
     * Looks up by name and returns agent ids. getAccountIdsByName does the same for accounts.
     */
    List<Long> getAgentIdsByName(String name) throws TuiaCoreException;

    List<Long> getAccountIdsByName(String name) throws TuiaCoreException;

    /**
     * Applies to a whole list of accounts at once and takes its two status codes as plain ints.
     */
    Boolean updateAccountStatus(List<Long> accountIds, int accountStatusSuspension, int accountStatusNotFreeze)throws TuiaCoreException;

    /**
     * Paged query whose count comes from getPageQueryAmount. Both take PageQueryAdvertiserEntity,
     * which pageQueryAccountList and countPageQueryAccountList also take.
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException;

    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryAdvertiserEntity)throws TuiaCoreException;

    /**
     * Returns AccountDO rows rather than DTOs, unlike selectListByIds.
     */
    List<AccountDO> selectAdvertiserListByIds(List<Long> accountIds) throws TuiaCoreException;

    List<AccountDO> selectAdvertisersByAgentId(Long agentId);

    /**
     * Matches on an advertiser name and a company name together.
     */
    List<Long> selectAdvertiserIdsByName(String advertiserName,String companyName) throws TuiaCoreException;

    /**
     * Declares no checked exception, unlike selectAdvertiserIdsByName.
     */
    List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentName);

    /**
     * Takes a single edit request and returns a boxed Boolean.
     */
    Boolean edit(ReqAccountEditDto reqAccountEditDto) throws TuiaCoreException;

    /**
     * Single-row lookup that returns the AccountDO, without the TuiaCoreException that
     * selectByPrimaryKey declares.
     */
    AccountDO get(Long accountId);

    /**
     * Id lookup driven by an AccountQuery object.
     */
    List<Long> getAccountIds(AccountQuery query);

    /**
     * Updates from a full AccountDO and returns the int result of the update.
     */
    int updateById(AccountDO accountDO) throws TuiaCoreException;

    /**
     * Restricts the given ids to one userType.
     */
    List<AccountDO> selectByUserTypeAndIds(List<Long> accountIds, Integer userType);

    /**
     * 获取所有状态正常的账户
     *
     * @return
     */
    List<AccountDO> getAllAccounts();

    List<AccountDO> listByAgentIds(List<Long> agentIds);

    /**
     * Returns only ids for the given account name.
     */
    List<Long> queryAllAccountIdsByName(String accountName);

    /**
     * isSpecialAgent answers for one agent id, while getSpecialAgentIds returns the whole set as a
     * list.
     */
    Boolean isSpecialAgent(Long agentId);

    List<Long> getSpecialAgentIds();

    /**
     * 广告主查询分页查询
     * @param entity
     * @return
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity entity);

    /**
     * 查询列表分页条件
     */
    Integer countPageQueryAccountList(PageQueryAdvertiserEntity entity);
}
