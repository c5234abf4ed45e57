package cn.com.talrevex.tuia.dao.apppackage;

import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;

import java.util.List;

/**
 * 包名 DAO
 * 
 */
public interface AppPackageDAO {
	
	/**
	 * 根据包名ID查询包名信息
	 * @return
	 */
	List<AppPackageDO> selectByIds(List<Long> appPackageIds);

}
