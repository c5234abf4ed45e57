package cn.com.talrevex.tuia.core.biz.dao.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDataDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;

import java.util.List;

/**
 * 落地页信息打标接口
 *
 */
public interface LandPageDiagnosisDao {

    /**
     * 插入记录
     *
     * @param landPageDiagnosisDto
     * @return
     */
    int insert(LandPageDiagnosisDto landPageDiagnosisDto);

    /**
     * 根据落地页id查找打标不通过内容
     *
     * @param landPageId
     * @return
     */
    List<LandPageDiagnosisDataDto> findDiagnosisDataByPageId(long landPageId);

    /**
     * 根据id获取打标内容
     *
     * @param id
     * @return
     */
    LandPageDiagnosisDataDto findDiagnosisDataById(long id);
}
