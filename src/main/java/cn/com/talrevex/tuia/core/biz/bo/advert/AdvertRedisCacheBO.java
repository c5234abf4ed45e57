package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/*
* @description: 广告的redis缓存数据接口
* 
*/
public interface AdvertRedisCacheBO {

	/*
	* @description：查询广告的详情
	* @param:advertId广告ID
	* @return:AdvertDetailDto
	*/
	AdvertDetailDto queryAdvertDetail(Long advertId) throws TuiaCoreException;

	/*
	* @description：查询有效广告的ID列表
	*/
	List<Long> queryValidAdvertIds() throws TuiaCoreException;

}
