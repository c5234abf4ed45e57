package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 账户相关dao
 */
public interface AccountDao {

	/**
	 * 插入账户
	 * 
	 * @param account
	 *            待插入的账户信息
	 * @return 插入结果
	 * @throws TuiaCoreException
	 */
	public int insert(AccountDto account) throws TuiaCoreException;
	
	/**
	 * 插入员工信息
	 * @param employee
	 * @return
	 * @throws TuiaCoreException
	 */
	int insertEmployee(EmployeeDto employee) throws TuiaCoreException;

	/**
	 * 修改账户信息
	 * 
	 * @param accountDto
	 *            待修改的账户信息
	 * @return 修改结果
	 * @throws TuiaCoreException
	 */
	public int updateAccountInfo(ReqUpdateAccountDto accountDto) throws TuiaCoreException;

    /**
     * 更新认证信息
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
	public int updateAuditData(ReqUpdateAuditData dto) throws TuiaCoreException;
	
	/**
	 * 根据邮箱修改密码
	 * 
	 * @param email
	 *            邮箱
	 * @param passwd
	 *            密码
	 * @return 修改结果
	 * @throws TuiaCoreException
	 */
	public int updatePasswdByEmail(String email, String passwd) throws TuiaCoreException;

	/**
	 * 根据Id修改邮箱是否验证状态
	 * 
	 * @param accountId
	 *            Id
	 * @param isVerify
	 *            是否验证
	 * @throws TuiaCoreException
	 *             抛出异常
	 */
	public int updateEmailStatus(Long accountId, Integer isVerify) throws TuiaCoreException;

	/**
	 * 更新审核状态
	 * @param accountId
	 * @param status
	 * @return 
	 * @throws TuiaCoreException
	 */
	public int updateCheckStatus(Long accountId, Integer status) throws TuiaCoreException;
	
	/**
	 * 更新冻结状态
	 * @param accountId
	 * @param status
	 * @return
	 * @throws TuiaCoreException
	 */
	public int updateFreezeStatus(Long accountId, Integer status) throws TuiaCoreException;

	/**
	 * 通过Id查询账户信息
	 * 
	 * @param id
	 *            账户ID
	 * @return 返回账户信息
	 * @throws TuiaCoreException
	 *             抛出异常
	 */
	public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException;

	/**
	 * 通过账户ID查询账户名称
	 * @param id
	 * @return
	 */
	String selectNameById(Long id) throws TuiaCoreException;

	/**
	 * 通过账户ID查询跟单员工ID
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	Long selectAgentIdById(Long id) throws TuiaCoreException;

	/**
	 * 通过email获取用户记录
	 *
	 * @param email 邮箱地址
	 * @return 用户信息
	 * @throws TuiaCoreException
	 */
	public AccountDto selectByEmail(String email) throws TuiaCoreException;

	/*
	 * 通过ID列表获取账户基本信息
	 */
	public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids)
            throws TuiaCoreException;

	/**
	 * 根据ID，邀请人ID获取账户信息
	 * 
	 * @param ids
	 * @param agentIds
	 *            ,可为null,
	 * @return
	 */
	public List<AccountDto> selectListByIds(List<Long> ids, List<Long> agentIds, Integer checkStatus,String firmName,String email) throws TuiaCoreException;

	/**
	 * 分页查询sql
	 * @param reqPageQueryAccount
	 * @return
	 */
	List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

	/**
	 * 条件查询
	 * @param reqPageQueryAccount
	 * @return
	 */
	int selectAmountByPageQuery(ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

	/**
	 * 根据ID删除
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	public int delete(Long id) throws TuiaCoreException;

	/**
	 * 分页查询员工sql
	 * @param query
	 * @return
	 */
	public List<EmployeeDto> selectEmployeeByPageQuery(ReqSelectEmployees query) throws TuiaCoreException;
	
	/**
	 * 查询员工信息数量
	 * @param employeeId
	 * @param agentId
	 * @param status
	 * @return
	 */
	public int selectEmployeeAmount(Long employeeId,Long agentId,Integer status) throws TuiaCoreException;

	/**
	 * 查询
	 * @param operatorIdList
	 * @return
	 * @throws TuiaCoreException
	 */
    Map<Long, AccountDto> selectAccountMap(List<Long> operatorIdList) throws TuiaCoreException;

	/**
	 * 查询该代理商下广告主的数量（通过员工ID查询）
	 * @param agentId
	 * @return
	 * @throws TuiaCoreException
	 */
	public int selectAdvertiserCount(Long agentId) throws TuiaCoreException;
	
	/**
	 * 通过代理商ID查询广告主Id集合
	 * @param agentId
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> selectAdvertiserIds(Long agentId)throws TuiaCoreException;

    /**
     * 根据accountId获取运营对象
     * @param operatorIdList
     * @return
     */
    Map<Long,AccountDto> selectOperatorMap (List<Long> operatorIdList) throws TuiaCoreException;

	/**
	 * 根据账户id查询账户列表
	 * @param agentId 跟单账号Id
	 * @param status 状态
	 * @param accountId 账户Id
	 * @return 广告主信息
	 * @throws TuiaCoreException
	 */
	List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer status,Long accountId) throws TuiaCoreException;


    /**
     * 根据公司名称查询账户信息
     * @param companyName 公司名称
     * @return 用户信息
     * @throws TuiaCoreException
     */
	AccountDto selectByCompanyName(String companyName) throws TuiaCoreException;

    /**
     * 查询广告主
     * @param reqPageQueryAccount
     * @return
     */
    List<Long> selectAdvertiserIdList (ReqPageQueryAccount reqPageQueryAccount) throws TuiaCoreException;

	/**
	 * 根据账号查询账户id
	 * @param agentId
	 * @param status
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> selectIdsByAgentIdAndName(Long agentId,Integer status,String email,String firmName)throws TuiaCoreException;

    /**
     * 查询跟单人Id
     * @param names
     * @return
     */
    List<Long> selectAgentIds(List<String> names)throws TuiaCoreException;

	/**
	 * 查询广告主今日投放详情
	 * @param agentId
	 * @return
	 */
	List<AdvertiserStatisticsDO> selectAderStatInfo(Long agentId) throws TuiaCoreException;

	/**
	 *  查询运营人员id
	 * @param name
	 * @param operatorName
	 * @return
	 */
	List<Long> selectOperatorIds(String name,Long operatorName) throws TuiaCoreException;

	/**
	 * 查询员工信息数据量
	 * @param query
	 * @return
	 */
	int selectEmployeesInfoAmount(ReqSelectEmployees query) throws TuiaCoreException;

	/**
	 * 查询员工信息数据
	 * @param query
	 * @return
	 */
	List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees query) throws TuiaCoreException;

    /**
     * 查询广告主id
     * @param operatorName
     * @return
     */
	List<Long> selectAderIds(String email,String operatorName,Long operatorId) throws TuiaCoreException;

    /**
     * 通过员工id列表查询下属账户
     * @param list
     */
	List<Long> getIdsByAgentIds(List<Long> list) throws TuiaCoreException;


    /**
     * 通过公司名查返回户列表
     * @param name
     * @return
     * @throws TuiaCoreException
     */
    List<AccountDto> listByCompanyName(String name) throws TuiaCoreException;
}
