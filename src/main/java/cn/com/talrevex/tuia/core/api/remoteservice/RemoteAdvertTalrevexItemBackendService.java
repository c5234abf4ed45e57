package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Talrevex item data tied to adverts, each result inside a DubboResult. selectListByRelationState
 * filters one advert's items by the deleted flag. getDuiabaItemByIds takes a list of gids plus one
 * Integer.
 */
public interface RemoteAdvertTalrevexItemBackendService {

	/**根据广告Id获取兑吧数据列表

	 * @param advertId
	 * @param deleted 是否删除
	 * @return
	 */
	DubboResult<List<AdvertTalrevexItemDto>> selectListByRelationState(Long advertId, Integer deleted);

	/**更新兑吧信息
	 * @param advertId 广告Id
	 * @param talrevexDataList 兑吧数据
	 * @return
	 */
	DubboResult<Boolean> updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> talrevexDataList);

	/**获取兑吧数据Dto
	 * @param advertId 广告Id
	 * @return
	 */
	DubboResult<RspAdvertTalrevexItemDto> selectTalrevexData(Long advertId);


	/**
	 * @param gids       兑吧id
	 * @param advertIds  广告
	 * @return
	 */
	DubboResult<List<AdvertTalrevexItemDto>> getDuiabaItemByIds(List<Long> gids, Integer advertIds);

	/**
	 * 获取兑吧分账类型,到账金额,中奖类型信息
	 *
	 * @param gids  全部兑吧id
	 * @return
	 */
	DubboResult<List<BaseAmountDto>> selectAmountByAdvertIds(List<Long> gids);
}
