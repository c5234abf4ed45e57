/*
 * Writes one aggregated click log statistics record through the default MyBatis session. A failure
 * is logged and the same exception is rethrown to the caller.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.WebClickStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.WebClickLogStatisticsDo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 点击日志统计接口
 */
@Repository
public class WebClickStatisticsDAOImpl extends BaseDao implements WebClickStatisticsDAO {

    /**
     * Declaring this field hides the logger this class would otherwise inherit. getClass() is the
     * runtime class, so a subclass logs under its own name.
     */
    protected Logger logger= LoggerFactory.getLogger(getClass());

    @Override
    public void clickStatistics(WebClickLogStatisticsDo webClickLogStatisticsDo) {
        try{
            getSqlSession().insert("clickStatistics",webClickLogStatisticsDo);
        }catch(Exception e){
            logger.error("WebClickStatisticsDAOImpl.clickStatistics error e",e);
            // The caught exception is rethrown unchanged. Because the try block throws no checked
            // exception, precise rethrow lets this compile without a throws clause.
            throw e;
        }
    }
}
