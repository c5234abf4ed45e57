package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * selectListByPageQuery and selectAmountByPageQuery take the same ReqPageQueryAccount; feed both
 * the same filter so the total matches the rows. status is an Integer in selectIdsByAgentIdAndName
 * but an int in selectIdsByAccountIdNameEmail, where a null Integer throws NullPointerException on
 * unboxing.
 */
public interface AccountService {

	boolean insert(AccountDto accountDto)throws TuiaCoreException;

	boolean insertEmployee(EmployeeDto employeeDto)throws TuiaCoreException;

	boolean updateAccountInfo(ReqUpdateAccountDto updateAccountDto)throws TuiaCoreException;

	//完善资质更新账号信息
	boolean updateAuditData(ReqUpdateAuditData data)throws TuiaCoreException;

	/**
	 * The account is chosen by email, not by id.
	 */
	boolean updatePasswdByEmail(String email,String password)throws TuiaCoreException;

	boolean updateEmailStatus(Long id,Integer emailStatus)throws TuiaCoreException;

	boolean updateCheckStatus(Long id,Integer checkStatus)throws TuiaCoreException;

	boolean updateFreezeStatus(Long id,Integer freezeStatus)throws TuiaCoreException;

	AccountDto selectByPrimaryKey(Long id)throws TuiaCoreException;

	/**
	 * 根据id 查询name
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	String selectNameById(Long id)throws TuiaCoreException;

	/**
	 * 根据id 查询agent_id
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	Long selectAgentIdById(Long id)throws TuiaCoreException;


	AccountDto selectByEmail(String email)throws TuiaCoreException;

	/**
	 *保留字段companyName、email、userName
	 * @param ids
	 * @return
	 */
	List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids)throws TuiaCoreException;

	/**
	 * 根据id 批量查询
	 * @param ids
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AccountDto> selectListByIds(List<Long> ids)throws TuiaCoreException;

	/**
	 * 广告主分页使用
	 * @param record
	 * @return
	 */
	List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount record)throws TuiaCoreException;

	/**
	 * 广告主分页使用
	 * @param record
	 * @return
	 */
	int selectAmountByPageQuery(ReqPageQueryAccount record)throws TuiaCoreException;
	
	/**
	 * 根据durid删除子账户信息
	 * @param duridId
	 */
	boolean delete(Long duridId)throws TuiaCoreException;
	
	/**
	 * 员工分页查询
	 * @param record
	 * @return list
	 */
	List<EmployeeDto> selectEmployeeByPageQuery(ReqSelectEmployees record)throws TuiaCoreException;
	
	/**
	 * 员工分页查询
	 * @param duridId
	 * @return amount
	 */
	int selectEmployeeAmount(Long duridId, Long duiJuAccountId, Integer status)throws TuiaCoreException;

	/**
	 * 查询广告主map<id,AccountDto>
	 * @param collect
	 * @return
	 */
	Map<Long,AccountDto> selectAccountMap(List<Long> collect)throws TuiaCoreException;

	/**
	 * 查询代理商下广告主总数
	 * @param duridId
	 * @return
	 */
	int selectAdvertiserCount(Long duridId)throws TuiaCoreException;

	/**
	 * 查询代理商下广告主id
	 * @param duridId
	 * @return
	 */
	List<Long> selectAdvertiserIds(Long duridId)throws TuiaCoreException;

	/**
	 * 查询map<id,AccountDto>
	 * @param ids
	 * @return
	 * @throws TuiaCoreException
	 */
	Map<Long,AccountDto> selectOperatorMap(List<Long> ids)throws TuiaCoreException;

	/**
	 * 查询有效账户
	 * @param agentId
	 * @param assetType
	 * @param accountId
	 * @return
	 */
	List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer assetType,Long accountId)throws TuiaCoreException;

	/**
	 * 广告主企业名称校验 同一个广告主只能创建一个广告主，
	 * @param companyName
	 * @param accountId
	 */
	void checkCompanyName(String companyName, Long accountId)throws TuiaCoreException;


	/**
	 * Takes the same ReqPageQueryAccount as the paged queries but returns only ids.
	 */
	List<Long> selectAdvertiserIdList(ReqPageQueryAccount req)throws TuiaCoreException;

	
	/**
	 * 获取所有代理商--调用点-查询广告主接口
	 * @param agentId
	 * @param status
	 * @param likeCompanyName
	 * @param likeEmail
	 * @return
	 */
	List<Long> selectIdsByAgentIdAndName(Long agentId,  Integer status, String likeCompanyName,String likeEmail)throws TuiaCoreException;

	List<Long> selectAgentIds(List<String> agentEmails)throws TuiaCoreException;

	RspAderStatInfoDto getAderStatInfo(Long accountId)throws TuiaCoreException;

	/**
	 * 查询运维列表
	 * @param optName
	 * @param agentId
	 * @return
	 */
	List<Long> selectOperatorIds(String optName,Long agentId)throws TuiaCoreException;

    /**
     * Counts what selectEmployeesInfoData pages through; both take a ReqSelectEmployees, so pass
     * the same instance.
     */
    int selectEmployeesInfoAmount(ReqSelectEmployees record)throws TuiaCoreException;

    List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees record)throws TuiaCoreException;

	List<Long> selectAderIds(String likeCompanyName,String likeEmail,Long aderId)throws TuiaCoreException;
	
	/**
	 * 条件查询account信息
	 * @param ids
	 * @param agentIds
	 * @param status
	 * @param likeCompanyName
	 * @param likeEmail
	 * @return
	 */
	List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> ids, List<Long>  agentIds, int status, String likeCompanyName, String likeEmail)throws TuiaCoreException;
	
	/**
	 * 根据代理商id获取广告主id
	 * @param agentIds
	 * @return
	 */
    List<Long> getIdsByAgentIds(List<Long> agentIds)throws TuiaCoreException;

	/**
	 * Both lookups take a name and return List<Long>, one of agent ids and one of account ids;
	 * mixing them up still compiles.
	 */
	List<Long> getAgentIdsByName(String name)throws TuiaCoreException;

	List<Long> getAccountIdsByName(String name)throws TuiaCoreException;
}
