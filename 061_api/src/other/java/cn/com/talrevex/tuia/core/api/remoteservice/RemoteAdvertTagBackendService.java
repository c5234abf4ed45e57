package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Tags are passed as one String per advert, together with the operator.
 */
public interface RemoteAdvertTagBackendService {
	/**
	 * 更新广告标签
	 * @param advertId
	 * @param tags
	 * @param operator
	 * @return
	 */
	DubboResult<Boolean> updateAdvertTags(long advertId, String tags, String operator);

	/**
	 * 更新广告标签 (可以附带更新其他字段)
	 * @param advertId
	 * @param tags
	 * @param operator
	 * @param ext
	 * @return
	 */
	DubboResult<Boolean> updateAdvertTags(long advertId, String tags, String operator, String ext);

    /**查询广告标签信息
     * @param advertId
     * @return
     */
    DubboResult<AdvertTagDto> selectAdvertTag(long advertId);

    /**修改违规标签，修改后立即生效
     * @param advertId
     * @param bannedTag
     * @return
     */
    DubboResult<Boolean> updateBannedTag(Long advertId, String bannedTag);

	/**
	 * Batch lookup by advert ids returning AdvertTagDto entries, separate from
	 * listAdvertTagByAdvertIds below.
	 */
	DubboResult<List<AdvertTagDto>> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds);
	
	/**
	 * 根据广告ID，获取广告的标签
	 * @param advertIds
	 * @return
	 */
	DubboResult<List<AdvertTagDto>> listAdvertTagByAdvertIds(List<Long> advertIds);
}
