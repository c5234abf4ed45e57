/*
 * Remote client contract for shielding adverts by media tag. It counts and lists adverts per media
 * tag, removes shielded adverts from a traffic package, and fetches or refreshes
 * expected-consumption ratios for targeted media.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertNumDto;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagNoUrlReq;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagReq;
import cn.com.talrevex.tuia.core.api.dto.req.SelectConsumeRatioReq;
import cn.com.talrevex.tuia.core.api.dto.req.ShieldConsumeRatioReq;

import java.math.BigDecimal;
import java.util.List;

@AdvancedFeignClient
public interface RemoteAppShieldAdvertService {

	/**
	 * The Hystrix thread timeout for this call is 20000 ms, that is 20 seconds. Methods without
	 * this annotation keep the client's default timeout.
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "20000")
	List<TagAdvertNumDto> countTagAdvert(MediaTagReq mediaTagReq);

	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "20000")
	List<TagAdvertInfoDto> queryTagAdvertList(MediaTagReq mediaTagReq);

	/**
	 * Takes a MediaTagNoUrlReq rather than the MediaTagReq used above, and also gets its own
	 * 20-second timeout.
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "20000")
	List<TagAdvertInfoDto> queryTagAdvertNoUrlList(MediaTagNoUrlReq mediaTagReq);


	/**
	 * 从流量包中剔除被屏蔽的广告
	 * @param pair
	 * @return
	 */
	List<Long> filterShieldAdvertList(MediaTagReq pair);


	/**
	 * Marked deprecated, so callers compile with a warning. Like getSelectConsumeRatio, it returns
	 * its ratio as a BigDecimal.
	 */
	@Deprecated
	BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq pair);
	/**
	 * 获取定投媒体预期消耗系数
	 * @param req
	 * @return
	 */
	BigDecimal getSelectConsumeRatio(SelectConsumeRatioReq req);

	/**
	 * 刷新定投媒体该广告缓存
	 * @param advertIdList
	 */
	 void refreshMediaSelectAdvertCache(List<Long> advertIdList);
}
