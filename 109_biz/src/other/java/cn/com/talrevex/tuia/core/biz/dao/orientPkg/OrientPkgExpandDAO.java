/*
 * Declares access to orient package expansion records: lookups by orient id, by a query entity or
 * by urgent type, plus insert and update methods that each return an int.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg;

import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;

import java.util.List;

/**
 *
 * 描述: 定向包拓展数据
 *
*/
public interface OrientPkgExpandDAO {

    OrientPkgExpandDO selectByOrientId(Long orientId);

    List<OrientPkgExpandDO> selectByEntity(OrientPkgExpandEntity query);

    int addOrientPkgExpand(OrientPkgExpandDO orientPkgExpandDO);

    int updateOrientPkgExpand(OrientPkgExpandDO orientPkgExpand);

    List<OrientPkgExpandDO> selectByUrgentType(Integer urgentType);
}
