package cn.com.talrevex.tuia.core.api.remoteservice.landpage;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;

import java.util.List;

/**
 * Add and delete declare BizException, so callers must handle a business rejection from the remote
 * side. queryMainLandPageInfo returns one record, while the other queries return lists for the
 * advert.
 */
@AdvancedFeignClient
public interface RemoteLandPageRepoService {

	/**
	 * 查询广告的所有落地页
	 * @return
	 */
	List<AdvertPromoteTestDto> queryLandPageList(Long advertId);

	/**
	 * 新增落地页
	 * @param addPromoteTestDto
	 * @return
	 * @throws BizException
	 */
	Long addLandPage(AdvertPromoteTestDto addPromoteTestDto) throws BizException;

	/**
	 * 删除落地页
	 * @param id
	 * @return
	 * @throws BizException
	 */
	boolean deleteLandPage(Long id) throws BizException;

	/**
	 * 查询审核通过的落地页
	 *
	 * @param advertId
	 * @return
	 */
	List<AdvertPromoteTestDto> queryCheckPassLandPage(Long advertId);

	/**
	 * 查询广告的主落地页信息
	 *
	 * @param advertId
	 * @return
	 */
	AdvertPromoteTestDto queryMainLandPageInfo(Long advertId);

	/**
	 * 查询所有落地页列表
	 * @param advertId
	 * @return
	 */
	List<AdvertPromoteTestDto> queryAllPromoteTesList(Long advertId);

}
