package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/*
* @description: 广告定向业务逻辑接口
* 
*/
public interface AdvertOrientPackageBO {

	/*
	* @description：获取定向包列表
	* @param:advertId
	* @return: 定向包列表
	*/
	List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException;

	/*
	* @description：添加广告定向包
	* @param: AdvertOrientationPackageDto advertOrientationPackageDto
	* @return: 定向包ID
	*/
	Long addAvertOrientationPackage(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException;

	/*
	* @description：更新广告定向包
	* @param: AdvertOrientationPackageDto advertOrientationPackageDto, slotDtoList
	* @return: boolean
	*/
	boolean updateAdvertOrientPackage(AdvertOrientationPackageDto advertOrientationPackageDto, List<ReqAppSlotDto> slotDtoList) throws TuiaCoreException;

	/*
	* @description：获取广告定向包列表
	* @param: advertId, status
	* @return: List<AdvertOrientationPackageDto>
	*/
	List<AdvertOrientationPackageDto> getAdvertOrientationPackageList(Long advertId, Integer status) throws TuiaCoreException;

	/*
	* @description：更新智能定向状态
	* @param: status, id
	* @return: 是否更新成功
	*/
	Boolean updateSmartStrategyStatus(Integer status, Long id) throws TuiaCoreException;

	/*
	* @description：生成智能定向包
	* @param: List<AdvertOrientationPackageDto> packages
	* @return: 是否生成成功
	*/
	Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> packages);
}
