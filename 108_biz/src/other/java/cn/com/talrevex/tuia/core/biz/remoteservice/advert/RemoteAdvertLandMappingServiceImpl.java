/*
 * Remote endpoint for advert landing mappings. It converts each DTO to AdvertLandMappingDO with
 * BeanTranslateUtil, hands it to AdvertLandMappingDao, and converts results back. Date-range
 * lookups also read the advert through AdvertDAO and copy its name onto every returned mapping.
 * The multi-advert lookup is built from repeated single-advert lookups.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertLandMappingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertLandMappingService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLandMappingDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertLandMappingServiceImpl implements RemoteAdvertLandMappingService {

    @Autowired
    private AdvertLandMappingDao advertLandMappingDao;
    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public Integer insertSelective(AdvertLandMappingDto record) {
        return advertLandMappingDao.insertSelective(BeanTranslateUtil.translateObject(record,AdvertLandMappingDO.class));
    }

    @Override
    public List<AdvertLandMappingDto> selectByAdvertIdsAndDate(List<Long> advertIds, Date startDate, Date endDate){
        // Runs one full single-advert lookup per id, in list order, and concatenates the results,
        // so each id costs a mapping query plus an advert query. Ids with no mappings or no advert
        // add nothing, and duplicate ids repeat their mappings.
        return advertIds.stream().map(advertId -> this.selectByAdvertIdAndDate(advertId, startDate, endDate)).
                flatMap(Collection::stream).collect(Collectors.toList());
    }

	@Override
	public List<AdvertLandMappingDto> selectByAdvertIdAndDate(Long advertId, Date startDate, Date endDate){
	    List<AdvertLandMappingDO> advertLandList = advertLandMappingDao.selectByAdvertIdAndDate(advertId, startDate,endDate);
	    // Mappings are queried before the advert so the advert read is skipped when there is
	    // nothing to enrich.
	    if(CollectionUtils.isEmpty(advertLandList)){
            return Collections.emptyList();
        }
	    AdvertDto advert = advertDAO.selectById(advertId);
	    // An advert that cannot be found yields an empty list even if mappings exist for it.
	    if(advert == null){
	        return Collections.emptyList();
        }

	    List<AdvertLandMappingDto> result = BeanTranslateUtil.translateListObject(advertLandList,AdvertLandMappingDto.class);
	    // Every mapping gets the same name, taken from the one advert read above.
	    result.forEach( advertLand -> advertLand.setAdvertName(advert.getName()));
		return result;
	}
	
	@Override
	public List<AdvertLandMappingDto> selectByCondition(AdvertLandMappingDto record){
		AdvertLandMappingDO advertLandMapping = BeanTranslateUtil.translateObject(record,AdvertLandMappingDO.class);
		return BeanTranslateUtil.translateListObject(advertLandMappingDao.selectByCondition(advertLandMapping),AdvertLandMappingDto.class);
	}

    @Override
    public Integer updateByPrimaryKeySelective(AdvertLandMappingDto record) {
        return advertLandMappingDao.updateByPrimaryKeySelective(BeanTranslateUtil.translateObject(record,AdvertLandMappingDO.class));
    }

    @Override
    public Integer deleteById(Long id) {
        return advertLandMappingDao.deleteById(id);
    }



}
