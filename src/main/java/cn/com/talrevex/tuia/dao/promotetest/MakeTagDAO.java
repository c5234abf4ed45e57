/*
 * Declares tag lookups for one object id or for a list of ids, each filtered by a tag type code.
 */
package cn.com.talrevex.tuia.dao.promotetest;

import cn.com.talrevex.tuia.domain.dataobject.MakeTagDO;

import java.util.List;

public interface MakeTagDAO  {

    MakeTagDO getMakeTag(Long objectId, Integer makeTagType);
    
    List<MakeTagDO> listMakeTag(List<Long> objectIdList, Integer makeTagType);

}
