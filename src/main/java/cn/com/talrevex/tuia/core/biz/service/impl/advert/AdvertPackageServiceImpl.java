/*
 * Passes advert package rows between callers and AdvertPackageDAO, copying DOs to DTOs on reads
 * and DTOs to DOs on writes. Batch writes share transformList, which fills a null app name with an
 * empty string before the DAO sees it. Every write, and each read filtered by use type, returns 0
 * or an empty list up front when its list or use type argument is missing.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPackageService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertPackageServiceImpl implements AdvertPackageService{
	@Autowired
	private AdvertPackageDAO advertPackageDAO;
	
	@Override
	public List<AdvertPackageDto> selectAllAdvertPackage() {
	    return BeanUtils.copyList(advertPackageDAO.selectAllAdvertPackage(), AdvertPackageDto.class);
	}

	@Override
	public int insertBatchAdvertPackage(List<AdvertPackageDto> insertList) {
	    // A null or empty list returns 0 without a DAO call.
	    if(CollectionUtils.isEmpty(insertList)){
	        return 0;
        }
		return advertPackageDAO.insertBatchAdvertPackage(transformList(insertList));
	}

	@Override
	public List<AdvertPackageDto> selectAdvertPackageByAdvertIds(List<Long> advertId){
		return BeanUtils.copyList(advertPackageDAO.selectAdvertPackageByAdvertIds(advertId), AdvertPackageDto.class);
	}

    @Override
    public int updateBatchAdvertPackage(List<AdvertPackageDto> updateList) {
        if(CollectionUtils.isEmpty(updateList)){
            return 0;
        }
        return advertPackageDAO.updateBatchAdvertPackage(transformList(updateList));
    }

	@Override
	public List<AdvertPackageDto> selectByAdvertIdsAndType(List<Long> advertIds, Integer useType) {
		// A missing advert id list or use type yields an empty list with no query.
		if (CollectionUtils.isEmpty(advertIds) || useType == null) {
			return new ArrayList<>();
		}
		return BeanUtils.copyList(advertPackageDAO.selectByAdvertIdsAndType(advertIds, useType), AdvertPackageDto.class);
	}

	@Override
	public List<AdvertPackageDto> selectAdvertPackageByType(Integer useType) {
		if (useType == null) {
			return new ArrayList<>();
		}
		return BeanUtils.copyList(advertPackageDAO.selectAdvertPackageByType(useType), AdvertPackageDto.class);
	}

	@Override
	public int updateBatch(List<AdvertPackageDto> updateList, Integer useType) {
		// Both a non-empty list and a use type are needed; otherwise nothing is updated and 0 is
		// returned.
		if(CollectionUtils.isEmpty(updateList) || useType == null){
			return 0;
		}
		return advertPackageDAO.updateBatchAdvertPackageByType(transformList(updateList), useType);
	}

	/**
	 * Copies each DTO to a DO in input order. A null app name becomes an empty string, while the
	 * other fields keep whatever the copy produced.
	 */
	private List<AdvertPackageDO> transformList(List<AdvertPackageDto> list){
		List<AdvertPackageDO> advertPackageDOS = Lists.newArrayList();
		for (AdvertPackageDto advertPackageDto : list) {
			AdvertPackageDO advertPackageDO = (AdvertPackageDO) BeanUtils.copy(advertPackageDto, AdvertPackageDO.class);
			if (advertPackageDO.getAppName() == null) {
				advertPackageDO.setAppName("");
			}
			advertPackageDOS.add(advertPackageDO);
		}
		return advertPackageDOS;
	}

}
