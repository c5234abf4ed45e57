/*
 * Persists and reads advert review records, sending every statement through the risk session
 * template instead of the default session. Each method maps to one named statement, and records
 * can be found, changed or removed either by primary key or by advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertReviewDaoImpl extends BaseDao implements AdvertReviewDao {


    @Override
    public int insertSelective(AdvertReviewDO record) {
        return getRiskSqlSessionTemplate().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public AdvertReviewDO selectByPrimaryKey(Long id) {
        // selectOne yields null when no row matches and throws if more than one does.
        return getRiskSqlSessionTemplate().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertReviewDO record) {
        return getRiskSqlSessionTemplate().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public int updateByAdvertIdSelective(AdvertReviewDO record) {
        return getRiskSqlSessionTemplate().update(getStatementNameSpace("updateByAdvertIdSelective"), record);
    }

    @Override
    public AdvertReviewDO selectByAdvertId(Long advertId) {
        // The same single-row rule applies here, so one advert must map to at most one review.
        return getRiskSqlSessionTemplate().selectOne(getStatementNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<AdvertReviewDO> selectByAdvertIdList(List<Long> advertIds) {
        return getRiskSqlSessionTemplate().selectList(getStatementNameSpace("selectByAdvertIdList"), advertIds);
    }

    @Override
    public Integer deleteByAdvertId(Long advertId) {
        // The int row count from delete is boxed into the Integer return.
        return getRiskSqlSessionTemplate().delete(getStatementNameSpace("deleteByAdvertId"), advertId);
    }
}
