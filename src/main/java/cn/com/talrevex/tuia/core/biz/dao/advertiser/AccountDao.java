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
 * 广告主账户table
 */
public interface AccountDao {

    /**
     * 插入广告主账户信息
     * @param accountDto
     * @return
     * @throws TuiaCoreException
     */
    public int insert(AccountDto accountDto) throws TuiaCoreException;

    /**
     * 插入员工信息
     * @param accountDto
     * @return
     * @throws TuiaCoreException
     */
    Long insertEmployee(EmployeeDto accountDto) throws TuiaCoreException;

    /**
     * The request DTO carries both the account key and the new values. TuiaCoreException is left
     * to the caller.
     */
    public int updateAccountInfo(ReqUpdateAccountDto account) throws TuiaCoreException;

    public int updateAuditData(ReqUpdateAuditData reqUpdateAuditData) throws TuiaCoreException;

    /**
     * The account is found by email, not by id. newPasswd is handed to the update unchanged.
     */
    int updatePasswdByEmail(String email, String newPasswd) throws TuiaCoreException;

    /**
     * 更改账户邮箱状态
     * @param id
     * @param emailVerifyStatus
     * @return
     * @throws TuiaCoreException
     */
    public int updateEmailStatus(Long id, Integer emailVerifyStatus) throws TuiaCoreException;

    /**
     * 更新广告主认证状态
     */
    int updateCheckStatus(Long id, Integer checkStatus) throws TuiaCoreException;

    /**
     * 更新账户冻结状态
     */
    int updateFreezeStatus(Long id, Integer freezeStatus) throws TuiaCoreException;


    /**
     * Returns the AccountDto view. get(Long) returns AccountDO for the same kind of key.
     */
    public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException;

    /**
     * Returns only the name, so callers avoid loading the full account.
     */
    String selectNameById(Long id) throws TuiaCoreException;

    /**
     * 根据Id获取
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    Long selectAgentIdById(Long id) throws TuiaCoreException;
    
    /**
     * 验证邮箱是否存在
     * @param email
     * @return
     * @throws TuiaCoreException
     */
    AccountDto selectByEmail(String email) throws TuiaCoreException;

    /**
     * 批量获取Id和名称
     * @param idList
     * @return
     */
    List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> idList);
    
    /**
     * 广告主明细查询
     * @param accountQuery
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> selectListByIds(AccountDetailQuery accountQuery) throws TuiaCoreException;

    /**
     * 分页查询广告主列表
     * @param accountQuery
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount accountQuery)
            throws TuiaCoreException;

    /**
     * 分页查询广告主数总量
     * @param queryAccount
     * @return
     * @throws TuiaCoreException
     */
    int selectAmountByPageQuery(ReqPageQueryAccount queryAccount) throws TuiaCoreException;
    /**
     * 物理删除数据
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    public int delete(Long id) throws TuiaCoreException;

    /**
     * The result is keyed by account id. selectByIds returns AccountDO rows as a list for the same
     * ids instead.
     */
    Map<Long, AccountDto> selectAccountMap(List<Long> ids);

    /**
     * Returns the AccountDO domain rows, not DTOs.
     */
    List<AccountDO> selectByIds(List<Long> ids);

    /**
    * 新获取推啊/代理商的广告主的数量
    */
    int selectAdvertiserCount(Long agentId) throws TuiaCoreException;
    
    /**
     * 根据代理商ID查询广告主ID
     * @param agentId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException;

    /**
     * 根据Id批量查询获取Map[Id, 操作人]
     * @param advertiserIds
     * @return
     * @throws TuiaCoreException
     */
    Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIds) throws TuiaCoreException;

    /**
     * 返回有效的用户的基本信息，
     * 当userType为null时，查询广告主相关的有效用户
     * 当userType为2时，查询代理商相关的有效用户
     * userType=2则operator是服务商，userType=null则operator是代理商
     * @param userType
     * @param operator
     * @return
     * @throws TuiaCoreException
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long operator, Integer userType, Long advertiserId) throws TuiaCoreException;

    /**
     * 查询公司是否已启用
     * @param companyName
     * @return
     * @throws TuiaCoreException
     */
    AccountDto selectByCompanyName(String companyName) throws TuiaCoreException;

    /**
     * Uses the same query object as selectListByPageQuery and selectAmountByPageQuery, but returns
     * AccountDto rows.
     */
    List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount queryAccount) throws TuiaCoreException;

    /**
     * agentId and userType go in together with the name and company name filters. How the filters
     * are combined is decided by the mapped statement.
     */
    List<Long> selectIdsByAgentIdAndName(Long agentId, Integer userType
                            ,String name,String companyName) throws TuiaCoreException;

    /**
     * 查询代理商Id
     * @param agentNameList
     * @return
     */
    List<Long> selectAgentIds(List<String> agentNameList) throws TuiaCoreException ;

    /**
     * 获取广告主的统计信息
     * @param date
     * @return
     */
    List<AdvertiserStatisticsDO> selectAderStatInfo(String date) throws TuiaCoreException;

    /**
     * 根据搜索条件获取员工id
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectOperatorIds(String param, Long agentId) throws TuiaCoreException;

    /**
     * 根据条件获取员工列表
     * @return
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees reqSelectOperators) throws TuiaCoreException;

    /**
     * Takes the same request as selectEmployeesInfoAmount, so the count and the rows come from the
     * same filter fields.
     */
    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees reqSelectOperators) throws TuiaCoreException;

    /**
     * 获取服务商下广告主id
     * @param param
     * @param aderName
     * @param advertiserId
     * @return
     */
    List<Long> selectAderIds(String param, String aderName, Long advertiserId) throws TuiaCoreException;
    
    /**
     * 根据广告主Id Name查询广告主列表
     * @param ids
     * @param aderName
     * @param advertiserId
     * @return
     */
    List<AccountDto> selectAdvertiserList(String ids, String aderName, Long advertiserId);

    /**
     * 根据代理商获取广告主id
     * @param param
     * @return
     */
    List<Long> getIdsByAgentIds(List<Long> param) throws TuiaCoreException;

    /**
     * 通过companyName获取广告主
     * @param companyName
     * @return
     */
    List<AccountDto> listByCompanyName(String companyName);

    /**
     * 修改账户状态
     * @param list
     * @param status
     * @param userType
     * @return
     */
    int updateAccountStatus(List<Long> list, int status, int userType) throws TuiaCoreException;

    /**
     * 分页获取广告主、服务商数据
     * @param pageQueryAccountAdvertiserEntity
     * @return
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity pageQueryAccountAdvertiserEntity) throws TuiaCoreException;

    /**
     * 分页获取广告主、服务商数据总量
     * @param pageQueryAccountAdvertiserEntity
     * @return
     */
    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryAccountAdvertiserEntity)  throws TuiaCoreException;

    /**
     * 获取广告主列表
     * @param advertiserIds
     * @return
     */
    List<AccountDO> selectAdvertiserListByIds(List<Long> advertiserIds);

    /**
     * 根据AgentId获取
     * @param agentId
     * @return
     */
    List<AccountDO> selectAdvertisersByAgentId(Long agentId);

    /**
     * 根据名称和companyName查询广告主
     * @param q
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAdvertiserIdsByName(String q, String companyName) throws TuiaCoreException;

    /**
     * Filters on two company names at once: the account's own and the agent's.
     */
    List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentCompanyName);

    /**
     * 根据id修改
     * @param account
     * @return
     */
    int updateById(AccountDO account) throws TuiaCoreException;

    /**
     * 批量修改广告主的公司名称
     * @param advertiserIds
     * @param companyName
     * @return
     */
    int batchUpdateAgentCompanyName(List<Long> advertiserIds, String companyName) throws TuiaCoreException;

    /**
     * 根据公司名称模糊查询账户列表信息
     * @param q
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> fuzzyQueryByCompanyName(String q) throws TuiaCoreException;

    /**
     * 根据邮箱模糊查询账户列表信息
     * @param q
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> fuzzyQueryByEmail(String q) throws TuiaCoreException;

    /**
     * 根据主键显示数据
     * @param id
     * @return
     */
    AccountDO get(Long id);

    /**
     * 查询资金下的广告Ids  ad_at
     * @param accountQuery
     * @return
     */
    List<Long> getAccountIds(AccountQuery accountQuery);

    /**
     * 根据userType和ids获取
     * @param ids
     * @param userType
     * @return
     */
    List<AccountDO> selectByUserTypeAndIds(List<Long> ids, Integer userType);

    /**
     * 查询所有用户
     * @return
     */
    List<AccountDO> selectAll();

    /**
     * 获取代理商列表
     * @param agentIds
     * @return
     */
    List<AccountDO> listByAgentIds(List<Long> agentIds);

    /**
     * 获取代理商账户列表
     * @param agentIds
     * @return
     */
    List<AccountDO> selectListByAgentIds(List<Long> agentIds);

    /**
     * 分页获取广告主、服务商下属的广告主数据
     * @param pageQueryAccountAdvertiserEntity
     * @return
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity pageQueryAccountAdvertiserEntity);

    /**
     * 分页获取广告主数、服务商下属的广告主数据总量
     * @param pageQueryAccountAdvertiserEntity
     * @return
     */
    Integer countPageQueryAccountList(PageQueryAdvertiserEntity pageQueryAccountAdvertiserEntity);

    /**
     *批量更新完停广告状态
     * @param accountEntityList
     * @return
     */
    Integer batchUpdateAccount(List<AccountDO> accountEntityList);

    /**
     * 选停用户禁用
     * @param accountId
     * @param status
     * @return
     */
    Integer updateAccountMainStatus(Long accountId, Integer status);

    /**
     * 获取代理商，但是GoogleCode为空的
     * @return
     */
    List<AccountDO> selectNullGoogleAuthKeyAgent();

    /**
     * 更新服务商Key
     * @param value
     * @param key
     */
    void updateAccountGoogleAuthKey(Long value, String key);

    /**
     * 根据代理商邮箱获取名下广告主的id
     * @param email
     * @return
     */
    List<Long> selectAdvertiserIdsByAgentEmail(String email);

    /**
     * 查询广告主名称
     * @param advertisers
     */
    List<AccountDto> selectNameByAdvertiser(List<Long> advertisers);

    /**
     * 通过类型以及名字获取账户
     * @param type
     * @param name
     * @return
     */
    List<AccountDO> selectAgentByLevelAndName(Integer type, String name, String agentEmail);

    /**
     * 获取大于某个代理商等级的账号
     * @param level
     * @return
     */
    List<AccountDO> selectAccountOverThanLevel(Integer level, Integer agentId);

    List<AccountDto> getNamesByCompanyName(String companyName);

    List<AccountDO> listByAgentCompanyName(String agentCompanyName);

    List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> accountIds, String agentCompanyname);

    List<AccountDto> selectAccountInfoByIds(List<Long> ids);

    List<Long> getNormalAgentIds();

    List<Long> getSpecialAdvertiser(List<Long> specialAgentIds);
}
