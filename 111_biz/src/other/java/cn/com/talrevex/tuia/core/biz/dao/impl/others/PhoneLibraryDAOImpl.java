/*
 * Counts and pages phone library entries filtered by type, brand and price status, and sets the
 * level of one phone by id. Each method builds a map whose keys must match the names the mapped
 * statements read. No method catches exceptions, so database errors reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.PhoneLibraryDAO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

@Repository
public class PhoneLibraryDAOImpl extends BaseDao implements PhoneLibraryDAO {
    @Override
    public int countByNameAndLevel(String phoneType, String brandName, Integer priceStatus) {
        // Capacity 3 matches the three filter keys put below.
        Map<String,Object> params = new HashedMap(3);
        params.put("phoneType",phoneType);
        params.put("brandName",brandName);
        params.put("priceStatus",priceStatus);
        return getSqlSession().selectOne(getStatementNameSpace("countByNameAndLevel"),params);
    }

    @Override
    public List<PhoneLibraryDto> selectByNameAndLevel(Integer currenPage,Integer limit,String phoneType, String brandName, Integer priceStatus) {
        // The filter keys here match countByNameAndLevel's, so one set of filters can drive both
        // the total and the page.
        Map<String,Object> params = new HashedMap(5);
        params.put("phoneType",phoneType);
        params.put("brandName",brandName);
        params.put("priceStatus",priceStatus);
        // Pages start at 1: page 3 with limit 20 gives offset 20*(3-1) = 40, and page 1 gives 0.
        // Both values are unboxed here, so neither may be null.
        params.put("offset",limit*(currenPage-1));
        params.put("limit",limit);
        return getSqlSession().selectList(getStatementNameSpace("selectByNameAndLevel"),params);
    }

    @Override
    public int updatePhoneInfo(Long phoneId, String phoneLevel) {
        Map<String,Object> params = new HashedMap(2);
        params.put("phoneId",phoneId);
        params.put("phoneLevel",phoneLevel);
        // Returns the row count the update reports, so 0 means no phone had that id.
        return getSqlSession().update(getStatementNameSpace("updatePhoneInfo"),params);
    }
}
