package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/*
* @description: 特权广告业务层接口
* 
*/
public interface PrivilegeAdvertBO {

	/*
	* @description：广告中加入特权
	* @param:广告ID
	* @return: 是否成功
	*/
	Boolean add(Long advertId) throws TuiaCoreException;

	/*
	* @description：广告中移除特权
	* @param:广告ID
	* @return: 是否成功
	*/
	Boolean remove(Long advertId) throws TuiaCoreException;

	/*
	* @description：分页查询特权
	* @param req
	*/
	PageDto<PrivilegeAdvertDto> pageQuery(ReqPageQueryPrivilegeAdvert req) throws TuiaCoreException;

	/*
	* @description：通过广告id查询特权
	* @param advertId广告ID
	* @return: 广告的特权Dto
	*/
	PrivilegeAdvertDto getById(Long advertId) throws TuiaCoreException;
}
