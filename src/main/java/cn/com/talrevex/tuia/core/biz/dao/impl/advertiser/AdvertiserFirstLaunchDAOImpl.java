/*
 * Reads a date for an account id with the "get" statement, run on the session from
 * getStatisticsSqlSessionNew rather than the default session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserFirstLaunchDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.Date;

import org.springframework.stereotype.Repository;

/**
 * advertiser_first_launch DAO实现
 */
@Repository
public class AdvertiserFirstLaunchDAOImpl extends BaseDao implements AdvertiserFirstLaunchDAO{
    @Override
    public Date get(Long accountId) {
        return (Date) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("get"),accountId);
    }
}
