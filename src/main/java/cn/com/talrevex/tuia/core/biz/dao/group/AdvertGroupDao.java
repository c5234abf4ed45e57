/*
 * Declares persistence operations on advert group records: lookup by name or id list, insertion,
 * renaming, deletion, ids by cid, and a count plus list pair for data queries.
 */
package cn.com.talrevex.tuia.core.biz.dao.group;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;

import java.util.List;

public interface AdvertGroupDao {

    AdvertGroupDO selectByName(String name);

    void insert(AdvertGroupDO advertGroupDO);

    Integer countByIdCid(AdvertGroupDO advertGroupDO);

    void deleteByGroupId(Long groupId);

    void updateNameById(AdvertGroupDO tempDO);
    
    /**
     * Takes the same request type as selectGroupForData.
     */
    Integer selectGroupForDataCount (GroupDataReqDto groupDataReqDto);
    
    List<AdvertGroupDO> selectGroupForData (GroupDataReqDto groupDataReqDto);

    List<Long> selectIdsByCid(Long cid);
    
    List<AdvertGroupDO> selectByIds(List<Long> ids);
}
