/*
 * Declares lookups for A/B-test group rows: one row by primary key, or every row bound to a plan
 * id.
 */
package cn.com.talrevex.tuia.dao.abtest;

import cn.com.talrevex.tuia.domain.dataobject.MaterialPromoteBindABTestGroupDO;

import java.util.List;

public interface MaterialPromoteBindABTestGroupDAO {

    MaterialPromoteBindABTestGroupDO selectByPrimaryKey(Long id);

    List<MaterialPromoteBindABTestGroupDO> selectByPlanId(Long planAdvertId);

}
