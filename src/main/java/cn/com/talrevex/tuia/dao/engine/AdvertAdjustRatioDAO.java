/*
 * Declares a query for an advert's adjust ratios, filtered by a subtype value.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdjustRatioDo;

import java.util.List;

public interface AdvertAdjustRatioDAO {

    List<AdjustRatioDo> selectAdjustRatios(Long advertId, Integer subtypes);
}
