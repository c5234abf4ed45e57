/*
 * Valid pay advert orders are read, removed through a parameterless delete, and batch inserted,
 * with no query parameters.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;

import java.util.List;

public interface ValidPayAdvertDAO {

    /**
     * 查询可以跑量的广告
     * @return
     */
    List<ValidPayAdvertOrderDO> selectValidPayAdvert();

    int deleteAllValidPayAdvert();

    int batchInsetValidPayAdvert(List<ValidPayAdvertOrderDO> validPayAdvertOrderDOList);

}
