/*
 * Pages through phone library entries filtered by phone type and price status, and counts entries
 * for the same filters. It can also update one phone's level by id. Nothing is caught, so MyBatis
 * errors propagate to callers unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.PhoneLibraryDAO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

@Repository
public class PhoneLibraryDAOImpl extends BaseDao implements PhoneLibraryDAO {
    @Override
    public int countByNameAndLevel(String phoneType,Integer priceStatus) {
        // The commons-collections HashedMap is used here only as a plain Map.
        Map<String,Object> params = new HashedMap(2);
        params.put("phoneType",phoneType);
        params.put("priceStatus",priceStatus);
        // The count must come back as a non-null Integer for the cast and unboxing into int to
        // succeed.
        return (Integer)getSqlSession().selectOne(getStamentNameSpace("countByNameAndLevel"),params);
    }

    @Override
    public List<PhoneLibraryDto> selectByNameAndLevel(Integer currenPage,Integer limit,String phoneType,Integer priceStatus) {
        Map<String,Object> params = new HashedMap(4);
        params.put("phoneType",phoneType);
        params.put("priceStatus",priceStatus);
        // currenPage is 1-based: page 3 with limit 20 gives offset 20*(3-1)=40, skipping the first
        // two pages; page 1 gives offset 0.
        params.put("offset",limit*(currenPage-1));
        params.put("limit",limit);
        return getSqlSession().selectList(getStamentNameSpace("selectByNameAndLevel"),params);
    }

    @Override
    public int updatePhoneInfo(Long phoneId, String phoneLevel) {
        Map<String,Object> params = new HashedMap(2);
        params.put("phoneId",phoneId);
        params.put("phoneLevel",phoneLevel);
        // Returns the number of rows updated for this phone id.
        return getSqlSession().update(getStamentNameSpace("updatePhoneInfo"),params);
    }
}
