package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/*
* @description: 广告侧审核商品业务处理逻辑接口
* 
*/
public interface AdvertTalrevexItemBO {

	/*
	* @description：更新广告审核信息
	* @param:advertId, advertTalrevexItemDtos
	* @return: 是否成功
	*/
	Boolean updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> advertTalrevexItemDtos) throws TuiaCoreException;

	/*
	* @description：查询商品端审核数据信息
	* @param:advertId广告id
	* @return: RspAdvertTalrevexItemDto 
	*/
	RspAdvertTalrevexItemDto queryTalrevexData(Long advertId) throws TuiaCoreException;

	/*
	* @description：通过广告id关闭取消商品端审核信息
	* @param:advertId广告id
	* @return: 是否成功
	*/
	Boolean closeTalreVexItmeByAdvertId(long advertId) throws TuiaCoreException;
}
