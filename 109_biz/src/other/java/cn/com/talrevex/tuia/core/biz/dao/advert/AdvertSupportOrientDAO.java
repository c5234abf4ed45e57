/*
 * Declares two reads of AdvertSupportOrientDO lists, both filtered by one AdvertSupportEntity; the
 * second returns the app records.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportOrientDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertSupportEntity;

import java.util.List;

public interface AdvertSupportOrientDAO {

    List<AdvertSupportOrientDO> getAdvertSupportOrientDOs(AdvertSupportEntity entity);

    List<AdvertSupportOrientDO> getAdvertSupportOrientAppDOs(AdvertSupportEntity entity);
}
