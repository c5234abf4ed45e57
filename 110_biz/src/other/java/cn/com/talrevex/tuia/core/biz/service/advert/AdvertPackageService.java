/*
 * Declares read, batch-insert and batch-update operations on AdvertPackageDto records, queried by
 * advert ids, by package type or by both.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;

import java.util.List;

public interface AdvertPackageService {

	List<AdvertPackageDto> selectAllAdvertPackage();

	int insertBatchAdvertPackage(List<AdvertPackageDto> packageDtos);

	List<AdvertPackageDto> selectAdvertPackageByAdvertIds(List<Long> list);

	/**
	 * Marked deprecated. updateBatch takes the same list type plus a targetType argument.
	 */
	@Deprecated
	int updateBatchAdvertPackage(List<AdvertPackageDto> list);

	List<AdvertPackageDto> selectByAdvertIdsAndType(List<Long> advertIds, Integer packageType);

	List<AdvertPackageDto> selectAdvertPackageByType(Integer packageType);

	/**
	 * 通用的批量更新广告包方法
	 * @param advertPackageDtos
	 * @param targetType
	 * @return
	 */
	int updateBatch(List<AdvertPackageDto> advertPackageDtos, Integer targetType);
}
