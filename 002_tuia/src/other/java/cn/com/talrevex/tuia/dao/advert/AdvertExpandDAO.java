/*
 * Declares a lookup of an advert's expand parameter record by advert id.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertExpandDO;

public interface AdvertExpandDAO {

    /**
     * 根据广告id查询扩展参数
     */
    public AdvertExpandDO selectByAdvertId(Long advertId);

}
