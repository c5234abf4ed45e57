/*
 * Reads an advert's undeleted compensation rule from the statistics session. It passes the bare
 * statement id selectValidByAdvertId instead of a class-qualified one.
 */
package cn.com.talrevex.tuia.dao.compensate.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.compensate.CompensateAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.CompensateAdvertDO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class CompensateAdvertDAOImpl extends TuiaBaseDao implements CompensateAdvertDAO {

    private static final Logger log = LoggerFactory.getLogger(CompensateAdvertDAOImpl.class);

    @Override
    public CompensateAdvertDO selectValidByAdvertId(Long advertId) {
        return getStatisticsSqlSessionTemplate().selectOne("selectValidByAdvertId",advertId);
    }

}
