/*
 * Declares the data access for advertiser accounts and their employees: creating accounts and
 * employees, changing single fields such as password, email state, audit state, freeze state and
 * status, lookups by id, email, company name, agent and operator, and paged queries. Paged reads
 * come as a list method plus a count method that take the same request type, so one filled request
 * drives both the page and its total. Results come back either as API DTOs such as AccountDto or
 * as AccountDO domain objects, depending on the method. Most methods declare TuiaCoreException;
 * several later ones declare no checked exception.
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
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AccountDao {

    /**
     * 广告主注册信息
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    public int insert(AccountDto dto)throws TuiaCoreException;

    /**
     * 创建员工信息
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    public int insertEmployee(EmployeeDto dto)throws TuiaCoreException;

    /**
     * 广告主编辑广告主信息
     * @param accountDto
     * @return
     * @throws TuiaCoreException
     */
    public int updateAccountInfo(ReqUpdateAccountDto accountDto) throws TuiaCoreException;

    /**
     * 编辑资质信息
     *
     * @param reqUpdateAuditData
     * @return
     * @throws TuiaCoreException
     */
    public int updateAuditData(ReqUpdateAuditData reqUpdateAuditData) throws TuiaCoreException;

    /**
     * 重置密码
     * @param email
     * @param password
     * @return
     * @throws TuiaCoreException
     */
    public int updatePasswdByEmail(String email, String password) throws TuiaCoreException;

    /**
     * 更改email验证状态
     * @param id
     * @param isVerifyed
     * @return
     * @throws TuiaCoreException
     */
    public int updateEmailStatus(Long id, Integer isVerifyed) throws TuiaCoreException;

    /**
     * 更改审核状态
     * @param id
     * @param auditStatus
     * @return
     * @throws TuiaCoreException
     */
    public int updateCheckStatus(Long id, Integer auditStatus) throws TuiaCoreException;

    /**
     * 更改账号的冻结状态
     * @param id
     * @param status
     * @return
     * @throws TuiaCoreException
     */
    public int updateFreezeStatus(Long id, Integer status) throws TuiaCoreException;

    /**
     * 根据id查询广告主信息
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException;

    /**
     * 根据id查询名称
     *
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    public String selectNameById(Long id) throws TuiaCoreException;

    /**
     * 根据id查询代理商id
     *
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    public Long selectAgentIdById(Long id) throws TuiaCoreException;

    /**
     * 根据email查询广告主信息
     * @param email
     * @return
     * @throws TuiaCoreException
     */
    public AccountDto selectByEmail(String email) throws TuiaCoreException;

    /**
     * 根据账户id查询账户基础信息
     * @param ids
     * @return
     * @throws TuiaCoreException
     */
    public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids) throws TuiaCoreException;

    /**
     * 根据账户id查询
     * @param name（可为null）
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> selectListByIds(List<Long> ids,
                                     List<Long> advertiserIds,
                                     Integer status,
                                     String name,
                                     String email) throws TuiaCoreException;

    /**
     * 分页查询广告主列表
     *
     * @param reqPageQueryAccount(可为null)
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    /**
     * 查询分页查询列表的总数
     *
     * @param reqPageQueryAccount(可为null)
     * @return
     * @throws TuiaCoreException
     */
    int selectAmountByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    /**
     * 删除广告主账号
     *
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    int delete(Long id) throws TuiaCoreException;

    /**
     * 根据Id查询广告主信息
     *
     * @param ids
     * @return
     */
    Map<Long, AccountDto> selectAccountMap(List<Long> ids);

    /**
     * 查询代理商下广告主数量
     *
     * @param id
     * @return
     */
    int selectAdvertiserCount(Long id) throws TuiaCoreException;

    /**
     * 查询代理商名下广告主Id
     *
     * @param id 代理商Id
     * @return List<Long>
     */
    List<Long> selectAdvertiserIds(Long id) throws TuiaCoreException;


    /**
     * 根据Id查询运营人员信息
     *
     * @param ids
     * @return
     */
    Map<Long, AccountDto> selectOperatorMap(List<Long> ids) throws TuiaCoreException;

    /**
     * 根据代理商id查询该代理商名下的有效账号
     *
     * @param id
     * @return
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long id,
                                                      Integer envId,
                                                      Long chooseAgentId) throws TuiaCoreException;

    /**
     * 根据注册公司名查询广告主
     * @return
     */
    AccountDto selectByCompanyName(String companyName) throws TuiaCoreException;

    /**
     * 根据代理商名称或id查询该名下的广告主id
     *
     * @param pageQueryAccount
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAdvertiserIdList(ReqPageQueryAccount pageQueryAccount) throws TuiaCoreException;

    /**
     * 根据代理商id及广告主名称、邮箱查询广告主id
     *
     * @param agentId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectIdsByAgentIdAndName(Long agentId,
                                         Integer env,
                                         String advertiserName,
                                         String advertiserEmail) throws TuiaCoreException;

    /**
     * Maps a list of account names to agent ids; the flat List<Long> result gives no pairing back
     * to each input name.
     */
    List<Long> selectAgentIds(List<String> accountNameList) throws TuiaCoreException;

    /**
     * Takes one advertiser id and can return several AdvertiserStatisticsDO rows.
     */
    List<AdvertiserStatisticsDO> selectAderStatInfo(Long aderId) throws TuiaCoreException;

    /**
     * Looks up operator ids by employee name, narrowed by the given agent id.
     */
    List<Long> selectOperatorIds(String employeeName, Long agentId) throws TuiaCoreException;

    /**
     * Count half of an employee paging pair; pass the same ReqSelectEmployees used for
     * selectEmployeesInfoData so the total matches the page.
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees reqSelectEmployees) throws TuiaCoreException;

    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees reqSelectEmployees) throws TuiaCoreException;

    /**
     * Argument order is name, email, agent id, unlike selectIdsByAgentIdAndName where the agent id
     * comes first; name and email are both Strings, so swapping them still compiles.
     */
    List<Long> selectAderIds(String advertiserName, String advertiserEmail, Long agentId) throws TuiaCoreException;

    /**
     * Resolves account ids from a list of agent ids.
     */
    List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

    /**
     * Returns every match as a list, whereas selectByCompanyName yields a single AccountDto; this
     * one declares no checked exception.
     */
    List<AccountDto> listByCompanyName(String companyName);

    /**
     * Takes the new status before the old one; both are plain ints, so reversed arguments compile
     * without warning.
     */
    int updateAccountStatus(List<Long> ids, int status, int oldStatus) throws TuiaCoreException;

    /**
     * Paired with getPageQueryAmount through the same PageQueryAdvertiserEntity; the count comes
     * back boxed as Integer.
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity pageQueryAdvertiserEntity)throws TuiaCoreException;

    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryAdvertiserEntity)throws TuiaCoreException;

    /**
     * Returns AccountDO domain objects, unlike selectListByIds which returns AccountDto.
     */
    List<AccountDO> selectAdvertiserListByIds(List<Long> advertiserIds);

    /**
     * Single-agent form; listByAgentIds and selectListByAgentIds take a list instead.
     */
    List<AccountDO> selectAdvertisersByAgentId(Long agentId);

    /**
     * Both filters are Strings, advertiser name first then agent name.
     */
    List<Long> selectAdvertiserIdsByName(String advertiserName, String agentName)throws TuiaCoreException;

    /**
     * Company name first, agent name second, both Strings, returning ids only.
     */
    List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentName);

    int updateById(AccountDO accountDO) throws TuiaCoreException;

    /**
     * Applies one company name to every id in the list in a single call.
     */
    int batchUpdateAgentCompanyName(List<Long> ids, String companyName) throws TuiaCoreException;

    /**
     * Fuzzy lookups by company name here and by email in fuzzyQueryByEmail, both returning
     * AccountDto lists.
     */
    List<AccountDto> fuzzyQueryByCompanyName(String companyName)throws TuiaCoreException;

    List<AccountDto> fuzzyQueryByEmail(String emailAddress)throws TuiaCoreException;

    /**
     * Returns an AccountDO and declares no checked exception, while selectByPrimaryKey returns an
     * AccountDto and declares TuiaCoreException.
     */
    AccountDO get(Long id);

    /**
     * Filters by an AccountQuery and returns only ids.
     */
    List<Long> getAccountIds(AccountQuery accountQuery);

    /**
     * Takes ids together with a userType filter.
     */
    List<AccountDO> selectByUserTypeAndIds(List<Long> ids, Integer userType);

    /**
     * Takes no filter at all.
     */
    List<AccountDO> selectAll();

    List<AccountDO> listByAgentIds(List<Long> agentIds);

    /**
     * Same parameter and return types as listByAgentIds, so the compiler will accept either at a
     * call site.
     */
    List<AccountDO> selectListByAgentIds(List<Long> agentIds);

    /**
     * Another list-and-count pair, with countPageQueryAccountList, sharing one
     * PageQueryAdvertiserEntity.
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity entity);

    Integer countPageQueryAccountList(PageQueryAdvertiserEntity entity);
}
