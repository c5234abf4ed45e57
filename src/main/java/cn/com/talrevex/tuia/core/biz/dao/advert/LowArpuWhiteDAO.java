/*
 * Maintains a white list split by type. It lists entries by type, adds and deletes them, and finds
 * one by id and type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.LowArpuWhiteDO;

import java.util.List;

public interface LowArpuWhiteDAO {


    List<LowArpuWhiteDO> selectWhiteListByType(Integer type);

    Boolean addWhite(Long whiteId, Integer type);

    Boolean deleteWhite(Long id);

    /**
     * The first parameter is named feedId but is matched as the white id.
     */
    LowArpuWhiteDO selectByWhiteIdAndType(Long feedId, Integer type);
}
