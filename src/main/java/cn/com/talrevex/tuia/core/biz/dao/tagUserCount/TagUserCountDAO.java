/*
 * Declares one query that returns tag user count rows for the filters held in a
 * TagUserCountEntity.
 */
package cn.com.talrevex.tuia.core.biz.dao.tagUserCount;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.TagUserCountEntity;
import cn.com.talrevex.tuia.core.biz.domain.tagUserCount.TagUserCountDO;

import java.util.List;

public interface TagUserCountDAO {

    List<TagUserCountDO> selectTagUserCount(TagUserCountEntity tagUserCountEntity);

}
