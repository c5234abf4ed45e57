package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgExpandDO;

import java.util.List;

/**
 * <p>
 *  DaoInterface
 * </p>
 *
 *
 */
public interface AdvertOrientationPackageDAO {


    /**
     * 根据广告ID获取默认包
     * @param advertId
     * @return
     */
    public AdvertOrientationPackageDO selectDefaultByAdvertId(Long advertId);


    /**
     * 根据广告ID列表获取所有的包
     * @param advertList
     * @return
     */
    public List<AdvertOrientationPackageDO> selectByAdvertIds(List<Long> advertList);

    /**
     * 根据广告ID列表获取所有的包
     * @param advertList
     * @return
     */
    List<AdvertOrientationPackageDO> selectListByAdvertIds(List<Long> advertList);


    /**
     * 根据ID获取包
     * @param id
     * @return
     */
    AdvertOrientationPackageDO selectById(Long id);

    /**
     * 根据ID获取是否为OCBT
     * @param id
     * @return
     */
    Integer selectOcbtTagById(Long id);


    /**
     * 根据广告ID获取所有的包
     * @param advertId
     * @return
     */
    List<AdvertOrientationPackageDO> selectByAdvertIdList(Long advertId);


    /**
     * 获取包的扩展数据
     * @param advertId
     * @param orientId
     * @return
     */
    OrientPkgExpandDO selectPkgExpand(Long advertId, Long orientId);
}
