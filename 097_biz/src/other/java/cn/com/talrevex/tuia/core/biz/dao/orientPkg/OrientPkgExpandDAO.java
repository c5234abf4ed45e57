/*
 * Declares data access for orient package expansion records. It covers reads by orient id, by
 * query entity and by urgent type, the add and update of one record, and the batch add, lookup and
 * bulk update keyed by OBCT tag.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;

import java.util.List;
import java.util.Set;

public interface OrientPkgExpandDAO {
    /**
     * 根据 orientId 查询
     * @return
     */
    OrientPkgExpandDO selectByOrientId(Long orientId);

    List<OrientPkgExpandDO> selectByEntity(OrientPkgExpandEntity query);

    /**
     * 添加
     * @param dto
     * @return
     */
    int addOrientPkgExpand(OrientPkgExpandDO dto);

    /**
     * 修改
     * @param dto
     */
    int updateOrientPkgExpand(OrientPkgExpandDO dto);

    List<OrientPkgExpandDO> selectByUrgentType(Integer urgentType);

    List<Long> selectByOBCTTag(String obctTag);

    Integer addOrientPkgExpandOBCT(List<OrientPkgExpandDto> dtos);

    /**
     * Takes a set of ids and one tag for a single update call; the count returned is whatever the
     * mapped statement reports.
     */
    Integer updateOrientPkgExpandOBCT(Set<Long> updateSet, String obctTag);
}
