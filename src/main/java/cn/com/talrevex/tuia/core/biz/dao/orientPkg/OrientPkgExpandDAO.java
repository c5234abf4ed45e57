/*
 * Contract for storing and reading extra attributes of orientation packages, including an urgent
 * type, an OBCT tag and a people type. Single rows are keyed by orientation package id, and the
 * OBCT and people-type methods come in both one-at-a-time and batch forms.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;

import java.util.List;
import java.util.Set;

public interface OrientPkgExpandDAO {

    OrientPkgExpandDO selectByOrientId(Long orientPkgId);

    List<OrientPkgExpandDO> selectByEntity(OrientPkgExpandEntity entity);

    int addOrientPkgExpand(OrientPkgExpandDO orientPkgExpandDO);

    int updateOrientPkgExpand(OrientPkgExpandDO orientPkgExpandDO);

    List<OrientPkgExpandDO> selectByUrgentType(Integer urgentType);

    /**
     * Returns only orientation ids for the given tag, not full records.
     */
    List<Long> selectByOBCTTag(String obctTag);

    Integer addOrientPkgExpandOBCT(List<OrientPkgExpandDto> OrientPkgExpandList);

    Integer updateOrientPkgExpandOBCT(Set<Long> orientIds, String obctTag);

    Integer saveOrUpdateOrientPeopleType(OrientPkgExpandDto orientPkgExpandDto);

    Integer obtainOrientPeopleTypeByOrientPkgId(Long orientPkgId);

    Integer batchSaveOrUpdateOrientPeopleType(List<OrientPkgExpandDto> orientPkgExpandDtoList);
}
