/*
 * Reads cost-suggestion rows for one advert and batch-inserts a list of them, both through
 * getSqlSession(). Unlike the other DAOs here, each statement name is passed through
 * getStatementNameSpace before use. Renaming a mapped statement means changing the string given to
 * that helper.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOCPACostSuggestDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOCPACostSuggestDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertOCPACostSuggestDAOImpl extends BaseDao implements AdvertOCPACostSuggestDAO {

    @Override
    public List<AdvertOCPACostSuggestDO> selectAdvertOCPACostSuggest(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertOCPACostSuggest"),advertId);
    }

    @Override
    public int batchInsert(List<AdvertOCPACostSuggestDO> advertOCPACostSuggestDOS) {
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),advertOCPACostSuggestDOS);
    }
}
