/*
 * Looks up supported-advert rows using the filter fields of an AdvertSupportEntity.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportAdvertDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertSupportEntity;

import java.util.List;

/**
 * 智能投放支持行业
 */
public interface AdvertSupportAdvertDAO {


    List<AdvertSupportAdvertDO> getAdvertSupportAdvertDOs(AdvertSupportEntity advertSupportEntity);


}
