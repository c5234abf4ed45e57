/*
 * Reads an advert's system package tag ids and bulk-inserts tag ids for one advert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import java.util.List;

public interface CrowdPackAdvertRelationDao {

    public List<String> querySystemPackageTagByAdvertId(Long advertId);

    public Integer batchInsert(Long advertId,List<String> tagIds);

}
