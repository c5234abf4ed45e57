/*
 * Declares remote calls for first-screen advertising. Three variants fetch the configuration from
 * a FirstScreenAdReqDto, one of them for a lottery activity; the rest are admin updates that
 * reorder launch ads, reorder and enable other ads, and edit or delete a single one.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.firstscreen.FirstScreenAdDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.FirstScreenAdReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.LaunchSortReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.OwnAdvertDeleteReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.OwnAdvertReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.OwnAdvertSortReqDto;

import java.util.List;

/**
 * The single-item update and delete return a boolean, while the two list updates return nothing,
 * so only the former report an outcome to the caller.
 */
@AdvancedFeignClient
public interface RemoteFirstScreenService {

	/**
	 *  获取首屏相关配置
	 *
	 * @param req
	 * @return
	 */
	FirstScreenAdDto getFirstScreenConfig(FirstScreenAdReqDto req);

	/**
	 *  带宽抽奖活动 获取首屏相关配置
	 *
	 * @param req
	 * @return
	 */
	FirstScreenAdDto getFirstScreenConfigForBk(FirstScreenAdReqDto req);

	/**
	 * v2获取首屏相关配置
	 *
	 * @param req
	 * @return
	 */
	FirstScreenAdDto getFirstScreenConfigV2(FirstScreenAdReqDto req);

	/**
	 * 修改开屏广告配置
	 *
	 * @param launchConfigList
	 */
	void updateLaunchConfig(List<LaunchSortReqDto> launchConfigList);
	/**
	 * 其他广告排序
	 *
	 * @param list
	 */
	void updateOwnAdSortAndEnable(List<OwnAdvertSortReqDto> list);
	/**
	 * 修改其他广告配置
	 *
	 * @param req
	 */
	boolean update(OwnAdvertReqDto req);

	/**
	 * 删除其他广告配置
	 *
	 */
	boolean delete(OwnAdvertDeleteReqDto req);
}
