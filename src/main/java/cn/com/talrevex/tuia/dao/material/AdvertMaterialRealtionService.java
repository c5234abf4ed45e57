package cn.com.talrevex.tuia.dao.material;

import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.domain.vo.AdvertMaterialVO;

import java.util.List;
import java.util.Map;

/**
 * 素材Redis新老用户服务接口
 */
public interface AdvertMaterialRealtionService {

    /**
     * 将素材在媒体下标记为老素材
     * @param advertId
     * @param materialId
     * @param appId
     */
    void updateOldStatus(Long advertId, Long materialId, Long appId);

    /**
     * 查询素材新老用户状态
     * @param advertId
     * @param materialId
     * @param appId
     * @return
     */
    Boolean isNewOfMaterial(Long advertId, Long materialId, Long appId);

    /**
     * 获取直投广告素材缓存
     * @param materialId
     * @return
     */
    AdvertMaterialVO getMaterialCache(Long materialId);

    /**
     * 获取投放广告下的素材列表
     *
     * @param advertId
     * @param appId
     * @return
     */
    RspMaterialList getMaterialList(Long advertId, Long appId);

    /**
     * 直投素材标题替换
     *
     * @param advertMaterialVO
     * @param province
     * @param network
     * @param operator
     * @param pf
     * @param city
     * @return
     */
    String getMaterialTitle(AdvertMaterialVO advertMaterialVO, String province, Integer network, Integer operator, String pf,String city);

    /**
     * 媒体下各广告已投过的素材，按广告 id
     */
    Map<Long, List<Long>> getAppAdvertMaterialCache(Long appId);
}
