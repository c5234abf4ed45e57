/*
 * Declares access to per-material, per-app relation rows that hold an Integer new/old status, and
 * inserting those rows.
 */
package cn.com.talrevex.tuia.dao.material;

import java.util.List;

/**
 * 广告素材应用关系
 */
public interface AdvertMaterialAppRelationDAO {

	Integer selectNewOldStatus(Long materialId,Long appId);

	int updateNewOldStatus(Long materialId,Long appId,Integer newOldStatus);

	List<Long> selectIdsByStatus(Long advertId,Long appId,Integer newOldStatus);

	int insert(Long advertId, Long materialId, Long appId);

}
