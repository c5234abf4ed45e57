package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * Third-party payment recharge flow. The amount is a Double here, unlike the Long amounts in
 * AccountFinanceBackendBO, and the creator ID is an Integer. getRechargeInfo takes the recharge
 * info ID as a Long, while updateFailRemark takes the same ID as a String.
 */
public interface ThirdPaymentBackendBO {

	/**
	 * 创建第三方支付充值信息
	 * @param advertiserId 客户ID
	 * @param money 充值金额
	 * @param createEmployeeId 创建人员工ID
	 * @return
	 * @throws TuiaCoreException
	 */
	public String generateRechargeInfo(Long advertiserId,Double money,Integer createEmployeeId) throws TuiaCoreException;
	
	/**
	 * 获取充值信息
	 * @param id 充值信息ID
	 * @return
	 * @throws TuiaCoreException
	 */
	public ThirdRechargeRecordDto getRechargeInfo(Long id) throws TuiaCoreException;
	
	/**
	 * 第三方支付充值回调
	 * @param statusChecksum
	 * @param thirdNoticeNo
	 * @return
	 * @throws TuiaCoreException
	 */
	public Boolean recharge(String statusChecksum,String thirdNoticeNo) throws TuiaCoreException;
	
	/**
	 * 分页查询第三方支付充值记录
	 * @param param 查询参数
	 * @return
	 * @throws TuiaCoreException
	 */
	public PageDto<ThirdRechargeRecordDto> getThirdRechargeRecordList(ReqPageQueryThirdRechargeRecord param) throws TuiaCoreException;
	
	/**
	 * 更新第三方充值失败信息
	 * @param id 充值信息ID
	 * @param failRemark 失败原因
	 * @return
	 * @throws TuiaCoreException
	 */
	public Boolean updateFailRemark(String id,String failRemark) throws TuiaCoreException;
}
