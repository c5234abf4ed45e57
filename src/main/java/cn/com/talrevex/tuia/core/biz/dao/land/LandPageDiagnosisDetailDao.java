/*
 * Declares storage for landing page diagnosis detail rows: a batch insert of detail records, and
 * the fetch of every detail that belongs to one diagnosis id.
 */
package cn.com.talrevex.tuia.core.biz.dao.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;

import java.util.List;

public interface LandPageDiagnosisDetailDao {

    /**
     * 批量插入记录
     *
     * @param landPageDiagnosisDetailDtos
     * @return
     */
    int batchInsert(List<LandPageDiagnosisDetailDto> landPageDiagnosisDetailDtos);

    /**
     * 根据落地页diagnosisId查找具体打标内容
     *
     * @param diagnosisId
     * @return
     */
    List<LandPageDiagnosisDetailDto> findDetailByDiagnosisId(long diagnosisId);

}
