package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialFavorite;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialMatchSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialPreferred;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialFavorite;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialMatchSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialPreferred;

import java.util.List;

/**
 * @Description : 媒体常用和收藏素材
 */
@AdvancedFeignClient
public interface RemoteMaterialPreferredService {
    /**
     *
     * @Descripion 批量保存常用素材
     * @param param    content 参数内容
     * @return
     */
    Result<Boolean> saveBatchPreferredMaterial(ReqMaterialPreferred param);

    /**
     *
     * @Descripion 移除媒体的常用素材
     * @param id    常用素材id
     * @return
     */
    Result<Boolean> removePreferredMaterial(Long id);

    /**
     *
     * @Descripion 获取媒体的常用列表
     * @param param    content 参数内容
     * @return
     */
    Result<List<RspMaterialPreferred>> listPreferredMaterial(ReqMaterialPreferred param);

    /**
     * @Descpiotion 获取媒体常用列表总数
     * @param param
     * @return
     */
    Result<Integer> countPreferredMaterial(ReqMaterialPreferred param);

    /**
     *
     * @Descripion 保存收藏素材
     * @param param    content 参数内容
     * @return
     */
    Result<Boolean> saveFavoriteMaterial(ReqMaterialFavorite param);

    /**
     *
     * @Descripion 移除媒体收藏
     * @param param
     * @return
     */
    Result<Boolean> removeFavoriteMaterial(ReqMaterialFavorite param);

    /**
     *
     * @param param
     * @return
     */
    Result<List<RspMaterialFavorite>> listFavoriteMaterial(ReqMaterialFavorite param);

    /**
     * @Descripotion 获取媒体收藏素材总数
     * @param param
     * @return
     */
    Result<Integer> countFavoriteMaterial(ReqMaterialFavorite param);

    /**
     *
     * @Descripion 获取媒体匹配成功的广告位内容
     * @param param
     * @return
     */
    Result<List<RspMaterialMatchSlot>> listMatchSlot(ReqMaterialMatchSlot param);


    /**
     * @Descripotion 获取媒体匹配成功的广告位总数
     * @param param
     * @return
     */
    Result<Integer> countMatchSlot(ReqMaterialMatchSlot param);
}
