/*
 * Writes and reads smart shop rows on BaseDao's default SQL session rather than the statistics
 * session the other DAOs here use. Each method looks up its statement id through
 * getStatementNameSpace and hands its arguments to MyBatis.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.smartshop;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.smartshop.SmartShopDAO;
import cn.com.talrevex.tuia.core.biz.domain.smartshop.SmartShopDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SmartShopDAOImpl extends BaseDao implements SmartShopDAO {
    /**
     * Run through insert, so whether a row is added or changed depends only on the mapped SQL.
     */
    @Override
    public void insertOrUpdate(SmartShopDO smartShopDO) {
        getSqlSession().insert(getStatementNameSpace("insertOrUpdate"), smartShopDO);
    }

    @Override
    public List<SmartShopDO> selectByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
    }

    /**
     * Both ids go in one map whose keys must match the names the selectByUk statement reads;
     * selectOne gives null on no match and throws on several.
     */
    @Override
    public SmartShopDO selectByUk(Long advertId, Long orientationId) {
        Map<String, Long> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("orientationId", orientationId);
        return getSqlSession().selectOne(getStatementNameSpace("selectByUk"), params);
    }
}
