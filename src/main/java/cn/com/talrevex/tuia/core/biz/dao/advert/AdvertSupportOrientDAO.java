/*
 * Uses an AdvertSupportEntity filter to return supported orientation rows, through two separate
 * queries.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportOrientDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertSupportEntity;

import java.util.List;

/**
 * 智能投放支持定向
 */
public interface AdvertSupportOrientDAO {


    List<AdvertSupportOrientDO> getAdvertSupportOrientDOs(AdvertSupportEntity advertSupportEntity);

    /**
     * A second query over the same entity type, returning its own set of rows.
     */
    List<AdvertSupportOrientDO> getAdvertSupportOrientAppDOs(AdvertSupportEntity entity);
}
