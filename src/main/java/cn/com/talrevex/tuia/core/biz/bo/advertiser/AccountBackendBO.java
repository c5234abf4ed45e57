package cn.com.talrevex.tuia.core.biz.bo.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Advertiser and agent account operations in the backend. The update and create methods report
 * success as boolean or Boolean, or return nothing. addCompanyDetailInfo and getAliCompanyInfo
 * declare no checked exception.
 */
public interface AccountBackendBO {

	/**
	 * 根据id更新广告主账户信息(非审核期间)
	 * @param reqUpdateAdvertiserDto
	 * @return
	 * @throws TuiaCoreException 
	 */
	boolean updateAdvertiser(ReqUpdateAdvertiserDto reqUpdateAdvertiserDto) throws TuiaCoreException;

	/** 更新账户审核时的数据
	 * @param reqUpdateAdvertiserAuditData
	 * @throws TuiaCoreException 
	 */
	boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData reqUpdateAdvertiserAuditData) throws TuiaCoreException;

	/** 创建用户
	 * @param account
	 * @param operatorId
	 * @throws TuiaCoreException 
	 */
	void createAccount(AccountDto account, Long operatorId) throws TuiaCoreException;

	/** 根据员工id获取广告主列表
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	List<BaseAccountDto> selectAdvertisersByEmployeeId(Long id) throws TuiaCoreException;

	/** 广告主在后台上注册广告主
	 * @param reqRegisterDto
	 * @return
	 * @throws TuiaCoreException 
	 */
	AccountDto register(ReqRegisterDto reqRegisterDto, int advertiserType) throws TuiaCoreException;

	/**
	 * 统计广告投放（专门针对代理商平台，后续广告主数据建议从这里获取数据）
	 * @param reqGetAdvertStatisticsDto
	 * @return
	 */
	PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto reqGetAdvertStatisticsDto) throws TuiaCoreException;

	/**
	 * 根据代理商ID与时间信息获取所有的广告主ID或者直客ID
	 * @param agentId
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	List<Long> getOperatorIds(Long agentId,String beginTime,String endTime)throws TuiaCoreException;


	/**
	 * 新建代理商账户
	 * @param accountDto
	 * @return
	 */
	Boolean createAgent(AccountDto accountDto) throws TuiaCoreException;

    /**
     * 根据accountId、editUserId、companyOwner 更新公司归属人
     * @param account
     */
	void addCompanyDetailInfo(AccountDto account);

	/**
	 * Looks up by company name alone and declares no checked exception.
	 */
	CompanyInfoDto getAliCompanyInfo(String companyName);
}
