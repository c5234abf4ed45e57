/*
 * Records which admin ids may access a land id, optionally split by scene, and lists those grants
 * by land or by admin. batchSave makes the stored set match the requested set by adding and
 * deleting only the differences. The list methods turn a null or empty DAO result into an empty
 * list.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.land;

import cn.com.talrevex.tuia.core.biz.dao.land.LandPermissionDao;
import cn.com.talrevex.tuia.core.biz.service.land.LandPermissionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LandPermissionServiceImpl implements LandPermissionService {

    @Autowired
    private LandPermissionDao landPermissionDao;

    @Override
    public  int batchAdd(List<Long> adminIds, long landId){
        return landPermissionDao.batchAdd(adminIds,landId);
    }

    /**
     * 先查询已经存在的权限，和传入的adminids进行对比，
     * 不存在的就新增，
     * 之前存在，这次不存在的做删除
     * */
    @Override
    public int batchSave(List<Long> adminIds, long landId, Integer scene) {
        // Stored set is read first; both branches below and the set differences depend on it. The
        // method returns 1 whatever the DAO calls report.
        List<Long> result = landPermissionDao.listAllPermissionByLandId(landId, scene);
        if(adminIds==null||adminIds.isEmpty()){
            landPermissionDao.batchDelete(result,landId,scene);
            return 1;
        }
        if(result==null||result.isEmpty()){
            landPermissionDao.batchSave(adminIds,landId,scene);
            return 1;
        }
        // Example: stored [1,2,3], requested [2,3,2,4] gives addSet {4} and removeSet {1}. Ids 2
        // and 3 are untouched, and the duplicate 2 collapses in the set.
        Set<Long> addSet=new HashSet<>(adminIds);
        addSet.removeAll(result);
        Set<Long> removeSet=new HashSet<>(result);
        removeSet.removeAll(adminIds);
        landPermissionDao.batchSave(new ArrayList<>(addSet),landId,scene);
        landPermissionDao.batchDelete(new ArrayList<>(removeSet),landId,scene);
        return 1;
    }

    @Override
    public List<Long> listAllPermissionByAdminId(long adminId, Integer scene) {
        List<Long> result = landPermissionDao.listAllPermissionByAdminId(adminId, scene);
        if (!CollectionUtils.isEmpty(result)){
            return result;
        }
        // Collections.emptyList() is immutable, so callers must not add to the returned list.
        return Collections.emptyList();
    }

    @Override
    public List<Long> listAllPermissionByLandId(long landId, Integer scene) {
        List<Long> result = landPermissionDao.listAllPermissionByLandId(landId, scene);
        if (!CollectionUtils.isEmpty(result)){
            return result;
        }
        return Collections.emptyList();
    }
}
