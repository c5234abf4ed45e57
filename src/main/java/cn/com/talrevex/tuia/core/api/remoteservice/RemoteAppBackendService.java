package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台媒体操作接口
 */
@AdvancedFeignClient
public interface RemoteAppBackendService {

	/**
	 * 新增媒体
	 * 
	 * @param app
	 * @return
	 */
	DubboResult<Boolean> insertMediaApp(AppDto app);

	/**
	 * 媒体更新:审核信息更新
	 * 
	 * @param app
	 * @return
	 */
	DubboResult<Boolean> updateMediaApp(AppDto app);


	/**
	 * 根据appIds查询媒体基本信息
	 * 
	 * @param appIds
	 * @return
	 */
	List<AppBaseDto> queryAppBaseInfoByIds(List<Long> appIds);

}
