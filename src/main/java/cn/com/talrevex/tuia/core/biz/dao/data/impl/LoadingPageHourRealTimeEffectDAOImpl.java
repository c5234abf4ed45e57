/*
 * Reads real-time hourly effect rows with the same guard and error wrapping as the plain hourly
 * read, but through the separate session returned by getStatisticsSqlSessionNew.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPageHourRealTimeEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

@Repository
public class LoadingPageHourRealTimeEffectDAOImpl
        extends BaseDao
        implements LoadingPageHourRealTimeEffectDAO {

    @Override
    public List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException{
        try{
            // A null advert id, start date or end date returns an empty list without touching the
            // database.
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate()== null){
                return Lists.newArrayList();
            }
            return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLandingPageHourRealTimeData"),entity);
        }catch (Exception e) {
            // Because the catch takes Exception, the NullPointerException from a null entity is
            // also turned into TuiaCoreException E0002001.
            logger.error("LoadingPageHourRealTimeEffectDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
