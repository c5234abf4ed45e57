/*
 * Declares one filtered read that returns QualificationResourceDO records selected by a
 * QualificationResourceEntity.
 */
package cn.com.talrevex.tuia.core.biz.dao.qualification;

import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;

import java.util.List;

public interface QualificationResourceDao {

    List<QualificationResourceDO> selectQualificationResource(QualificationResourceEntity entity);
}
