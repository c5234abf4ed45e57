package cn.com.talrevex.tuia.core.biz.dao.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;

import java.util.List;

/**
 * 落地页信息打标记录
 *
 */
public interface LandPageDao {
    /**
     * 插入记录
     *
     * @param landPageDto
     * @return
     */
    int insert(LandPageDto landPageDto);

    /**
     * 根据通天塔落地页id获取落地页主键id
     *
     * @param landId
     * @param url
     * @return
     */
    Long getId(Long landId, String url);

    /**
     * Counts landing page records.
     */
    Long count();

    /**
     * 打标结果列表
     *
     * @param landId
     * @param state
     * @return
     */
    List<LandPageDiagnosisResultDto> listDiagnosisResult(long landId, int state);

    /**
     * Returns landing page primary keys for the given advert ids.
     */
    List<Long> findAllIdByAdvertIds(List<Long> advertIds);

    /**
     * Loads diagnosis results by landing page primary keys.
     */
    List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids);

}
