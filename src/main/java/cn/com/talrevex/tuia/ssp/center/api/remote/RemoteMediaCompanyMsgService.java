/*
 * Declares remote calls for company details held in MediaCompanyMsgDto, covering insert, update
 * and lookup by one id or by a list of ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCompanyMsgDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 公司(公户 或者 私户) 信息
 */
@AdvancedFeignClient
public interface RemoteMediaCompanyMsgService {

	public DubboResult<Boolean> updateCompanyMsg(MediaCompanyMsgDto mediaCompanyMsgDto);
	public DubboResult<Boolean> insertCompanyMsg(MediaCompanyMsgDto mediaCompanyMsgDto);
	public DubboResult<MediaCompanyMsgDto> selectCompanyMsgById(Long id);
	public DubboResult<List<MediaCompanyMsgDto>> selectCompanyListMsgByIds(List<Long> ids);
	
	/**
	 * Returns nothing, so the caller gets no result to check.
	 */
	public void certificationDingNotice(Long mediaId);

}
