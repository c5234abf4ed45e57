/*
 * Spring service that forwards landing-page diagnosis detail rows to LandPageDiagnosisDetailDao: a
 * batch insert returning the DAO's count, and a lookup of the details for one diagnosis id.
 * Nothing is checked or converted here, so null or empty inputs and results pass through exactly
 * as the DAO takes or gives them.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDiagnosisDetailDao;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LandPageDiagnosisDetailServiceImpl implements LandPageDiagnosisDetailService {

    @Autowired
    private LandPageDiagnosisDetailDao landPageDiagnosisDetailDao;

    @Override
    public int batchInsert(List<LandPageDiagnosisDetailDto> landPageDiagnosisDetailDtoList) {
        return landPageDiagnosisDetailDao.batchInsert(landPageDiagnosisDetailDtoList);
    }

    @Override
    public List<LandPageDiagnosisDetailDto> findDetailByDiagnosisId(Long diagnosisId) {
        return landPageDiagnosisDetailDao.findDetailByDiagnosisId(diagnosisId);
    }
}
