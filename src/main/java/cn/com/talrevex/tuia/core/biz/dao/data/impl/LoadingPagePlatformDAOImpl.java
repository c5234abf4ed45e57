/*
 * Runs the two platform effect list queries directly against the statistics SQL session and passes
 * the request DTO as the statement parameter. Unlike the other effect DAOs here it does no input
 * checks, so validation is left to the caller and the mapped statements.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPagePlatformEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The bean is registered under the name loadingPagePlatformEffectDAO rather than the default that
 * Spring would derive from the class name.
 */
@Repository("loadingPagePlatformEffectDAO")
public class LoadingPagePlatformDAOImpl extends BaseDao implements LoadingPagePlatformEffectDAO {


    @Override
    public List<LoadPagePlatformEffectDO> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req)throws TuiaCoreException{
        try{
            // Any exception, including an unknown statement name, is logged and rethrown as
            // TuiaCoreException E0002001.
            return this.getStatisticsSqlSession().selectList(getStatementNameSpace("listTotalByAdvertIdsAndDate"), req);
        } catch (Exception e) {
            logger.error("LoadingPagePlatformEffectDAO.listTotalByAdvertIdsAndDate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }



    @Override
    public List<LoadPagePlatformEffectDO> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req)throws TuiaCoreException{
        try{
            return this.getStatisticsSqlSession().selectList(getStatementNameSpace("listByAdvertIdsAndDate"), req);
        } catch (Exception e) {
            logger.error("LoadingPagePlatformEffectDAO.listByAdvertIdsAndDate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
