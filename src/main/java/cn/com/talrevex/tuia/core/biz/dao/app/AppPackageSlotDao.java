package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;

import java.util.List;

/**
 * Slots are keyed by package id plus app id. None of these methods declares a checked exception.
 * The delete methods return nothing, so callers get no affected row count.
 */
public interface AppPackageSlotDao {
	
	/*
	 * 批量插入
	 */
	void insertBatch(List<AppPackageSlotDO> appPackageSlotDOs);

	/**
	 * 查询一个应用对应的所有插槽
	 * @param packageId
	 * @param appId 
	 * @return
	 */
	List<AppPackageSlotDO> selectByPackageIdAppId(Long packageId, Long appId);

	/**
	 * 查询多个应用市场对应的插槽
	 * @param packageIds
	 * @return
	 */
	List<AppPackageSlotDO> selectByPackageIds(List<Long> packageIds);

	/**
	 * 批量查询 appId对应的appSlot
	 * @param packageId
	 * @param selectedAppIds
	 * @return
	 */
	List<AppPackageSlotDO> selectByPackageIdAppIds(Long packageId, List<Long> selectedAppIds);

	/**
	 * 批量删除
	 * @param deleteAppIds
	 * @param packageId
	 */
	void deleteByAppId(List<Long> deleteAppIds, Long packageId);

	/**
	 * 批量删除
	 * @param packageId
	 */
	void deleteByPackageId(Long packageId);

    /**
     * Deletes the package's rows of these slots.
     */
    void deleteByPkgIdAndSlotIds(Long packageId, List<Long> slotIds);
}
