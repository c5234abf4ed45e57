/*
 * Declares reads of per-package advert day data: a count and a list of PackageAdvertDayDownPuvDO
 * rows, both from one ReqPackageAdvertDayDto.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 推啊计划包数据Service
 */
public interface AdvertLoadingPagePackageService {
	/**
	 * 查询推啊计划包数据
	 * @param reqDto
	 * @return
	 */
	Integer selectAdvertLoadingPagePackageAmount(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException;
	/**
	 * Shares its request type with the count above, so one request gives both the rows and their
	 * number.
	 */
	List<PackageAdvertDayDownPuvDO> selectAdvertLoadingPagePackageList(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException;
}
