/*
 * Declares a query that takes an OrientationFocusAppConvertCostDO as criteria and returns the
 * matching records.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.OrientationFocusAppConvertCostDO;

import java.util.List;

public interface OrientationFocusAppConvertCostDAO {



    List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO query);
}
