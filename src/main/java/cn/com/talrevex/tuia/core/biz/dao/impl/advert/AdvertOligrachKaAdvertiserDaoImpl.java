/*
 * Links key-account advertisers to Oligrach trade records through named SQL statements on the
 * BaseDao session. Inserts and updates pass the record itself. The delete builds a map of both
 * ids, and the two lookups take id lists, one of which returns early on an empty list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOligrachKaAdvertiserDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOligrachKaAdvertiserDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertOligrachKaAdvertiserDaoImpl extends BaseDao implements AdvertOligrachKaAdvertiserDao {

    @Override
    public int insertSelective(AdvertOligrachKaAdvertiserDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertOligrachKaAdvertiserDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public int deleteAdvertiserByOligrachId(Long id, Long advertiserId) {
        // The parameter keys differ from the argument names: id is stored as oligrachTradeId and
        // advertiserId as accountId, so swapping the arguments would delete a different link.
        Map<String,Long> paramMap = Maps.newHashMap();
        paramMap.put("accountId", advertiserId);
        paramMap.put("oligrachTradeId", id);
        return getSqlSession().delete(getStatementNameSpace("deleteAdvertiserByOligrachId"), paramMap);
    }

    @Override
    public List<AdvertOligrachKaAdvertiserDO> selectByAdvertiserIds(List<Long> advertiserIds) {
        // A null or empty id list returns an immutable empty list and runs no query.
        if(CollectionUtils.isEmpty(advertiserIds)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertiserIds"), advertiserIds);
    }

    @Override
    public List<AdvertOligrachKaAdvertiserDO> selectByOligrachTradeIds(List<Long> oligrachTradeIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectByOligrachTradeIds"), oligrachTradeIds);
    }
}
