/*
 * Declares persistence calls for material check records: inserting one record, and reading
 * records, refusal reasons or grouped counts for material ids, with each read filtered by an
 * Integer type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MaterialCheckRecordDAO {
	
	int insert(MaterialCheckRecordDO dto) throws TuiaCoreException;

	List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long> materialIds, Integer type);

	//根据素材类型和id列表查记录
	List<MaterialCheckRecordDO> selectByMaterialIdsAndType(List<Long> materialIds, Integer type);

	/**
	 * Grouped counts come back as DTOs rather than record DOs.
	 */
	List<MaterialCheckRecordDto> getCountGroupByMaterialIds(List<Long> materialIds, Integer type);

	List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer type);
}
