/*
 * Abstract base for data access classes that holds several MyBatis SqlSessionTemplate beans, each
 * injected by bean name through a qualifier, and hands them to subclasses through getters. It also
 * gives each subclass a logger and builds mapper statement ids from the runtime class name. A
 * subclass picks the template for the database it queries and passes getStatementNameSpace(method)
 * as the statement id.
 */
package cn.com.talrevex.tuia.core.biz.dao.base;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class BaseDao {
	/**
	 * getClass() names the logger after the concrete subclass, not BaseDao.
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Default template, returned by getSqlSession.
     */
    @Resource
    @Qualifier("sqlSessionTemplate")
    private SqlSessionTemplate sqlSession;
    @Resource
    @Qualifier("statisticsSqlSessionTemplate")
    private SqlSessionTemplate statisticsSqlSession;
    @Resource
    @Qualifier("statisticsSqlSessionTemplateNew")
    private SqlSessionTemplate statisticsSqlSessionNew;

    @Resource
    @Qualifier("talrevexIpLibrarySessionTemplate")
    private SqlSessionTemplate talrevexIpLibrarySession;
    @Resource
    @Qualifier("riskSqlSessionTemplate")
    private SqlSessionTemplate riskSqlSessionTemplate;
    @Resource
    @Qualifier("orderSqlSessionTemplate")
    private SqlSessionTemplate orderSqlSessionTemplate;
    @Autowired
	@Qualifier("advertStatisticsSqlSessionTemplate")
	protected SqlSessionTemplate advertStatisticsSqlSession;
	public SqlSessionTemplate getAdvertStatisticsSqlSession() {
		return advertStatisticsSqlSession;
	}
    protected SqlSessionTemplate getStatisticsSqlSessionNew() {
        return statisticsSqlSessionNew;
    }

	protected SqlSessionTemplate getStatisticsSqlSession() {
		return statisticsSqlSession;
	}

	protected SqlSessionTemplate getSqlSession() {
		return sqlSession;
	}

    protected SqlSessionTemplate getTalrevexIpLibrarySession() {
        return talrevexIpLibrarySession;
    }

    protected SqlSessionTemplate getRiskSqlSessionTemplate() {
        return riskSqlSessionTemplate;
    }

    protected SqlSessionTemplate getOrderSqlSessionTemplate() {
        return orderSqlSessionTemplate;
    }

	/**
	 * The statement id is built from the runtime subclass name. For example, subclass a.b.FooDao
	 * with method "list" gives "a.b.FooDao.list", so mapper namespaces must equal each subclass's
	 * full name.
	 */
	protected String getStatementNameSpace(String method) {
		return getClass().getName() + "." + method;
	}
}
