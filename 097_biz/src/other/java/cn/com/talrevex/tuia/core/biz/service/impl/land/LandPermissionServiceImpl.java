/*
 * Spring service that passes landing-page permission writes and lookups straight to
 * LandPermissionDao, linking admin ids with landing-page ids. The two list lookups turn a null or
 * empty DAO result into Collections.emptyList(), so callers never receive null, but that list is
 * immutable and must not be added to.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.biz.dao.land.LandPermissionDao;
import cn.com.talrevex.tuia.core.biz.service.land.LandPermissionService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LandPermissionServiceImpl implements LandPermissionService {

    @Autowired
    private LandPermissionDao landPermissionDao;

    @Override
    public int batchAdd(List<Long> adminIdList, long landPageId){
        // The id list reaches the DAO without any check, so what happens with an empty or null
        // list depends on the DAO alone.
        return landPermissionDao.batchAdd(adminIdList,landPageId);
    }

    @Override
    public List<Long> listAllPermissionByAdminId(long adminId){
        List<Long> result = landPermissionDao.listAllPermissionByAdminId(adminId);
        if(!CollectionUtils.isEmpty(result)){
            return result;
        }

        return Collections.emptyList();
    }

    @Override
    public List<Long> listAllPermissionByLandId(long landPageId){
        List<Long> result = landPermissionDao.listAllPermissionByLandId(landPageId);
        if(!CollectionUtils.isEmpty(result)){
            return result;
        }

        return Collections.emptyList();
    }

}
