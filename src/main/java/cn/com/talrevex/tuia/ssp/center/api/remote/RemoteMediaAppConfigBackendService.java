/*
 * Declares remote access to media app configuration. It covers a paged listing and a manager
 * lookup that share one request DTO, a tag check, a fetch by id, an update and an insert. Each of
 * the six methods wraps its result in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetMediaAppConfigByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMediaAppConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Map;

/**
 * Update takes ReqUpdateMediaAppConfigDto, while fetch and insert use MediaAppConfigDto. A fetched
 * record therefore has a different declared type from the update request.
 */
@AdvancedFeignClient
public interface RemoteMediaAppConfigBackendService {
	/**
	 * 获取媒体主应用配置规则信息
	 * 
	 * @param dto
	 * @return
	 */
	public DubboResult<PageResultDto<RspMediaAppConfigDto>> getMediaAppConfigByPage(ReqGetMediaAppConfigByPageDto dto);

	/**
	 * 获取媒体主应用负责人信息
	 * 
	 * @param dto
	 * @return
	 */
	public DubboResult<Map<Long,MediaManagerDto>> getMediaAppManagerList(ReqGetMediaAppConfigByPageDto dto);

	/**
	 * 获取媒体主应用tag校验结果
	 * 
	 * @param mediaAppId
	 * @return
	 */
	public DubboResult<String> getMediaTagCheck(Long mediaAppId);
	
	/**
	 * 获取一条媒体主配置信息
	 * 
	 * @param id
	 * @return
	 */
	public DubboResult<MediaAppConfigDto> getMediaAppConfig(Long id);
	
	/**
	 * 更新媒体主配置信息
	 * 
	 * @param dto
	 * @return
	 */
	public DubboResult<Boolean> updateMediaAppConfig(ReqUpdateMediaAppConfigDto dto);
	
	/**
	 * 插入媒体主配置信息
	 * 
	 * @param dto
	 * @return
	 */
	public DubboResult<Integer> insert(MediaAppConfigDto dto);
}
