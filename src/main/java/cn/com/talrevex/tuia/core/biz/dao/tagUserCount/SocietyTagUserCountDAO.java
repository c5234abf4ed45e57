/*
 * Declares one query for society tag user counts, filtered by the same TagUserCountEntity that
 * TagUserCountDAO takes.
 */
package cn.com.talrevex.tuia.core.biz.dao.tagUserCount;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.TagUserCountEntity;
import cn.com.talrevex.tuia.core.biz.domain.tagUserCount.SocietyTagUserCountDO;

import java.util.List;

public interface SocietyTagUserCountDAO {

    List<SocietyTagUserCountDO> selectSocietyTagUserCount(TagUserCountEntity tagUserCountEntity);
}
