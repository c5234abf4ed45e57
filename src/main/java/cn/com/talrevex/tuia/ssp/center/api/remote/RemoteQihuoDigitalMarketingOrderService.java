/*
 * Declares a remote client with one call that fetches offline order and delivery data. The call
 * posts the query conditions as the request body and gets back a Result wrapping the combined
 * result object.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.QihuoDigitalMarketingOrderQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.QihuoDigitalMarketingOrderResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level RequestMapping prefix joins the method's PostMapping, giving the full path
 * /remote/qihuoDigitalMarketingOrder/queryOffline.
 */
@AdvancedFeignClient
@RequestMapping("/remote/qihuoDigitalMarketingOrder")
public interface RemoteQihuoDigitalMarketingOrderService {

	/**
	 * 离线 订单数据和投放数据
	 * @param queryDto 查询条件
	 */
	@PostMapping(value = "/queryOffline")
	Result<QihuoDigitalMarketingOrderResultDto> queryOffline(@RequestBody QihuoDigitalMarketingOrderQueryDto queryDto);

}
