/*
 * Gives each DAO subclass four MyBatis SqlSessionTemplate beans injected by qualifier name, a
 * logger, and a helper that builds statement ids from the subclass's fully qualified class name.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class BaseDao {
	/**
	 * getClass() yields the concrete subclass, so log output carries the subclass's name rather
	 * than BaseDao.
	 */
	protected  Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    @Qualifier("sqlSessionTemplate")
    protected SqlSessionTemplate sqlSession;

    @Autowired
    @Qualifier("sqlSessionTemplateBak")
    protected SqlSessionTemplate sqlSessionBak;

    @Autowired
    @Qualifier("statisticsSqlSessionTemplate")
    protected SqlSessionTemplate statisticsSqlSession;

    @Autowired
    @Qualifier("statisticsSqlSessionTemplateNew")
    protected SqlSessionTemplate statisticsSqlSessionNew;

    protected SqlSessionTemplate getstatisticsSqlSessionNew() {
        return statisticsSqlSessionNew;
    }

    protected SqlSessionTemplate getStatisticsSqlSession() {
        return statisticsSqlSession;
    }

    protected SqlSessionTemplate getSqlSessionBak() {
        return sqlSessionBak;
    }

    protected SqlSessionTemplate getSqlSession() {
        return sqlSession;
    }

    /**
     * For a subclass named a.b.FooDaoImpl and method "insert", this returns
     * "a.b.FooDaoImpl.insert", so mapper statement ids must be namespaced by the implementing
     * class name.
     */
    protected String getStamentNameSpace(String method) {
        return getClass().getName() + "." + method;
    }
}
