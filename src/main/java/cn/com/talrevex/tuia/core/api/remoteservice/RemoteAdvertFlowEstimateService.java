/*
 * Remote contract for coupon claim estimates: the batch call takes a list of requests and returns
 * a list of responses, while the single call takes one flow-estimate request and returns one
 * RspAdvertCouponPercent.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface  RemoteAdvertFlowEstimateService {

	/**
	 *
	 * @param reqAdvertCouponPercentList  优惠券流量领取估算系数请求列表
	 * @return
	 */
	DubboResult<List<RspAdvertCouponPercent>> getAdvertFlowEstimateInfo(List<ReqAdvertCouponPercent> reqAdvertCouponPercentList);


	/**
	 * 获取实时流量时的领取效率和剩余量
	 * @param reqAdvertFlowEstimate
	 * @return
	 */
	DubboResult<RspAdvertCouponPercent> getAdvertFlowEstimate(ReqAdvertFlowEstimate reqAdvertFlowEstimate);




}
