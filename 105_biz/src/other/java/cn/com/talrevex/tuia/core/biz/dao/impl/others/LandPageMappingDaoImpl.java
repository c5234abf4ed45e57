/*
 * Reads and writes land-page mapping rows, with each method handing its argument unchanged to a
 * mapped statement whose id getStatementNameSpace builds from the method's own name.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.LandPageMappingDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 着陆页Impl
 * </p>
 *
 */
@Repository
public class LandPageMappingDaoImpl extends BaseDao implements LandPageMappingDao {
    @Override
    public Integer insertLandMappingItem(LandMappingDto landMappingDto) {
        // Returns the affected row count reported by the session.
        return this.getSqlSession().insert(this.getStatementNameSpace("insertLandMappingItem"), landMappingDto);
    }
    @Override
    public List<LandMappingDto> getLandMappingItems(List<Long> ids) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("getLandMappingItems"), ids);
    }

    @Override
    public LandMappingDto getLandMappingItem(String anonymousId) {
        // Lookup is by anonymousId; selectOne gives null for no row and throws if more than one
        // row matches.
        return  this.getSqlSession().selectOne(this.getStatementNameSpace("getLandMappingItem"), anonymousId);
    }
}
