/*
 * Passes advertiser secret key records and lookups to mapped statements, one session call per
 * method. There are no input checks and no exception wrapping. count and pageQuery take the same
 * ReqAdvertiserSecretKeyDto: one returns a number and the other the matching rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserSecretKeyDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 实现类
 */
@Repository
public class AdvertiserSecretKeyDAOImpl extends BaseDao implements AdvertiserSecretKeyDAO {
    @Override
    public int insert(AdvertiserSecretKeyDO advertiserSecretKeyDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"), advertiserSecretKeyDO);
    }

    @Override
    public AdvertiserSecretKeyDO selectByAdvertiserId(Long advertiserId) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByAdvertiserId"), advertiserId);
    }

    @Override
    public AdvertiserSecretKeyDO selectBySecretKey(String secretKey) {
        return getSqlSession().selectOne(getStatementNameSpace("selectBySecretKey"), secretKey);
    }

    @Override
    public int count(ReqAdvertiserSecretKeyDto req) {
        // The selectOne result is unboxed to int, so the count statement must return a non-null
        // value for every request.
        return getSqlSession().selectOne(getStatementNameSpace("count"), req);
    }

    @Override
    public List<AdvertiserSecretKeyDO> pageQuery(ReqAdvertiserSecretKeyDto req) {
        return getSqlSession().selectList(getStatementNameSpace("pageQuery"), req);
    }

    @Override
    public List<AdvertiserSecretKeyDO> listByAdvertiserIds(List<Long> list) {
        // The id list is passed with no null or empty check, so the statement receives it exactly
        // as given.
        return getSqlSession().selectList(getStatementNameSpace("listByAdvertiserIds"), list);
    }
}
