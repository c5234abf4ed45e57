/*
 * Declares a remote client over RollSponsoreDto records. It reads them all, adds one (which may
 * throw BizException), deletes one by passing the whole record, and batch-updates a list.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.RollSponsoreDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRollSponsoreService {

	List<RollSponsoreDto> getList();
	
	boolean add(RollSponsoreDto sponsore) throws BizException;
	
	boolean del(RollSponsoreDto sponsore);
	
	boolean batchUpdate(List<RollSponsoreDto> list);
	
}
