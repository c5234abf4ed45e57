package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/*
* @description: 广告标签服务
* 
*/
public interface AdvertTagBO {

	/*
	* @description：修改广告的匹配标签
	* @param: long advertId 广告id, String matchTags匹配标签
	* @return: boolean
	*/
	boolean updateMatchTags(long advertId, String matchTags) throws TuiaCoreException;

	/*
	* @description：广告添加标签
	* @param: advertId, tags, tagIds, tagNames
	* @return: boolean
	*/
	boolean updateAdvertTags(long advertId, String tags, String tagIds, String tagNames) throws TuiaCoreException;
}
