package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * Account operations. Many methods declare the checked TuiaCoreException and some do not, so
 * callers must handle each signature on its own terms.
 */
public interface AccountService {

    /**
     * Checked TuiaCoreException. The boolean result reports success.
     */
    boolean insert(AccountDto accountDto) throws TuiaCoreException;

    /**
     * 插入企业员工信息
     *  @param employeeDto
     * @return
     */
    Long insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException;

  /**
   * 更新员工信息请求
   *
   * @param reqUpdateAccountDto 更新员工信息请求参数
   * @return 是否更新成功
   * @throws TuiaCoreException 自定义异常
   */
  boolean updateAccountInfo(ReqUpdateAccountDto reqUpdateAccountDto) throws TuiaCoreException;

    /**
     * Declares TuiaCoreException. The boolean result reports success.
     */
    boolean updateAuditData(ReqUpdateAuditData reqUpdateAuditData) throws TuiaCoreException;

    /**
     * Both parameters are String, so swapped arguments still compile. The order is email, then
     * passwdMd5.
     */
    boolean updatePasswdByEmail(String email, String passwdMd5) throws TuiaCoreException;

    /**
     * The status is an Integer and may be passed as null. The id comes first as a Long.
     */
    boolean updateEmailStatus(Long id, Integer status) throws TuiaCoreException;

    /**
     * Same Long id and Integer status shape as updateEmailStatus.
     */
    boolean updateCheckStatus(Long id, Integer status) throws TuiaCoreException;

    /**
     * Same Long id and Integer status shape as the other status updates.
     */
    boolean updateFreezeStatus(Long id, Integer status) throws TuiaCoreException;

    /**
     * Returns the DTO form. get returns the AccountDO form and declares no checked exception.
     */
    AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException;

    /**
     * Name-only lookup by the same Long id.
     */
    String selectNameById(Long id) throws TuiaCoreException;

    /**
     * 根据accountId查询加盟商id
     * @param accountId 账户id
     * @return aid
     */
    Long selectAgentIdById(Long accountId) throws TuiaCoreException;

    /**
     * Lookup keyed by a String email instead of an id.
     */
    AccountDto selectByEmail(String email) throws TuiaCoreException;

    /**
     * Returns the base DTO. selectListByIds returns the full AccountDto for the same input.
     */
    List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids);

    /**
     * Full AccountDto list for the same id list that selectAccountBaseInfoByIds accepts.
     */
    List<AccountDto> selectListByIds(List<Long> ids);

    /**
     * Paged rows paired with selectAmountByPageQuery. Both take the same ReqPageQueryAccount.
     */
    List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount request) throws TuiaCoreException;

    /**
     * The total is a primitive int and is never null.
     */
    int selectAmountByPageQuery(ReqPageQueryAccount request) throws TuiaCoreException;

    /**
     * 根据广告主ID逻辑删除广告主
     * @param aid
     * @return
     * @throws TuiaCoreException
     */
    boolean delete(Long aid) throws TuiaCoreException;


    /**
     * 根据账户IDs查询账户信息列表ID->ACCOUNTDTO
     * @param accountIds
     * @return
     */
    Map<Long, AccountDto> selectAccountMap(List<Long> accountIds) throws TuiaCoreException;

    /**
     * 根据加盟商id查询其名下的广告主数量
     * @param aid
     * @return
     * @throws TuiaCoreException
     */
    int selectAdvertiserCount(Long aid) throws TuiaCoreException;

    /**
     * 根据加盟商id查询其名下的广告主
     *
     * @param aid
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAdvertiserIds(Long aid) throws TuiaCoreException;


    /**
     * 根据账户IDs查询运营人员列表ID->ACCOUNTDTO
     * @param operatorIds
     * @return
     */
    Map<Long, AccountDto> selectOperatorMap(List<Long> operatorIds) throws TuiaCoreException;

    /**
     * 根据加盟商ID查询有效的员工列表
     * @param aid 加盟商ID
     * @param operatorId 运营人员ID
     * @return
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long aid, Integer userType, Long operatorId)
        throws TuiaCoreException;

    /**
     * 根据公司参数检查代理商公司名称
     * @param parameter
     * @param accountId
     * @throws TuiaCoreException
     */
    void checkCompanyName(String parameter, Long accountId) throws TuiaCoreException;


    /**
     * 分页查询ID列表
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount req) throws TuiaCoreException;

    /**
     * 根据加盟商ID(可选) 查询名字
     * @param agentId agentId  可选项目
     * @param userType userType
     * @param name name
     * @param companyName companyName
     * @return list
     * @throws TuiaCoreException tuia exception
     */
    List<Long> selectIdsByAgentIdAndName(Long agentId, Integer userType, String name,String companyName) throws TuiaCoreException;


    /**
     * 根据名字列表模糊搜索 id 列表
     * @param names names
     * @return list
     */
    List<Long> selectAgentIds(List<String> names) throws TuiaCoreException;
    /**
     * 获取广告主投放数据dto
     * @return RspAderStatInfoDto
     */
    RspAderStatInfoDto getAderStatInfo(Long id) throws TuiaCoreException;

    /**
     * 根据aid 查询运营人员id
     * @param name name
     * @param aid aid
     * @return list
     * @throws TuiaCoreException 异常
     */
    List<Long> selectOperatorIds(String name, Long aid)  throws TuiaCoreException;

    /**
     * 查询企业员工列表
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees req) throws TuiaCoreException;

    /**
     * Rows paired with selectEmployeesInfoAmount. Both take the same ReqSelectEmployees.
     */
    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees req) throws TuiaCoreException;

    /**
     * 根据aid 查询广告主id
     * @param name name
     * @param aid aid
     * @return list
     * @throws TuiaCoreException 异常
     */
    List<Long> selectAderIds(String name, String email,Long aid) throws TuiaCoreException;

    /**
     * 根据运营人员id 呢称 邮箱前缀 去查询
     * @param operatorids
     * @param userType
     * @param name
     * @param emailPre
     * @return
     */
    List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> operatorids,List<Long> agentids, int userType, String name, String emailPre) throws TuiaCoreException;


    /**
     * 根据代理上ids获取 广告主ids
     * @param agentids agentids
     * @return list
     */
    List<Long> getIdsByAgentIds(List<Long> agentids)throws TuiaCoreException;

    /**
     * 根据agentids查询所有账号
     * @param agentids agentids
     * @return list
     */
    List<AccountDO> selectListByAgentIds(List<Long> agentids);


    /**
     * 根据名字 查询代理商 ids -> 广告主ids
     * @param name
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getAgentIdsByName(String name) throws TuiaCoreException;

    /**
     * 从名字查到 代理商 ->
     * @param name
     * @return
     */
    List<Long> getAccountIdsByName(String name)throws TuiaCoreException;

    /**
     * 更改 账号状态
     * @param ids
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    Boolean updateAccountStatus(List<Long> ids , int type, int beforeStatus) throws TuiaCoreException ;


    /**
     * Paged rows paired with getPageQueryAmount. Both take the same PageQueryAdvertiserEntity.
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException ;
    /**
     * The count is a boxed Integer. Unboxing a null result would throw NullPointerException.
     */
    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException ;
    

    /**
     * Declares TuiaCoreException, unlike selectListByIds, which takes the same List of ids.
     */
    List<AccountDO> selectAdvertiserListByIds(List<Long> ids) throws TuiaCoreException ;
    
    /**
     * 根据代理商id 获取广告主列表
     * @param agentId  代理商id
     * @return list
     */
    List<AccountDO> selectAdvertisersByAgentId(Long agentId);

    /**
     * Two String parameters, so swapped arguments compile. The order is name, then
     * parentAgentName.
     */
    List<Long> selectAdvertiserIdsByName(String name,String parentAgentName) throws TuiaCoreException;

    /**
     * 根据公司名和所属代理商名称查询出对应的ID
     * @param companyName companyName
     * @param agentName 代理商名称
     * @return list
     */
    List<Long> selectIdsByCompanyAndAgentName(String companyName,String agentName);

    /**
     * 更新广告主和广告主资金信息
     * @param reqAccountEditDto req
     * @return Boolean
     * @throws TuiaCoreException tuia exception
     */
    Boolean edit(ReqAccountEditDto reqAccountEditDto) throws TuiaCoreException;

    /**
     * 根据id查询
     * @param id id
     * @return AccountDO
     */
    AccountDO get(Long id);

    /**
     * 根据条件 查询account表
     * @param qo 查询参数
     * @return list
     */
    List<Long> getAccountIds(AccountQuery qo);
    /**
     * 根据ID 更新
     * @param account account
     * @return 更新条数
     * @throws TuiaCoreException exception
     */
    int updateById(AccountDO account) throws TuiaCoreException;


    /**
     * 根据type和ids查询所有
     *
     * @param ids
     * @param userType
     */
    List<AccountDO> selectByUserTypeAndIds(List<Long> ids, Integer userType);
    /**
     * Takes no filter or page parameters.
     */
    List<AccountDO> getAllAccounts();


    /**
     * Same argument and return types as selectListByAgentIds.
     */
    List<AccountDO> listByAgentIds(List<Long> asList);

    /**
     * Name lookup that declares no checked exception, unlike getAccountIdsByName.
     */
    List<Long> queryAllAccountIdsByName(String name);

    /**
     * 判断代理商是否为三级代
     * @param accountId 代理商id
     * @return
     */
    Boolean isSpecialAgent(Long accountId);

    /**
     * Takes no parameters. isSpecialAgent answers the same question for one id as a boxed Boolean.
     */
    List<Long> getSpecialAgentIds();

    /**
     * Rows paired with countPageQueryAccountList. Both take the same PageQueryAdvertiserEntity.
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity pageQueryAdvertiserEntity);

    /**
     * Boxed Integer count. Unboxing a null result would throw NullPointerException.
     */
    Integer countPageQueryAccountList(PageQueryAdvertiserEntity pageQueryAdvertiserEntity);

    /**
     * 查询第一级列表
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> selectListByParam(AccountDetailQueryDto param) throws TuiaCoreException;

    /**
     * 查询代理商下是否还有下级广告主
     *
     * @param accountId 加盟商ID
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getAgentNextAdvertiserIds(Long accountId, AccountDetailQueryDto param) throws TuiaCoreException;

    /**
     * 查询全路径 完整的广告主
     * @param accountId accountId
     * @param param param
     * @return list
     * @throws TuiaCoreException tuiaCoreException
     */
    List<AccountDto> getFixAgentNextAdvertiser(Long accountId, AccountDetailQueryDto param) throws TuiaCoreException;

     /**
      * Same parameters as getFixAgentNextAdvertiser but declares no checked exception.
      */
     List<AccountDto> getAgentNextAdvertiser(Long accountId, AccountDetailQueryDto param);

    /**
     * Returns a boxed Integer rather than a Boolean.
     */
    Integer batchUpdateAccount(List<AccountDto> acts);

    /**
     * 根据代理商ID查询下级ID(只查广告主)
     * @param agentId
     * @return
     */
    List<AccountFinanceDO> getByAgentId(Long agentId);

    /**
     * 根据代理商邮箱 查询
     * 1. 代理商层级
     * 2. 代理商下所有广告主
     * @param agentEmail
     * @return
     */
    List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail);

    /**
     * 根据广告主id列表查询名称
     * @param accountIds
     * @return
     */
    List<AccountDto> selectNameByAdvertiser(List<Long> accountIds);

    /**
     * Three positional filters: two Strings and then a Long. Swapping the two Strings compiles.
     */
    List<AccountDto> selectAdvertiserList(String advertiserName, String agentEmail, Long parentAgentId);

    /**
     * agentLevel is an Integer and may be passed as null. The two Strings that follow are
     * positional.
     */
    List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer agentLevel, String agentName, String email);

    /**
     * Same Integer-and-two-String shape as the agent-level lookup above, so the order is
     * agentLevel, advertiserName, parentAgentName.
     */
    List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer agentLevel, String advertiserName, String parentAgentName);

    /**
     * 查询只查广告主的ids
     * @param accountId
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getAgentNextOnlyAdvertiserIds(Long accountId, AccountDetailQueryDto param) throws TuiaCoreException;

    Boolean updateAccountMainStatus(List<Long> accountIds, Long agentId);
}
