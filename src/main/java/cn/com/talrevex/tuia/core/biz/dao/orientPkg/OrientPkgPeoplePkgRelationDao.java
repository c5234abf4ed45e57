/*
 * Contract for links between orientation packages and people packages, looked up from either side
 * and written or removed in batches.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.OrientPkgPeoplePkgRelationDto;

import java.util.List;

public interface OrientPkgPeoplePkgRelationDao {


    List<OrientPkgPeoplePkgRelationDto> findRelationByOrientPkgId(Long orientPkgId);


    /**
     * People package ids are Strings here while orientation package ids are Longs, and this lookup
     * also narrows by source.
     */
    List<OrientPkgPeoplePkgRelationDto> findRelationByPeoplePkgIdAndSource(String peoplePkgId, Integer source);


    /**
     * 批量保存
     * @param relations
     * @return
     */
    Integer batchSaveOrUpdPickedPeoplePkg(List<OrientPkgPeoplePkgRelationDto> relations);

    /**
     * 批量删除
     * @param ids
     * @return
     */
    Integer batchDeletePickedPeoplePkgByIds(List<Long> ids);

    /**
     * 删除所有的数据
     */
    void deleteAllData();
}
