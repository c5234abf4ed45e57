/*
 * Reads per-app effect statistics through the inherited statistics SQL session, resolving each
 * mapped statement by name through getStatementNameSpace. Both methods check their input first and
 * return an empty result instead of querying. Any exception, including the NullPointerException
 * from a null entity, is logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPageAppEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageAppEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageAppEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

@Repository
public class LoadingPageAppEffectDAOImpl
        extends BaseDao
        implements LoadingPageAppEffectDAO {

    @Override
    public List<LoadPageAppEffectDO> selectAppDataByAdvertIdsAndDate(LoadPageAppEffectEntity entity) throws TuiaCoreException {
        try {

            // A null or empty app id list, or a missing start or end date, skips the query and
            // yields a new empty mutable list, so this path never returns null.
            if(CollectionUtils.isEmpty(entity.getAppIds()) || entity.getStartDate() == null || entity.getEndDate()== null){
                return Lists.newArrayList();
            }
            return this.getStatisticsSqlSession().selectList(getStatementNameSpace("selectAppDataByAdvertIdsAndDate"), entity);
        } catch (Exception e) {
            logger.error("LoadingPageAppEffectDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public LoadPageAppEffectDO selectAppDataCountAllDay(LoadPageAppEffectEntity entity) throws TuiaCoreException {
        try {
            // Only the dates are checked here, not the app ids, so a missing date returns a new DO
            // whose fields are all unset.
            if(entity.getStartDate() == null || entity.getEndDate()== null){
                return new LoadPageAppEffectDO();
            }
            return this.getStatisticsSqlSession().selectOne(getStatementNameSpace("selectAppDataCountAllDay"), entity);
        } catch (Exception e) {
            logger.error("LoadingPageAppEffectDAOImpl.selectAppDataCountAllDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
