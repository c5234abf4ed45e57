/*
 * Reads hourly effect rows for one advert over a date range from the statistics SQL session, using
 * the mapped statement that shares the method's name. Any failure, including a null entity, is
 * logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPageHourEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

@Repository
public class LoadingPageHourEffectDAOImpl
        extends BaseDao
        implements LoadingPageHourEffectDAO {


    @Override
    public List<LoadPageHourEffectDO> selectLandingPageHourData(LoadPageHourEffectEntity entity) throws TuiaCoreException{
        try{
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate()== null){
                return Lists.newArrayList();
            }
            // Advert id and both dates are required; if any of them is null, the query is skipped
            // and an empty list is returned.
            return this.getStatisticsSqlSession().selectList(getStatementNameSpace("selectLandingPageHourData"),entity);
        }catch (Exception e) {
            logger.error("LoadingPageHourEffectDAOImpl.selectLandingPageHourData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
