/*
 * Loads all advert trade packages, unfiltered.
 */
package cn.com.talrevex.tuia.dao.dmp.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.dmp.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTradePackageDAOImpl extends TuiaBaseDao implements AdvertTradePackageDAO {
    @Override
    public List<AdvertTradePackageDO> queryAllTradePackageDOs() {
        // The id is passed bare, without getStamentNameSpace, so MyBatis resolves it as a short
        // name that must be unique across mappers.
        return getSqlSession().selectList("queryAllTradePackageDOs");
    }
}
