/*
 * Stores which admin ids hold permission on a land record for a given scene, with all storage done
 * through LandPermissionDao. batchSave reconciles the stored ids with a requested list: it reads
 * the current ids, then inserts only the new ones and deletes only the dropped ones. The two list
 * methods return an empty list instead of a null or empty DAO result.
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
    public int batchAdd(List<Long> adminIds, long landId) {
        return landPermissionDao.batchAdd(adminIds,landId);
    }

    /**
     * 更新落地页/推广包权限
     * @param adminIds 用户ID
     * @param landId 落地页/推广包 ID
     * @param scene  落地页 or 推广包
     */
    @Override
    public int batchSave(List<Long> adminIds, long landId,Integer scene) {
        // The current holders are read first because every branch below needs them; the
        // empty-request branch deletes exactly these ids.
        List<Long> result = landPermissionDao.listAllPermissionByLandId(landId,scene);
        // A null or empty request revokes every current permission. Every branch returns 1
        // whatever the DAO calls return.
        if(CollectionUtils.isEmpty(adminIds)){
            // 删除用户数据！！！
            landPermissionDao.layerBatchDelete(result,landId,scene);
            return 1;
        }
        if(CollectionUtils.isEmpty(result)){
            // 之前没有权限,添加用户权限
            landPermissionDao.batchSave(adminIds, landId,scene);
            return 1;
        }
        /**
         * 比较两者的差集，对应添加与删除操作
         * new-old 表示需要插入的数据
         * old-new 表示需要删除的数据
         */
        Set<Long> addSet = new HashSet(adminIds);
        // Example: stored [1,2,3] and requested [2,3,4] give addSet {4} and removeSet {1}, so the
        // rows for 2 and 3 are left alone; duplicate ids in the request collapse in the set.
        addSet.removeAll(result);
        Set<Long> removeSet = new HashSet(result);
        removeSet.removeAll(adminIds);
        landPermissionDao.batchSave(new ArrayList<>(addSet), landId,scene);
        landPermissionDao.layerBatchDelete(new ArrayList<>(removeSet),landId,scene);
        return 1;
    }

    @Override
    public List<Long> listAllPermissionByAdminId(long adminId,Integer scene) {
        List<Long> result = landPermissionDao.listAllPermissionByAdminId(adminId,scene);
        if(!CollectionUtils.isEmpty(result)){
            return result;
        }
        // Collections.emptyList is immutable, so callers must not add to the returned list.
        return Collections.emptyList();
    }

    @Override
    public List<Long> listAllPermissionByLandId(long landId,Integer scene) {
        List<Long> result = landPermissionDao.listAllPermissionByLandId(landId,scene);
        if(!CollectionUtils.isEmpty(result)){
            return result;
        }
        return Collections.emptyList();
    }
}
