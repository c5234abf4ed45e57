/*
 * Inserts a list of region alias mappings and reads all of them back through BaseDao's SQL
 * session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.region.RegionAliasDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RegionAliasDAOImpl extends BaseDao implements RegionAliasDAO{

    @Override
    public void addRegionAliasMapping(List<RegionAliasDto> list) {
        // Both methods pass a bare statement id instead of one resolved through
        // getStatementNameSpace, so the id must match as registered in the session.
        this.getSqlSession().insert("addRegionAliasMapping",list);
    }

    @Override
    public List<RegionAliasDto> selectAllRegion() {
        return this.getSqlSession().selectList("selectAllRegion");
    }
}
