package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.ExportAppPackageDO;

import java.util.List;

/**
 * 定投应用接口类
 */
public interface ExportAppPackageDAO {

    /**
     * 插入定投应用
     *
     * @param appPackageDO
     */
    int insertOrientPackage(ExportAppPackageDO appPackageDO);

    /**
     * 修改定投应用
     */
    int updateOrientAppPackage(ExportAppPackageDO updateOrientAppPackage);

    /**
     * 获取定投应用详情
     */
    ExportAppPackageDO selectOrientApp(Long orientAppPkgId);

    /**
     * 根据定投应用ID列表获取定投应用
     */
    List<ExportAppPackageDO> selectAppPkgByOrientId(List<Long> orientAppPkgIds);

}
