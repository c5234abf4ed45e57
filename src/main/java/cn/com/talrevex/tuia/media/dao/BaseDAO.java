package cn.com.talrevex.tuia.media.dao;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the media DAO implementations. Statement ids are the implementation's class name and
 * the method, so a mapper's namespace is that class name.
 */
public abstract class BaseDAO {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private SqlSessionTemplate sqlSessionTemplate;

    protected SqlSessionTemplate getSqlSession() {
        return sqlSessionTemplate;
    }

    protected String getStamentNameSpace(String method) {
        return getClass().getName() + "." + method;
    }
}
