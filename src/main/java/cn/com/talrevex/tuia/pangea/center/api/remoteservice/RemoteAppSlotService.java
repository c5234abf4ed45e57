/*
 * Declares a remote service contract that fetches app slot manager records for a set of app ids.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspAppSlotManagerDto;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAppSlotService {
	/**
	 * The ids arrive as a Set, so a caller cannot pass duplicates.
	 */
	public List<RspAppSlotManagerDto> getAppSlotManagerListByIds(Set<Long> appIdSet);
}
