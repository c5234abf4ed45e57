/*
 * Spring service that forwards landing-page diagnosis records to LandPageDiagnosisDao: inserting
 * one diagnosis, listing diagnosis data for a landing page, and fetching one diagnosis by id.
 * Nothing is checked or converted here, so whatever the DAO returns for a missing id or page
 * reaches the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDataDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDiagnosisDao;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageDiagnosisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LandPageDiagnosisServiceImpl implements LandPageDiagnosisService {

    @Autowired
    private LandPageDiagnosisDao landPageDiagnosisDao;

    @Override
    public int insert(LandPageDiagnosisDto landPageDiagnosisDto) {
        return landPageDiagnosisDao.insert(landPageDiagnosisDto);
    }

    @Override
    public List<LandPageDiagnosisDataDto> findDiagnosisDataByPageId(long landPageId) {
        return landPageDiagnosisDao.findDiagnosisDataByPageId(landPageId);
    }

    @Override
    public LandPageDiagnosisDataDto findDiagnosisDataById(long diagnosisId) {
        return landPageDiagnosisDao.findDiagnosisDataById(diagnosisId);
    }
}
