/*
 * Stores and queries landing-page diagnosis records through LandPageDao, adding guards around the
 * DAO calls. Most methods hand their argument straight to the DAO. findAllIdByAdvertIds instead
 * splits the caller's permitted advert ids into batches and merges what each batch returns. Empty
 * or null inputs end as an empty list or a no-op without reaching the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageDiagCenterDto;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDao;
import cn.com.talrevex.tuia.core.biz.service.land.LandPageService;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LandPageServiceImpl implements LandPageService {
    @Autowired
    private LandPageDao landPageDao;

    @Override
    public int insert(LandPageDto landPageDto) {
        // Any exception from the DAO is caught and reported as 0, the same value as an insert that
        // wrote no row.
        try {
            return  landPageDao.insert(landPageDto);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Long getId(Long advertId, String md5Url) {
       return landPageDao.getId(advertId,md5Url);
    }

    @Override
    public Long count(LandPageDiagCenterDto dto) {
        return landPageDao.count(dto);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listDiagnosisResult(LandPageDiagCenterDto dto) {
        return landPageDao.listDiagnosisResult(dto);
    }

    @Override
    public List<Long> findAllIdByAdvertIds(LandPageDiagCenterDto dto) {
        List<Long> advertIds = dto.getPermissonAdvertIds();
        if(!CollectionUtils.isEmpty(advertIds)){
            List<Long> result = new ArrayList<Long>();
            // Ids are queried in batches of at most 100. For example, 250 ids give three DAO calls
            // of 100, 100 and 50, and the results are appended in batch order without removing
            // duplicates.
            List<List<Long>> lists =  Lists.partition(advertIds,100);
            for(List<Long> subIds : lists){
                // Each batch request carries only the date range and the load-time bounds; no
                // other field of dto reaches the DAO here.
                LandPageDiagCenterDto reqTemp = new LandPageDiagCenterDto();
                reqTemp.setStartDate(dto.getStartDate());
                reqTemp.setEndDate(dto.getEndDate());
                reqTemp.setMaxLoadTime(dto.getMaxLoadTime());
                reqTemp.setMinLoadTime(dto.getMinLoadTime());
                reqTemp.setPermissonAdvertIds(subIds);
                List<Long> temp = landPageDao.findAllIdByAdvertIds(reqTemp);
                if(!CollectionUtils.isEmpty(temp)){
                    result.addAll(temp);
                }
            }
            return result;
        }
        // A null or empty permission list gives an immutable empty list, and no query runs.
        return Collections.emptyList();
    }

    @Override
    public List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids) {
        if(!CollectionUtils.isEmpty(ids)){
            return landPageDao.listResultByIds(ids);
        }
        return Collections.emptyList();
    }
    
    @Override
    public void deleteByPageIdList(List<Long> pageIdList) {
    	if(CollectionUtils.isEmpty(pageIdList)) {
    		return ;
    	}
    	landPageDao.deleteByPageIdList(pageIdList);
    }
    
    @Override
    public void deleteByDiagnosisId(Long diagnosisId) {
    	if(null == diagnosisId) {
    		return ;
    	}
    	landPageDao.deleteByDiagnosisId(diagnosisId);
    }
}
