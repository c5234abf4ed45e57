/*
 * Reads landing-page material effect data as a count and a row list for one
 * LoadPageMaterialEffectEntity. It uses the getStatisticsSqlSessionNew session and the statement
 * names returned by getStatementNameSpace. Both methods skip the query when the start or end date
 * is null and return 0 and an empty list, so a paged caller sees a consistent empty result.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageMaterialEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageMaterialEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 落地页素材效果数据
 */
@Repository
public class AdvertLoadingPageMaterialDAOImpl extends BaseDao implements AdvertLoadingPageMaterialDAO {

    @Override
    public int countLoadingPageMaterialData(LoadPageMaterialEffectEntity entity) throws TuiaCoreException {
        try {
            // Only the two dates are required; the entity's other fields go to the query
            // unchecked.
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                return 0;
            }
            return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countLoadingPageMaterialData"), entity);
        } catch (Exception e){
            // A null entity or any query error lands here and becomes TuiaCoreException with code
            // E0002001 after logging.
            logger.error("LoadingPageMaterialEffectDAOImpl.countLoadingPageMaterialData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<LoadPageMaterialEffectDO> selectLoadingPageMaterialData(LoadPageMaterialEffectEntity entity) throws TuiaCoreException {
        try {
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                return Lists.newArrayList();
            }
            return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectLoadingPageMaterialData"), entity);
        } catch (Exception e){
            logger.error("LoadingPageMaterialEffectDAOImpl.selectLoadingPageMaterialData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
