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
 * 账户服务接口
 **/
public interface AccountService {

	public boolean insert(AccountDto accountDto) throws TuiaCoreException;
	
	public Long insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException;

	public boolean updateAccountInfo(ReqUpdateAccountDto account) throws TuiaCoreException;
	
	public boolean updateAuditData(ReqUpdateAuditData account) throws TuiaCoreException;

	/**
	 * Keyed by email rather than by id, so it touches whichever account the email identifies.
	 */
	public boolean updatePasswdByEmail(String email, String passwd) throws TuiaCoreException;

	/**
	 * This and the two status updates below share the signature (Long id, Integer status), so
	 * calling the wrong one still compiles.
	 */
	public boolean updateEmailStatus(Long id, Integer status) throws TuiaCoreException;

	public boolean updateCheckStatus(Long id, Integer status) throws TuiaCoreException;

	public boolean updateFreezeStatus(Long id, Integer status) throws TuiaCoreException;

	public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException;
	
	public String selectNameById(Long id) throws TuiaCoreException;
	
	public Long selectAgentIdById(Long id) throws TuiaCoreException;

	public AccountDto selectByEmail(String email) throws TuiaCoreException;
	
	/**
	 * Declares no TuiaCoreException, unlike selectListByIds, so callers have no checked exception
	 * to catch here.
	 */
	public List<BaseAccountDto> selectAccountBaseInfoByIds (List<Long> ids);
	
	public List<AccountDto> selectListByIds(List<Long> ids) throws TuiaCoreException;

	public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount reqPageQueryAccountDto) throws TuiaCoreException;

	/**
	 * Takes the same request type as selectListByPageQuery; pass the same filter to both so the
	 * total matches the rows of the page.
	 */
	public int selectAmountByPageQuery(ReqPageQueryAccount reqPageQueryAccountDto) throws TuiaCoreException;

	public boolean delete(Long id) throws TuiaCoreException;
	
	/**
	 * The map is keyed by Long id, so look entries up with a Long; an int or Integer key of equal
	 * value will not match.
	 */
	public Map<Long,AccountDto> selectAccountMap(List<Long> ids) throws TuiaCoreException;
	
	public int selectAdvertiserCount(Long id) throws TuiaCoreException;
	
	public List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException;
	
	/**
	 * The map is keyed by Long id, so look entries up with a Long; an int or Integer key of equal
	 * value will not match.
	 */
	public Map<Long,AccountDto> selectOperatorMap(List<Long> ids) throws TuiaCoreException;

	public List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer age, Long maId) throws TuiaCoreException;
	
	/**
	 * Returns void, so the check can only report its result by returning normally or by throwing;
	 * callers must treat a normal return as the pass case.
	 */
	public void checkCompanyName(String companyName, Long accountId) throws TuiaCoreException;

	public List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount advRspGetListDto) throws TuiaCoreException;

	/**
	 * 通过代理商Id 和 客户名称 或者 公司名称 获取 广告主id列表、模糊查找
	 *
	 * @param agentId
	 * @param type
	 * @param name
	 * @param companyName
	 * @return 广告主名列表
	 * @throws TuiaCoreException
	 */
	public List<Long> selectIdsByAgentIdAndName(Long agentId, Integer type, String name, String companyName) throws TuiaCoreException;
	/**
	 * 通过代理商名称，模糊查询代理商id
	 * @param name
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> selectAgentIds(List<String> name) throws TuiaCoreException;

	public RspAderStatInfoDto getAderStatInfo(Long id) throws TuiaCoreException;

	/**
	 * 通过代理商Id 和 客户名称 或者 公司名称 获取 运营id列表、模糊查找
	 *
	 * @param agentId
	 * @param name
	 * @return 运营id列表
	 * @throws TuiaCoreException
	 */
	public List<Long> selectOperatorIds(String name, Long agentId) throws TuiaCoreException;

	/**
	 * 查询员工数-分页用
	 * @param reqSelectEmployees
	 * @return
	 * @throws TuiaCoreException
	 */
	public int selectEmployeesInfoAmount(ReqSelectEmployees reqSelectEmployees) throws TuiaCoreException;
	
	/**
	 * 查询员工数据-分页用
	 * @param reqSelectEmployees
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees reqSelectEmployees) throws TuiaCoreException;

	/**
	 * 根据广告主名称和申请人查询广告主id
	 * @param name 广告主名称
	 * @param applicant 申请人
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> selectAderIds(String name, String applicant, Long agentId) throws TuiaCoreException;

	/**
	 * 根据不同条件筛选包含的广告主
	 * @param aderIds 广告主ID
	 * @param agentIds 代理商ID
	 * @param queryType 查询类型 1、运营；2、商务
	 * @param aderName 广告主名 - 模糊
	 * @param agentName 代理商名称 - 模糊
	 * @return
	 * @throws TuiaCoreException
	 */

	public List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> aderIds, List<Long> agentIds, int queryType, String aderName, String agentName) throws TuiaCoreException;

	/**
	 * 根据代理商Id查询所属商务、运营、管理员 - 合并使用
	 * @param agentIds
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

	/**
	 * Returns AccountDO domain objects rather than DTOs and declares no checked exception, unlike
	 * most lookups in this interface.
	 */
	public List<AccountDO> selectListByAgentIds(List<Long> ids);
	
	/**
	 * 广告主id根据广告主名称模糊查询
	 * @param clName
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> getAgentIdsByName(String clName)throws TuiaCoreException;
	
	/**
	 * 根据广告主名称查询广告主Id
	 * @param clName
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> getAccountIdsByName(String clName)throws TuiaCoreException;
	
	
	/**
	 * 广告主状态变更-账户号
	 * @param accountIds
	 * @param oldStatus
	 * @param newStatus
	 * @return
	 * @throws TuiaCoreException
	 */
	public Boolean updateAccountStatus(List<Long> accountIds,int oldStatus,int newStatus)throws TuiaCoreException;
	
	/**
	 * 新版分页查询
	 * @param advertiserEntity
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity advertiserEntity)  throws TuiaCoreException;
	
	/**
	 * 根据获取总数
	 * @param advertiserEntity
	 * @return
	 * @throws TuiaCoreException
	 */
	public Integer getPageQueryAmount(PageQueryAdvertiserEntity advertiserEntity) throws TuiaCoreException;
	
	/**
	 * <pre>
	 * 根据id集合查询广告主
	 * </pre>
	 * 
	 * @param ids
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AccountDO> selectAdvertiserListByIds(List<Long> ids) throws TuiaCoreException;
	
	/**
	 * 根据代理商Id查询广告主
	 *
	 * @param agentId
	 * @return
	 */
	List<AccountDO> selectAdvertisersByAgentId(Long agentId);

	/**
	 * 根据广告主名称和联系人姓名查询广告主id(新后台)
	 * @param name 广告主名称
	 * @param applicant 申请人
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> selectAdvertiserIdsByName(String name, String applicant) throws TuiaCoreException;

	/**
	 * 根据公司名称和代理商名称查询广告主id
	 * @param companyName 公司名称
	 * @param agentName 代理商名称
	 * @return
	 */
	List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentName);

	/**
	 * Returns a Boolean object; unboxing it into a boolean throws NullPointerException if it is
	 * null.
	 */
	Boolean edit( ReqAccountEditDto accountEditDto) throws TuiaCoreException;

	AccountDO get(Long accountId);

	/**
	 * 根据角色查询对应所有账户id
	 *
	 * @param query
	 * @return
	 */
	List<Long> getAccountIds(AccountQuery query);

	int updateById(AccountDO accountDO)  throws TuiaCoreException;

    List<AccountDO> selectByUserTypeAndIds(List<Long> idList, Integer userType);

	/**
	 * 获取所有的广告主的账号信息
	 * @return
	 */
	List<AccountDO> getAllAccounts() ;

	/**
	 * 根据代理商Ids查询包含的广告主信息
	 * @param agentIds
	 * @return
	 */
	List<AccountDO> listByAgentIds(List<Long> agentIds) ;

    List<Long> queryAllAccountIdsByName(String clName);


    /**
     * Returns a Boolean object; unboxing it into a boolean throws NullPointerException if it is
     * null.
     */
    Boolean isSpecialAgent(Long agentId);

	List<Long> getSpecialAgentIds();

	/**
	 * 重构之后的查询方式
	 *
	 * @param entity
	 * @return
	 */
	List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity entity);

	/**
	 * 计数
	 *
	 * @param entity
	 * @return
	 */
	Integer countPageQueryAccountList(PageQueryAdvertiserEntity entity);

	List<AccountDto> selectListByParam(AccountDetailQueryDto accountQuery) throws TuiaCoreException;

	/**
	 * 批量获取指定流程下，指定代理商的开户步骤中需要更新的广告主id
	 *
	 * @param agentId
	 * @param accountQuery
	 * @return
	 */
	List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto accountQuery) throws TuiaCoreException;

	/**
	 * Same parameters as getAgentNextAdvertiser; only the method name tells the two apart at the
	 * call site.
	 */
	List<AccountDto> getFixAgentNextAdvertiser(Long agentId, AccountDetailQueryDto queryParam) throws TuiaCoreException;

	List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto queryParam) throws TuiaCoreException;

	/**
	 * Returns an Integer object rather than an int; unboxing it throws NullPointerException if it
	 * is null.
	 */
	Integer batchUpdateAccount(List<AccountDto> needUpdateAccount);

	Boolean updateAccountMainStatus(List<Long> updateAccountId, Long flowTag);

	List<AccountFinanceDO> getByAgentId(Long accountId);

	List<Long> selectAdvertiserIdsByAgentEmail(String email);

	List<AccountDto> selectNameByAdvertiser(List<Long> advertiserIds);

	/**
	 * name and companyName are both String, so swapping them still compiles; keep the order name,
	 * companyName.
	 */
	List<AccountDto> selectAdvertiserList(String name, String companyName, Long agentId);

	/**
	 * Parameter order is maxLevel, name, companyName; the two Strings can be swapped without a
	 * compile error.
	 */
	List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer maxLevel, String name, String companyName);

	/**
	 * Same parameter list as selectAdvertiserIdUnderAgentLevelAndName, so the compiler cannot
	 * catch a call to the wrong one of the two.
	 */
	List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer maxLevel, String name, String companyName);
}
