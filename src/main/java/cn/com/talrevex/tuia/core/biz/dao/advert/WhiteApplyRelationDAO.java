/*
 * Declares storage for WhiteApplyRelationDO records: insert, batch insert, and lookup and update
 * by id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.WhiteApplyRelationDO;

import java.util.List;

public interface WhiteApplyRelationDAO {

    Integer insertSelective(WhiteApplyRelationDO whiteApplyRelation);

    WhiteApplyRelationDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(WhiteApplyRelationDO whiteApplyRelation);

    /**
     * Fetches relations for many apply ids at once, narrowed to one type value.
     */
    List<WhiteApplyRelationDO> selectByApplyIdsAndType(List<Long> applyIds, Integer type);

    Integer batchInsert(List<WhiteApplyRelationDO> whiteApplyRelationList);
}
