/*
 * Declares a query for ADX orientation data rows by orientation id.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdxOrientDataDTO;

import java.util.List;

public interface AdxOrientDataDao {
    List<AdxOrientDataDTO> findByOrientId(Long orientId);
}
