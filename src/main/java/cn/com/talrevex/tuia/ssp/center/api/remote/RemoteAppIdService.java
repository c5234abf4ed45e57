/*
 * Declares remote lookups of app ids, either by one admin id or by a list of manager ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAppIdService {
	/**
	 * 根据代理获取appId列表
	 */
	DubboResult<List<Long>> selectAppIdByAdmin(Long bmAdminId);

	/**
	 * Returns a Set, so an app id shared by several managers appears once.
	 */
	Set<Long> listAppIdsByManagerIds(List<Long> managerIds);
}
