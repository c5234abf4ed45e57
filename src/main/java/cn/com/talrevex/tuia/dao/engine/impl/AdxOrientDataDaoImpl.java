/*
 * Queries ADX orientation data rows by orientation id on the default SqlSession, guarding against
 * a null id.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdxOrientDataDao;
import cn.com.talrevex.tuia.domain.dataobject.AdxOrientDataDTO;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdxOrientDataDaoImpl extends TuiaBaseDao implements AdxOrientDataDao {

    @Override
    public List<AdxOrientDataDTO> findByOrientId(Long orientId) {
        // A null id returns the immutable Collections.emptyList() with no query, so callers must
        // not add to the result.
        if (null == orientId) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStamentNameSpace("findByOrientId"), orientId);
    }
}
