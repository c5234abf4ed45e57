/*
 * Declares the remote contract for backend account work: registering and creating advertisers and
 * agents, changing passwords, review, freeze and status fields, and looking accounts up by id,
 * email, name, agent or paged filters. The interface carries only signatures and is marked with
 * AdvancedFeignClient. Most calls wrap their result in DubboResult, which the caller must unpack,
 * while many later ones return plain lists, counts, Booleans, an int or a map directly.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 后台广告主操作接口
 */
@AdvancedFeignClient
public interface RemoteAccountBackendService {

	/**
	 * 注册广告主或代理商
	 *
	 * @param registerDto 广告主注册申请
	 * @param type 账户类型
	 * @return 广告主DTO
	 */
	DubboResult<AccountDto> register(ReqRegisterDto registerDto, int type);

	/**
	 * 当后台新增广告主时，不用审核，需要调用此接口来将信息同步到tuia
	 * 
	 * @param tuia
	 * @return
	 */
	DubboResult<Boolean> createAdvertiser(AccountDto tuia,Long ip);

	/**
	 * 广告主修改密码
	 * 
	 * @param email
	 * @return
	 */
	DubboResult<Boolean> resetPassword(String email, String password);

	/**
	 * 通过email修改tuia_account表isValidated status
	 * 
	 * @param email
	 * @return
	 */
	DubboResult<BaseAccountDto> updateEmailStatus(String email);
	
	/**
	 * 通过feckar_account表id修改tuia_account表mainStatus status
	 * 
	 * @param uids 主账号id列表
	 * @param status 审核结果
	 * @return
	 */
	Boolean updateAccountMainStatus(List<Long> uids,Long status);

	/**
	 * 更新审核状态
	 * 
	 * @param id
	 * @param status
	 * @param checkReason
	 * @param operator(审核人员)
	 * @param auditDate(审核时间)
	 * @return
	 */
	DubboResult<Boolean> updateCheckStatus(long id, int status, String checkReason, String operator, String auditDate);

	/**
	 * 更新冻结状态
	 * 
	 * @param id
	 * @param status
	 * @param freezeReason
	 * @return
	 */
	DubboResult<Boolean> updateFreezeStatus(long id, int status, String freezeReason);

	/**
	 * 更新广告主信息
	 * 
	 * @param account
	 * @return
	 */
	DubboResult<Boolean> updateAccount(ReqUpdateAccountDto account);

	/**
	 *
	 * 更新广告主信息(后台)
	 * 
	 * @param req
	 * @return
	 */
	DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto req);

	/**
	 * 广告主信息变更更新(商城审核后，同步数据)
	 * 
	 * @param account
	 * @return
	 */
	DubboResult<Boolean> updateAuditData(ReqUpdateAuditData account);

	/**
	 * 广告主审核信息 更新，导入广告主审核。修改信息状态为已审核
	 * 
	 * @param account
	 * @return
	 */
	DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData account);

	/**
	 * 通过email查询账户
	 * 
	 * @param email
	 * @return
	 */
	DubboResult<AccountDto> getAccountByEmail(String email);

	/**
	 * 通过accountId查询账户
	 * @param accountIds
	 * @return
	 */
	DubboResult<AccountDto> getAccountById(long accountIds);
	
	/**
	 * Returns a bare Boolean rather than the DubboResult wrapper used by the calls above it.
	 */
	Boolean isSpecialAgent(Long agentId);

	/**
	 * One of two pageQuery overloads: this one takes ReqPageQueryAccount and returns a PageDto.
	 * The other takes ReqPageQueryAdvertiserDto and returns a list, and the separate paths keep
	 * the two mapped apart.
	 */
	@RequestMapping("/pageQuery1")
	DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount req);

	/**
	 * Both the account id and the check status are primitives, so neither can be passed as null.
	 */
	DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkStatus);
	
	/**
	 * 获取某个代理账户下的广告主数
	 *
	 * @param agentId
	 * @return
	 */
	DubboResult<Integer> getAdvertiserCount(long agentId);
	
	/**
	 * 根据主账号id查询账户详细信息
	 * @param accountIds
	 * @return
	 */
	DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> accountIds);

	/**
	 * 查询广告主的基本信息：id，email，名称，公司，联系电话，操作人
	 *
	 * @param agentId
	 * @return
	 */
	DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId (Long agentId);

	/**
	 * 查询广告主列表
	 *
	 * @param agentId
	 * @return
	 */
	DubboResult<List<AccountDto>> selectAdvertisersByAgentId (Long agentId);

	/**
	 * 根据agentName查询所有代理商Id
	 * @param agentName
	 * @return
	 */
	DubboResult<List<Long>> getAgentIds(List<String> agentName);
	
	DubboResult<RspAderStatInfoDto> getAderStatInfo(Long accountId);
	
	/**
	 * Its response counterpart, RspAppointmentInfo, is what selectAppointmentInfo returns.
	 */
	DubboResult<Boolean> appointmentApply(ReqAppointmentInfo appInfo);

	/**
	 * 根据编号，邮箱和公司查询代理商id
	 * @param agentName
	 * @return
	 */
	DubboResult<List<Long>> getAgentIdsByName(String agentName);


	/**
	 * Takes the same name argument as queryAllAccountIdsByName but returns the id list wrapped in
	 * DubboResult.
	 */
	DubboResult<List<Long>> getAccountIdsByName(String name);

	List<Long> queryAllAccountIdsByName(String name);

	/**
	 * 批量根据广告主id修改状态
	 * @param accountIds
	 * @param status
	 * @param oldStatus
	 * @return
	 */
	DubboResult<Boolean> updateAccountStatus(List<Long> accountIds,int status,int oldStatus);

	@RequestMapping("/pageQuery2")
	DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto req);

	/**
	 * Shares its request type with countPageQueryAccountList and getPageQueryAmount, so rows and
	 * totals can be fetched with one request object.
	 */
	List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto req);

	/**
	 * Returns a plain Integer, while getPageQueryAmount returns its count wrapped in DubboResult.
	 */
	Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto req);

	DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto req);

	DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> accountId);

	/**
	 * The user type code filters the given ids; its values are not defined in this interface.
	 */
	List<AccountDto> selectByUserTypeAndIds(List<Long> agentIds, Integer userType);

	DubboResult<List<Long>> selectAdvertiserIdsByName(String company, String advertiserName);

	List<Long> selectIdsByCompanyAndAgentName(String company, String agentFeishuName);

	DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto reqDto);

	/**
	 * Takes the same query DTO style as getAccountIds but returns full AccountDto rows instead of
	 * only ids.
	 */
	List<AccountDto> selectListByParam(AccountDetailQueryDto accountDetailQueryDto);

	List<Long> getAccountIds(AccountQueryDto accountQueryDto);

	/**
	 * Returns a primitive int, so a caller always gets a number back.
	 */
	int updateById(AccountDto accountDto);

	/**
	 * selectAppointmentInfoCount takes the same QueryDto, so the two together give rows plus a
	 * total.
	 */
	List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto);

	Integer selectAppointmentInfoCount(QueryDto queryDto);

	List<Long> getSpecialAgentIds();

	/**
	 * Unlike createAdvertiser, this takes no ip argument and returns a bare Boolean.
	 */
	Boolean createAgent(AccountDto account);

	Integer pageQueryAgentCount(ReqPageQueryAccount paramDto);

	List<AdvertiserSumInfoDto> pageQueryAgent(ReqPageQueryAccount paramDto);

	/**
	 * Returns only ids, while getAgentNextAdvertiser takes the same agent id and query DTO and
	 * returns the full AccountDto rows.
	 */
	List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto accountDetailQueryDto);

	List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto accountDetailQueryDto);

	/**
	 * The result is keyed by a Long id, which lets callers look up many operators in one round
	 * trip.
	 */
	Map<Long, AccountDto> selectOperatorMap(List<Long> operatorIds);
}
