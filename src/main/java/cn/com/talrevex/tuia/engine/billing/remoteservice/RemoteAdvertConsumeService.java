package cn.com.talrevex.tuia.engine.billing.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.engine.billing.dto.AsynReqDto;
import cn.com.talrevex.tuia.engine.billing.dto.SpmlogReqDto;

/**
 * Every method here becomes a remote call to the tuia-engine-billing service, so its arguments
 * must survive serialization, and void means no consume result comes back.
 */
@AdvancedFeignClient("tuia-engine-billing")
public interface RemoteAdvertConsumeService {
	/**
	 * 消耗广告主订单, 维度包括总预算、日预算、时段预算
	 * @param params 		各类参数
	 * @param spmLogReqDto 	spm日志
	 */
	void tuiaAdvertConsume(AsynReqDto params, SpmlogReqDto spmLogReqDto);
	
	/**
	 * 消耗广告主订单, 维度包括总预算、日预算、时段预算
	 * @param params 		各类参数
	 * @param spmLogReqDto 	spm日志
	 */
	void tuiaAdvertConsume2(AsynReqDto params, SpmlogReqDto spmLogReqDto);

	/**
	 * 消耗广告主订单, 维度包括总预算、日预算、时段预算
	 * @param params 		各类参数
	 * @param spmLogReqDto 	spm日志
	 */
	void tuiaAdvertConsumeSplitB(AsynReqDto params, SpmlogReqDto spmLogReqDto);
}
