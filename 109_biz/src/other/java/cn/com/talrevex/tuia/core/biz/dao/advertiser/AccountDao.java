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
 * Account persistence contract. Most methods declare TuiaCoreException, but several lookups do
 * not, so callers have nothing checked to catch there. Call each page query and its count method
 * with the same query object so the total matches the page.
 */
public interface AccountDao {
    /**
     * @param account <br>
     */

    int insert(AccountDto account) throws  TuiaCoreException ;


    /**
     * The result is a boxed Long, so unboxing a null result throws NullPointerException.
     */
    public Long insertEmployee(EmployeeDto dto) throws  TuiaCoreException;
    /**
     * @param dto
     *            <br>
     */
    int updateAccountInfo(ReqUpdateAccountDto dto) throws  TuiaCoreException;

    /**
     * 更新广告主资料信息 <br>
     */
    int updateAuditData(ReqUpdateAuditData reqUAAD) throws TuiaCoreException;

    /**
     * 根据邮箱更新密码 <br>
     */
    int updatePasswdByEmail(String email, String passwd)throws  TuiaCoreException;

    /**
     * 根据账号id更新邮箱认证信息
     *
     * @param accountId   <br>
     */
    int updateEmailStatus(Long accountId, Integer emailStatus) throws  TuiaCoreException;

    /**
     * 根据账号id更新审核信息
     *
     * @param accountId <br>
     * @param checkStatus <br>
     */
    int updateCheckStatus(Long accountId, Integer checkStatus) throws  TuiaCoreException;

    /**
     * 根据账号id更新状态。 <br>
     */
    int updateFreezeStatus(Long accountId, Integer userStatus) throws  TuiaCoreException;

    /**
     * @param id <br>
     */
    AccountDto selectByPrimaryKey(Long id) throws  TuiaCoreException;
    /**
     * @param id <br>
     */
    String selectNameById(Long id) throws  TuiaCoreException;

    /**
     * Boxed Long result; unboxing a null value throws NullPointerException.
     */
    Long selectAgentIdById(Long id)  throws TuiaCoreException;


    /**
     * @param email <br>
     */
    AccountDto selectByEmail(String email) throws  TuiaCoreException;

    /**
     * Declares no checked exception, unlike most lookups in this interface.
     */
    List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> accountIds);
    /**
     * <br>
     */
    List<AccountDto> selectListByIds(AccountDetailQuery accountQO) throws  TuiaCoreException;

    /**
     * <br>
     */
    List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount reqPQA) throws  TuiaCoreException;

    /**
     * <br>
     */
    int selectAmountByPageQuery(ReqPageQueryAccount reqPQA) throws  TuiaCoreException;


    /**
     * Returns an int, like the other write methods here, rather than a boolean.
     */
    int delete(Long id) throws  TuiaCoreException;
    /**
     * 获取账户id/关系名  map.
     * @Title <br>
     * @param accountIds
     * @return <br>
     */
    Map<Long, AccountDto> selectAccountMap(List<Long> accountIds);


    /**
     * Returns AccountDO for a plain id list, while selectListByIds takes a query object and
     * returns AccountDto.
     */
    List<AccountDO> selectByIds(List<Long> ids);


    /**
     * Counterpart of selectAdvertiserIds for the same agentId. The two are separate calls, so data
     * changing in between can make the count differ from the list size.
     */
    int selectAdvertiserCount(Long agentId) throws  TuiaCoreException;


    List<Long> selectAdvertiserIds(Long agentId) throws  TuiaCoreException;


    /**
     * Same shape as selectAccountMap, but this one declares TuiaCoreException.
     */
    Map<Long, AccountDto> selectOperatorMap(List<Long> operatorIds) throws  TuiaCoreException;

    /**
     * 查询广告主有效操作人列表。 <br>
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long parseLong, Integer status, Long accountId) throws TuiaCoreException;


    /**
     * Returns a single AccountDto, while listByCompanyName returns every match as a list. Use the
     * list form when all matches are needed.
     */
    AccountDto selectByCompanyName(String agentCompanyName) throws TuiaCoreException;


    /**
     * Takes the same request type as selectListByPageQuery but returns AccountDto rather than
     * AdvertiserSumInfoDto.
     */
    List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount requestPageQueryAccount) throws TuiaCoreException;

    /**
     * 查询一级代理商下的广告主id
     * @return
     */
    List<Long> selectIdsByAgentIdAndName(Long openId,Integer accountId,String companyName,String advertiserName)
            throws TuiaCoreException;

    /**
     * 根据名字模糊查询代理商列表：<br>
     */
    List<Long> selectAgentIds(List<String> agentNames)
            throws TuiaCoreException ;

    /**
     * 查询广告主统计信息
     * @param data
     * @return
     */
    List<AdvertiserStatisticsDO> selectAderStatInfo(String data) throws TuiaCoreException;


    /**
     * 获取代理商下广告主的OperatorId
     * @param applicationId
     * @return
     */
    List<Long> selectOperatorIds(String applicationId,Long operatorId)
            throws TuiaCoreException ;

    /**
     * 查询员工分页量
     * @param requestSelectEmployees
     * @return
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees requestSelectEmployees) throws TuiaCoreException ;

    /**
     * 员工数据
     * @param requestSelectEmployees
     * @return
     */
    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees requestSelectEmployees) throws TuiaCoreException ;

    /**
     * 按条件查询广告主id
     * @param applicationId
     * @param advertNamep
     * @param openId
     * @return
     */
    List<Long> selectAderIds(String applicationId, String advertNamep, Long openId) throws TuiaCoreException ;

    /**
     * 根据条件查询广告主
     * @param email
     * @param hyzh
     * @param agentId
     * @return
     */
    public List<AccountDto> selectAdvertiserList(String email, String hyzh, Long agentId);
    /**
     * 查询ids
     * @param agentIdList
     * @return
     */
    List<Long> getIdsByAgentIds(List<Long> agentIdList) throws TuiaCoreException;

    /**
     * 通过公司名称精确查询广告主信息
     * @param companyName
     * @return
     */
    public List<AccountDto> listByCompanyName(String companyName);

    /**
     * 更新账号主状态
     *
     * @return
     * @throws TuiaCoreException
     */
    int updateAccountStatus(List<Long> accountIds, int userStatus, int agentStatus) throws TuiaCoreException;

    /**
     * Paired with getPageQueryAmount. Pass the same entity to both so the page and the total use
     * one filter.
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity getPageQueryEntity) throws TuiaCoreException;


    /**
     * 获得分页总数
     * @param pageQueryUserEntity
     * @return
     * @throws TuiaCoreException
     */
    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryUserEntity) throws TuiaCoreException;

    /**
     * 通过id获取广告主信息
     * @param ids
     * @return
     */
    List<AccountDO> selectAdvertiserListByIds(List<Long> ids);

    /**
     * 根据id 获取代理商下所有的广告主
     * @param id
     */
    List<AccountDO> selectAdvertisersByAgentId(Long id);

    /**
     * Two separate name filters are passed as plain strings.
     */
    List<Long> selectAdvertiserIdsByName(String queryName, String queryNameById) throws TuiaCoreException;

    /**
     * 根据代理商公司名或代理商名查询广告主
     * @param companyName
     * @param operatorName
     * @return
     */
    List<Long> selectIdsByCompanyAndAgentName(String companyName, String operatorName);

    /**
     * 根据id 更新
     * @param advert
     */
    int updateById(AccountDO advert) throws TuiaCoreException;


    /**
     * 更新邮件里的公司名
     * @param ids id集合
     * @param companyName 公司名
     * @return 更新数量
     */
    int batchUpdateAgentCompanyName(List<Long> ids, String companyName) throws TuiaCoreException;

    /**
     * 根据公司名模糊查询需要更新的代理商
     * @param oldCompanyName 原公司名
     * @return 待更新的代理商
     */
    List<AccountDto> fuzzyQueryByCompanyName(String oldCompanyName) throws TuiaCoreException;

    /**
     * 模糊查询， 关键词命中 username, identifying,email, 联系电话;
     * @param email
     * @return 待更新的代理商
     */
    List<AccountDto> fuzzyQueryByEmail(String email) throws TuiaCoreException;

    /**
     * Returns AccountDO and declares no checked exception, unlike selectByPrimaryKey, which
     * returns AccountDto.
     */
    AccountDO get(Long accountId);

    /**
     * Takes a query object and returns only ids, not account rows.
     */
    List<Long> getAccountIds(AccountQuery query);

    /**
     * 批量查询
     * @param searchId
     * @return
     */
    List<AccountDO> selectByUserTypeAndIds(List<Long> searchId,Integer userType);

    /**
     * Takes no arguments, so it cannot filter or page and loads every row it selects.
     */
    List<AccountDO> selectAll();

    /**
     * 根据代理商Ids，查询名下所有广告主
     * @param agentIds
     * @return
     */
    List<AccountDO> listByAgentIds(List<Long> agentIds);

    /**
     * 查询广告主或运营信息
     * @param ids
     * @return
     */
    List<AccountDO> selectListByAgentIds(List<Long> ids);

    /**
     * Paired with countPageQueryAccountList. Use the same entity for both so the total matches the
     * page.
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity pageQueryUserEntity);


    /**
     * Boxed Integer result; unboxing a null value throws NullPointerException.
     */
    Integer countPageQueryAccountList(PageQueryAdvertiserEntity pageQueryUserEntity);


    /**
     * Boxed Integer result for a batch write, and no checked exception is declared.
     */
    Integer batchUpdateAccount(List<AccountDO> list);

    /**
     * 更新广告主主账号状态
     * @param accountId 广告主id
     * @param status 状态
     * @return  更新结果
     */
    Integer updateAccountMainStatus(Long accountId, Integer status);

    /**
     * 获得googleKey没初始化的代理商
     * @return
     */
    List<AccountDO> selectNullGoogleAuthKeyAgent();

    /**
     * 根据账户ID更新googleKey
     * @param accountId
     */
    void updateAccountGoogleAuthKey(Long accountId, String key);

    /***
     * 查询代理商下的广告主
     * @param agentEmail
     * @return
     */
    List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail);

    /**
     * 根据广告主id查询公司名
     * @param advertiserIds
     * @return
     */
    List<AccountDto> selectNameByAdvertiser(List<Long> advertiserIds);

    /**
     * 根据代理商公司名模糊查询 代理商列表
     * @param startLevel
     * @param companyName
     * @return
     */
    List<AccountDO> selectAgentByLevelAndName(Integer startLevel, String companyName, String status);

    /**
     * 查询某级代理商及以下代理商
     * @return
     */
    List<AccountDO> selectAccountOverThanLevel(Integer level, Integer pushType);

    /**
     * 根据账户id查账户信息
     * @param idList
     * @return
     */
    List<AccountDto> selectAccountInfoByIds(List<Long> idList);

    /**
     * Declares no checked exception, unlike fuzzyQueryByCompanyName.
     */
    List<AccountDO> listByAgentCompanyName(String agentCompanyName);
	
	/**
     * 根据公司名模糊查询
     * @param companyName 公司名
     * @return List<AccountDto>
     */
    List<AccountDto> getNamesByCompanyName(String companyName);
	
	/**
     * 获取所有未被禁用的代理商ID列表
     * @return 包含所有未被禁用的代理商ID的列表
     */
    List<Long> getNormalAgentIds();

    /**
     * 查询推啊特殊广告主
     * @return
     */
    List<Long> getSpecialAdvertiser(List<Long> id);

    /**
     * Combines an id list with a company name filter in one call.
     */
    List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> accountIds, String agentCompanyname);
}
