/*
 * Landing page audit records are inserted in full or selectively, read and updated by primary key,
 * and searched by three queries sharing one search condition, two listing and one counting.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.LandPageAuditDO;
import cn.com.talrevex.tuia.core.biz.vo.advert.LandPageAuditSearchCondition;

import java.util.List;

public interface LandPageAuditDAO {
    int insert(LandPageAuditDO record);

    int insertSelective(LandPageAuditDO record);

    LandPageAuditDO selectByPrimaryKey(Long id);

    int updateByPrimaryKey(LandPageAuditDO record);

    List<LandPageAuditDO> listByCondition(LandPageAuditSearchCondition condition);

    Integer countByCondition(LandPageAuditSearchCondition condition);

    List<LandPageAuditDO> getAuditList(LandPageAuditSearchCondition condition);
}
