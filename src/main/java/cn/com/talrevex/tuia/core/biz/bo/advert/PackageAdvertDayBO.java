package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/*
* @description: 定向包投放图表接口
* 
*/
public interface PackageAdvertDayBO {
	/*
	* @description：按照定向包ID返回日内数据
	* @param: ReqPackageAdvertDayDto req
	*/
	PageDto<PackageAdvertDayDto> selectPackageAdvertDayPage(ReqPackageAdvertDayDto req) throws TuiaCoreException;
}
