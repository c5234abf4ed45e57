/*
 * Spring service over LandPageDao for landing-page rows: inserting, looking up an id by advert id
 * and md5Url, counting, and paging diagnosis results. Id lookups by advert ids are split into DAO
 * calls of at most 100 ids and merged. An empty or null id list returns an immutable empty list
 * without touching the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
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
public class LandPageServiceImpl  implements LandPageService {

    @Autowired
    private LandPageDao landPageDao;

    @Override
    public int insert(LandPageDto landPageDto){
        // Any exception from the DAO is swallowed and reported as 0 inserted rows, so callers
        // cannot tell a failure from an insert that wrote nothing.
        try {
            return landPageDao.insert(landPageDto);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public Long getId(Long advertId, String md5Url){
        return landPageDao.getId(advertId,md5Url);
    }

    @Override
    public Long count(){
        return landPageDao.count();
    }

    @Override
    public List<LandPageDiagnosisResultDto> listDiagnosisResult(long start, int offset) {
        // start and offset reach the DAO unchanged, so their paging meaning is fixed by the DAO
        // query.
        return landPageDao.listDiagnosisResult(start, offset);
    }

    @Override
    public List<Long> findAllIdByAdvertIds(List<Long> advertIds) {
        if(!CollectionUtils.isEmpty(advertIds)){
            List<Long> result = new ArrayList<>();
            // The ids are cut into batches of at most 100; for example, 250 advert ids make three
            // DAO calls with 100, 100 and 50 ids. Null or empty batch results are skipped.
            List<List<Long>> lists = Lists.partition(advertIds, 100);
            for(List<Long> subIds : lists){
                List<Long> temp = landPageDao.findAllIdByAdvertIds(subIds);
                if(!CollectionUtils.isEmpty(temp)){
                    result.addAll(temp);
                }
            }

            return result;
        }else {
            // This empty list is immutable, so callers must not add to it.
            return Collections.emptyList();
        }
    }

    @Override
    public List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids) {
        if(!CollectionUtils.isEmpty(ids)){
            // Unlike findAllIdByAdvertIds, the whole list goes to the DAO in a single call with no
            // batching.
            return landPageDao.listResultByIds(ids);
        }else {
            return Collections.emptyList();
        }
    }
}
