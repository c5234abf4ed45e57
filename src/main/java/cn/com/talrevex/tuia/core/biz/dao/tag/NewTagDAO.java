/*
 * Declares tag persistence: insert, batch update, and lookups by tag number, name, parent id and
 * level, mostly filtered through a NewTagEntity.
 */
package cn.com.talrevex.tuia.core.biz.dao.tag;

import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;

import java.util.List;

public interface NewTagDAO {
    int insertNewTag(NewTagDO newTagDO);

    NewTagDO selectNewTagByTagNum(NewTagEntity tagEntity);

    List<NewTagDO> selectNewTagList(NewTagEntity tagEntity);

    /**
     * Tag numbers are handled as Strings here and in selectByTagNumAndLevel, so the maximum tag
     * number comes back as a String rather than as a number.
     */
    String selectNewMaxTagNum(NewTagEntity tagEntity);

    List<NewTagDO> selectDuplicationNewTagName(NewTagEntity tagEntity);

    int batchUpdateNewTag(List<NewTagEntity> tagEntityList);

    List<String> selectNewTagNumsByName(NewTagEntity tagEntity);

    List<NewTagDO> selectNewTagListGroupByName(NewTagEntity tagEntity);

    List<NewTagDO> selectByParentId(Long parentId);

    List<NewTagDO> selectByTagNumAndLevel(String tagNum, int tagLevel);
}
