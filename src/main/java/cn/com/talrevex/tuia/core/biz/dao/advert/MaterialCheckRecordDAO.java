/*
 * Material check records are inserted one at a time and read for material ids, each read narrowed
 * by a material or check type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;

import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MaterialCheckRecordDAO {

    /**
     * 插入
     * @param materialCheckRecord
     * @return
     * @throws TuiaCoreException
     */
    int insert(MaterialCheckRecordDO materialCheckRecord) throws TuiaCoreException;

    /**
     * 根据物料id返回打回原因
     * @param materialIds
     * @return
     * @throws TuiaCoreException
     */
    List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long>materialIds, Integer materialType);

    /**
     * Filters by check type, whereas the neighbouring reads filter by material type.
     */
    List<MaterialCheckRecordDO> selectByMaterialIdsAndType(List<Long> materialIds, Integer checkType);

    List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer materialType);

    /**
     * Returns DTOs rather than domain objects, as one list for a whole set of material ids.
     */
    List<MaterialCheckRecordDto> getCountGroupByMaterialIds(List<Long> materialIds, Integer materialType);
}
