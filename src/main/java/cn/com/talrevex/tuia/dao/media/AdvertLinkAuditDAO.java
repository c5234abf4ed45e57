/*
 * Declares reads of link audit records, filtered either by a list of advert ids or by the fields
 * of a passed-in audit object.
 */
package cn.com.talrevex.tuia.dao.media;

import cn.com.talrevex.tuia.domain.dataobject.AdvertLinkAuditDO;

import java.util.List;

public interface AdvertLinkAuditDAO {

	 List<AdvertLinkAuditDO> getCheckPassByAdvertIds(List<Long> advertIdList);
	 
	 List<AdvertLinkAuditDO> getCheckPassByParam(AdvertLinkAuditDO dto);
}
