/*
 * Declares reads of advert data: the full detail for one advert id, and the list of ids of adverts
 * counted as valid.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertRedisCacheBO {
	/**
	 * 查询广告相关信息
	 * @param advertId
	 * @return 
	 */
	public AdvertDetailDto queryAdvertDetail(Long advertId) throws TuiaCoreException;

	List<Long> queryValidAdvertIds() throws TuiaCoreException;

}
