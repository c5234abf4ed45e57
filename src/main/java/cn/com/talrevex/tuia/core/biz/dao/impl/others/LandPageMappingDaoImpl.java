/*
 * Stores and reads landing-page mapping records through named MyBatis statements, by a list of ids
 * or an anonymous id string, and lists land ids for an advertiser.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.LandPageMappingDao;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LandPageMappingDaoImpl extends BaseDao implements LandPageMappingDao{
    @Override
    public Integer insertLandMappingItem(LandMappingDto landMappingDto) {
        // Returns the inserted row count that MyBatis reports.
        return getSqlSession().insert(getStatementNameSpace("insertLandMappingItem"),landMappingDto);
    }

    @Override
    public List<LandMappingDto> getLandMappingItems(List<Long> ids) {
        return getSqlSession().selectList(getStatementNameSpace("getLandMappingItems"), ids);
    }

    @Override
    public LandMappingDto getLandMappingItem(String  anonymousId) {
        return getSqlSession().selectOne(getStatementNameSpace("getLandMappingItem"), anonymousId);
    }

    @Override
    public  List<Long> selectLandIdsByAdvertiserId(Long advertiserId){
        // A null advertiser id returns an immutable empty list without querying, so the statement
        // never gets a null parameter.
        if(advertiserId==null){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectLandIdsByAdvertiserId"),advertiserId);
    }

}
