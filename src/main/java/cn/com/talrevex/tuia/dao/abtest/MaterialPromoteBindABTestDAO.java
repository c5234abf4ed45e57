/*
 * Declares lookups for an A/B-test binding row, by primary key or by advert id.
 */
package cn.com.talrevex.tuia.dao.abtest;

import cn.com.talrevex.tuia.domain.dataobject.MaterialPromoteBindABTestDO;

public interface MaterialPromoteBindABTestDAO {

    MaterialPromoteBindABTestDO selectByPrimaryKey(Long id);

    Integer existByAdvertId(Long advertId);
}
