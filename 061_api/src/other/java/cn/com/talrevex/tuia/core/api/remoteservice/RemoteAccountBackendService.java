package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Account operations return their value inside a DubboResult. pageQuery is overloaded: the
 * ReqPageQueryAccount form returns a PageDto, while the ReqPageQueryAdvertiserDto form returns a
 * bare list, and that list's total comes from getPageQueryAmount with the same request.
 */
public interface RemoteAccountBackendService {
	/**注册
	 * @param registerDto
	 * @return
	 */
	DubboResult<AccountDto> register(ReqRegisterDto registerDto, int advertiserSize);

	/**账号创建
	 * @param accountDto
	 * @param publishAdvertType 是否可发布图片广告，视频广告，插屏广告
	 * @return
	 */
	DubboResult<Boolean> createAdvertiser(AccountDto accountDto, Long publishAdvertType);
	
	/**重置密码
	 * @param email
	 * @param passwd
	 * @return
	 */
	DubboResult<Boolean> resetPassword(String email, String passwd);
	
	/**账号激活/失效
	 * @param email
	 * @return
	 */
	DubboResult<BaseAccountDto> updateEmailStatus(String email);
	
	/**
	 * 更新审核相关状态
	 * @param advertiserId 广告主Id
	 * @param checkStatus 审核状态
	 * @param checkMsg 审核信息
	 * @return
	 */
	DubboResult<Boolean> updateCheckStatus(long advertiserId, int checkStatus, String checkMsg, String operator, String remark);

	/**
	 * 更新账户冻结/解冻
	 * @param advertiserId
	 * @param freezeStaus
	 * @param reason
	 * @return
	 */
	DubboResult<Boolean> updateFreezeStatus(long advertiserId, int freezeStaus, String reason);
	
	/**
	 * 更新账户信息
	 * @param updateDto
	 * @return
	 */
	DubboResult<Boolean> updateAccount(ReqUpdateAccountDto updateDto);

	/**更新广告主账号
	 * @param updateDto
	 * @return
	 */
	DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto updateDto);
	
	/**
	 * 更新审核相关数据
	 * @param updateAuditData
	 * @return
	 */
	DubboResult<Boolean> updateAuditData(ReqUpdateAuditData updateAuditData);

	/**
	 * 更新广告主审核相关数据
	 * @param updateAdvertiserAuditData
	 * @return
	 */
	DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData updateAdvertiserAuditData);
	
	/**根据email获取账号信息
	 * @param email
	 * @return
	 */
	DubboResult<AccountDto> getAccountByEmail(String email);

	/**
	 * 获取账号信息
	 * @param advertiserId
	 * @return
	 */
	DubboResult<AccountDto> getAccountById(long advertiserId);

	/**分页获取账号列表
	 * @param pageQuery
	 * @return
	 */
	DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount pageQuery);

    /**
     * 获取用户审核记录
     * @param advertiserId
     * @param checkState
     * @return
     */
    DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long advertiserId, int checkState);

    /**
     * 获取代理商下广告主数量
     * @param agentId
     * @return
     */
    DubboResult<Integer> getAdvertiserCount(long agentId);
    
    
    /**
     * Batch lookup that returns BaseAccountDto entries for the given id list.
     */
    DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> listIds);
	/**
	 * 获取代理商下的广告主
	 * @param agentId 代理商Id
	 * @return 广告主基本信息Dto
	 */
	DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId);
	
	/**
	 * Same agent-scoped lookup as getAdvertisersByAgentId, but each entry is a full AccountDto
	 * instead of a BaseAccountDto.
	 */
	DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId);
	
	/**
	 * 更据代理商名称模糊查询出代理商列表
	 */
	DubboResult<List<Long>> getAgentIds(List<String> agentNames);

	/**
	 * 广告主统计
	 * @param operatorId
	 * @return
	 */
	DubboResult<RspAderStatInfoDto> getAderStatInfo(Long operatorId);

	/**
	 * 预约注册申请预约注册接口
	 * @return
	 */
	DubboResult<Boolean> appointmentApply(ReqAppointmentInfo reqAppointmentInfo);


	/**
	 * 根据运营名字获取运营负责的代理商
	 * @param operatorName
	 * @return
	 */
	DubboResult<List<Long>> getAgentIdsByName(String operatorName);

	/**
	 * 根据代理名字模糊搜索某个代理商或者广告主
	 * @param agentName
	 * @return
	 */
	DubboResult<List<Long>> getAccountIdsByName(String agentName);

	/**
	 * 批量更新广告账户状态
	 * @param ids
	 * @param status
	 * @param operId
	 * @return
	 */
	DubboResult<Boolean> updateAccountStatus(List<Long> ids, int status,int operId);

	/**
	 * 分页搜索广告主
	 * @param reqPageQueryAdvertiserDto
	 * @return
	 */
	DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto reqPageQueryAdvertiserDto);

	/**
	 * 分页查找的总条数
	 * @param reqPageQueryAdvertiserDto
	 * @return
	 */
	DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto reqPageQueryAdvertiserDto);

	/**
	 * AccountDto counterpart of selectAccountBaseInfoByIds for the same kind of id list.
	 */
	DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> listIds);

	/**
	 * 根据名字模糊搜索广告主
	 * @param advertiserName 广告主名字
	 * @return
	 */
	DubboResult<List<Long>> selectAdvertiserIdsByName(String advertiserName,String basePath);

	/**
	 * 修改账户信息
	 * @param reqAccountEditDto
	 * @return
	 */
	DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto reqAccountEditDto);
}
