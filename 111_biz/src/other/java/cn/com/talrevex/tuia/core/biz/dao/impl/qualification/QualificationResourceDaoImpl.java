/*
 * Looks up qualification resource records with MyBatis: the QualificationResourceEntity filter
 * goes unchanged to the selectQualificationResource statement in this DAO's namespace, and every
 * matching row comes back as a QualificationResourceDO.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class QualificationResourceDaoImpl extends BaseDao  implements QualificationResourceDao {
    @Override
    public List<QualificationResourceDO> selectQualificationResource(QualificationResourceEntity query){
        return getSqlSession().selectList(getStatementNameSpace("selectQualificationResource"),query);
    }
}
