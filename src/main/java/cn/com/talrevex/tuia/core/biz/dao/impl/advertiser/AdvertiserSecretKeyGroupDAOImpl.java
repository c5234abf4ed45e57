/*
 * Maps inserts, updates and queries for advertiser secret key groups onto mapped statements, each
 * method a single session call with its argument unchanged. countPageQuery and listPageQuery share
 * the ReqAdvertiserSecretKeyGroupDto filter: one gives the matching total, the other the rows. No
 * exception is caught here, so failures reach the caller as thrown.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserSecretKeyGroupDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyGroupDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 接口实现类 广告主密钥分组API
 */
@Repository
public class AdvertiserSecretKeyGroupDAOImpl extends BaseDao implements AdvertiserSecretKeyGroupDAO {

    /**
     * 新增
     */
    @Override
    public int insert(AdvertiserSecretKeyGroupDO groupDO) {
        // Returns the affected-row count reported by the session.
        return getSqlSession().insert(getStatementNameSpace("insert"), groupDO);
    }

    /**
     * 修改
     */
    @Override
    public int updateAdvertiserSecretKeyGroup(AdvertiserSecretKeyGroupDO groupDO) {
        return getSqlSession().update(getStatementNameSpace("updateAdvertiserSecretKeyGroup"), groupDO);
    }

    /**
     * 查询全部
     */
    @Override
    public List<AdvertiserSecretKeyGroupDO> selectAll() {
        // Runs with no parameter, so the statement alone decides which rows come back.
        return getSqlSession().selectList(getStatementNameSpace("selectAll"));
    }

    @Override
    public AdvertiserSecretKeyGroupDO selectById(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

    /**
     * 查询总数
     */
    @Override
    public int countPageQuery(ReqAdvertiserSecretKeyGroupDto param) {
        // The selectOne result is unboxed to int, so the statement has to return a value even when
        // nothing matches.
        return getSqlSession().selectOne(getStatementNameSpace("countPageQuery"), param);
    }

    /**
     * 查询列表
     */
    @Override
    public List<AdvertiserSecretKeyGroupDO> listPageQuery(ReqAdvertiserSecretKeyGroupDto param) {
        return getSqlSession().selectList(getStatementNameSpace("listPageQuery"), param);
    }
}
