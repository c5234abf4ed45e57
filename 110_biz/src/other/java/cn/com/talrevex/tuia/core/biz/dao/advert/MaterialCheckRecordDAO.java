/*
 * Declares storage of material check records. Records are inserted one at a time, and reads go by
 * record ids, by material ids with a check type, or by a single material id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MaterialCheckRecordDAO {
    int insert(MaterialCheckRecordDO materialCheckRecordDO) throws TuiaCoreException;

    List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long> ids);

    /**
     * The check type narrows the records to one kind for all the given materials.
     */
    List<MaterialCheckRecordDO> selectByMaterialIdsAndType(List<Long> materialIds, Integer checkType);

    /**
     * Returns MaterialCheckRecordDto rows for a list of materials, unlike the DO-based lookups
     * above.
     */
    List<MaterialCheckRecordDto> getCountGroupByMaterialIds(List<Long> materialIds);

    List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId);


}
