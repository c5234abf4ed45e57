/*
 * Implements the filter lookup by passing the orientation package id straight to a single-row
 * statement. It returns null when no row matches.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.TfUserFilterDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.UserTfFilterDto;

import org.springframework.stereotype.Repository;

@Repository
public class TfUserFilterDaoImpl extends TuiaBaseDao implements TfUserFilterDao {

    @Override
    public UserTfFilterDto findByOrinetPkgId(Long orientationId) {

        return getSqlSession().selectOne(this.getStamentNameSpace("findByOrinetPkgId"), orientationId);
    }
}
