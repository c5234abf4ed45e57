/*
 * Declares the persistence contract for account records, judged by its signatures: inserts,
 * field-level updates, single lookups by id, email or company name, agent-scoped id and row lists,
 * paged queries each paired with a count query, and bulk status and name updates. Results come
 * back in three shapes: API DTOs such as AccountDto and BaseAccountDto, domain DOs such as
 * AccountDO and AdvertiserSumInfoDO, or bare id lists and maps. Many methods declare the checked
 * TuiaCoreException while others declare none, so how a caller handles errors depends on which
 * method it calls.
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

public interface AccountDao {

    /**
     * This insert returns a primitive int, whereas insertEmployee below returns a boxed Long.
     * Callers cannot treat the two return values the same way.
     */
    int insert(AccountDto record) throws TuiaCoreException;

    /**
     * The return is a boxed Long, so a caller that unboxes it must handle a null result.
     */
    Long insertEmployee(EmployeeDto employee) throws TuiaCoreException;

    /**
     * Both this update and updateAuditData take request DTOs directly. Which columns change is
     * decided by the mapped statement, not by this signature.
     */
    int updateAccountInfo(ReqUpdateAccountDto accountDto) throws TuiaCoreException;

    int updateAuditData(ReqUpdateAuditData accountDto) throws TuiaCoreException;

    /**
     * This update is keyed by email rather than by account id.
     */
    int updatePasswdByEmail(String email, String passWd) throws TuiaCoreException;

    /**
     * extend:更新邮件地址状态
     *  更新账户状态
     */
    int updateEmailStatus(Long id, Integer newStatus) throws TuiaCoreException;

    /**
     * This status update and updateFreezeStatus each change one account by id with a boxed Integer
     * status. updateAccountStatus further down takes a list of ids and primitive ints instead.
     */
    int updateCheckStatus(Long id, Integer status) throws TuiaCoreException;

    int updateFreezeStatus(Long id, Integer status) throws TuiaCoreException;

    /**
     * This lookup returns the API AccountDto. By contrast, get(Long) near the end returns the
     * domain AccountDO and declares no checked exception.
     */
    AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException;

    /**
     * This method and selectAgentIdById return one field for an id rather than a whole account.
     */
    String selectNameById(Long id) throws TuiaCoreException;

    Long selectAgentIdById(Long id) throws TuiaCoreException;

    AccountDto selectByEmail(String email) throws TuiaCoreException;

    /**
     * 批量获取广告主基本信息
     * @param agentIds
     * @return
     */
    List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> agentIds);

    List<AccountDto> selectListByIds(AccountDetailQuery query) throws TuiaCoreException;

    /**
     * Page rows for the request. selectAmountByPageQuery below takes the same ReqPageQueryAccount,
     * so one request object yields both the page and its total.
     */
    List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    int selectAmountByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    int delete(Long id) throws TuiaCoreException;

    /**
     * Returns a map keyed by Long, so callers can look up many accounts by id without scanning a
     * list. selectByIds below takes the same id list but returns AccountDO rows.
     */
    Map<Long,AccountDto> selectAccountMap(List<Long> accountIds);

    /**
     * selectByIds, selectAdvertiserListByIds and selectByUserTypeAndIds all take an id list and
     * return AccountDO. Only selectByUserTypeAndIds adds a userType filter.
     */
    List<AccountDO> selectByIds(List<Long> accountIds);

    /**
     * This count and selectAdvertiserIds below both take one agentId. Use the count when only the
     * number of advertisers is needed.
     */
    int selectAdvertiserCount(Long agentId) throws TuiaCoreException;

    List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException;

    Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIds) throws TuiaCoreException;

    /**
     * Filters on userType and accountId as well as agentId, and returns the lighter BaseAccountDto
     * rather than AccountDto.
     */
    List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer userType,
                                                  Long accountId) throws TuiaCoreException;

    /**
     * Returns a single AccountDto. listByCompanyName below returns a list for the same kind of
     * input, so it can yield several matches or none.
     */
    AccountDto selectByCompanyName(String companyName) throws TuiaCoreException;

    List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

    /**
     * Takes four filters (agent id, type, company prefix and operator name) and returns only ids.
     */
    List<Long> selectIdsByAgentIdAndName(Long agentId, Integer type,
                                         String prefixCompany, String optName)  throws TuiaCoreException;

    /**
     * Maps a list of String codes to Long agent ids.
     */
    List<Long> selectAgentIds(List<String> codes) throws TuiaCoreException;

    /**
     * The date is a String, not a Date, so the caller must supply the text format that the mapped
     * statement expects.
     */
    List<AdvertiserStatisticsDO> selectAderStatInfo(String date) throws TuiaCoreException;

    List<Long> selectOperatorIds(String optName, Long agentId) throws TuiaCoreException;

    /**
     * Count half of the employee paging pair. selectEmployeesInfoData takes the same
     * ReqSelectEmployees object.
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees reqSelectEmployees) throws TuiaCoreException;

    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees reqSelectEmployees) throws TuiaCoreException;

    /**
     * 精确查询
     * @param companyName
     * @param email
     * @param agentId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAderIds(String companyName,  String email,  Long agentId) throws TuiaCoreException;

    /**
     * 模糊查询
     * @param companyName
     * @param email
     * @param agentId
     * @return
     */
    List<AccountDto> selectAdvertiserList(String companyName,  String email,  Long agentId);

    /**
     * Expands agent ids into a flat list of ids. listByAgentIds and selectListByAgentIds take the
     * same kind of list but return AccountDO rows.
     */
    List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException ;


    /**
     * Returns a list, unlike selectByCompanyName, and declares no checked exception.
     */
    List<AccountDto> listByCompanyName(String companyName);
    /**
     * 更新状态
     * @param ids
     * @param status
     * @param isAgent
     * @return
     * @throws TuiaCoreException
     */
    int updateAccountStatus(List<Long> ids, int status, int isAgent) throws TuiaCoreException;

    /**
     * (代理商)分页查询
     * @param pageQueryAdvertiserEntity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException;

    /**
     * Count companion to pageQuery above. It takes the same entity and returns a boxed Integer.
     */
    Integer getPageQueryAmount(PageQueryAdvertiserEntity pageQueryAdvertiserEntity) throws TuiaCoreException;

    List<AccountDO> selectAdvertiserListByIds(List<Long> accountIds);
    /**
     * 根据代理商Id查广告主
     */
    List<AccountDO> selectAdvertisersByAgentId(Long agentId);


    /**
     * 根据名称查询广告主ID集合
     *
     * @param optName
     * @param companyName
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAdvertiserIdsByName(String optName,
                                         String companyName) throws TuiaCoreException;

    /**
     * 根据公司名称和代理商名称查询广告主id集合
     * @param companyName
     * @param agentName
     * @return
     */
    List<Long>  selectIdsByCompanyAndAgentName(String companyName, String agentName);


    /**
     * 根据id更新账户信息
     * @param accountDO
     * @return
     * @throws TuiaCoreException
     */
    int updateById(AccountDO accountDO) throws TuiaCoreException;



    /**
     *
     * 代理商修改公司名称，对应的所有广告主的代理商名称字段也需要修改
     *
     * @param advertiserIds
     * @param companyName
     * @return
     * @throws TuiaCoreException
     */
    int batchUpdateAgentCompanyName(
            List<Long> advertiserIds,
            String companyName) throws TuiaCoreException;

    /**
     * 获得模糊查询信息
     *
     * @param companyName
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> fuzzyQueryByCompanyName(String companyName) throws TuiaCoreException;
    /**
     * 获得模糊查询信息
     *
     * @param email
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> fuzzyQueryByEmail(String email) throws TuiaCoreException;



    /**
     * Returns the domain AccountDO for one id and, unlike selectByPrimaryKey, declares no checked
     * exception.
     */
    AccountDO get(Long id);

    /**
     * 分页查找广告主id
     *
     * @param query
     * @return
     */
    List<Long> getAccountIds(AccountQuery query);
    List<AccountDO> selectByUserTypeAndIds(List<Long> accountIds, Integer userType);

    /**
     * Takes no parameters, so nothing in this call limits the number of rows returned.
     */
    List<AccountDO> selectAll();


    List<AccountDO> listByAgentIds(List<Long> agentIds);

    List<AccountDO> selectListByAgentIds(List<Long> agentIds);

    /**
     * 代理商分页查询广告主账户
     *
     * @param pageQueryAdvertiserEntity
     * @return
     */
    List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity pageQueryAdvertiserEntity);

    /**
     * Count companion to pageQueryAccountList, built from the same PageQueryAdvertiserEntity.
     */
    Integer countPageQueryAccountList(PageQueryAdvertiserEntity pageQueryAdvertiserEntity);

    /**
     * Batch update over a list of DOs; the result is a boxed Integer.
     */
    Integer batchUpdateAccount(List<AccountDO> list);

    /**
     * Updates one account's status by id with a boxed status, and declares no checked exception.
     */
    Integer updateAccountMainStatus(Long id,Integer status);

    /**
     * 查询 google_auth_key 为空的所有主账户
     *
     * @return
     */
    List<AccountDO> selectNullGoogleAuthKeyAgent();

    /**
     * 更新 google_auth_key
     *
     * @param accountId
     * @param googleAuthKey
     */
    void updateAccountGoogleAuthKey(Long accountId, String googleAuthKey);

    /**
     * 根据代理商email获取广告主id
     *
     * @param email
     * @return
     */
    List<Long> selectAdvertiserIdsByAgentEmail(String email);

    /**
     * 根据广告主ID查询账户名称
     *
     * @param ids
     * @return
     */
    List<AccountDto> selectNameByAdvertiser(List<Long> ids);

    /**
     * 根据代理商等级查询信息
     *
     * @param accountBindType
     * @return
     */
    List<AccountDO> selectAgentByLevelAndName(Integer accountBindType,
                                              String optName,
                                              String companyName);

    /**
     * 选出账户数量大于count的代理商主账户
     *
     * @param accountType
     * @param count
     * @return
     */
    List<AccountDO> selectAccountOverThanLevel(Integer accountType,
                                               Integer count);

    /**
     * 根据代理商id，查询代理商基本信息
     *
     * @param agentIds
     * @return
     */
    List<AccountDto> selectAccountInfoByIds(List<Long> agentIds);

    /**
     * Looks up by agent company name and returns AccountDO. listByCompanyName returns AccountDto
     * for a plain company name.
     */
    List<AccountDO> listByAgentCompanyName(String companyName);

    /**
     * 根据名称获取代理商和广告主
     * @param companyName
     * @return
     */
    List<AccountDto> getNamesByCompanyName(String companyName);

    /**
     * 获取正常状态的代理商id
     * @return
     */
    List<Long> getNormalAgentIds();

    /**
     * 查找符合给定条件的广告主id集合
     * @param advertiserIds
     * @return
     */
    List<Long> getSpecialAdvertiser(List<Long> advertiserIds);

}
