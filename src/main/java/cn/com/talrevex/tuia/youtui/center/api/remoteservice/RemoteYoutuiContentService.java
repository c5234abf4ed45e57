package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCyapDto;

import java.util.List;

/**
 * Remote client contract for cards and content. In selectNewHot and selectOldHot, the last
 * parameter is a primitive int, so callers must always supply it. Only cid and status accept null.
 */
@AdvancedFeignClient
public interface RemoteYoutuiContentService {

    /**
     * 查询列表(全部发布和未发布)
     * @return
     */
    List<YoutuiCyapDto> listAllContents();

    /**
     * 查询所有已发布的数据
     * @return
     */
    List<YoutuiCyapDto> listAllPublishContents();

    /**
     *   查询所有已发布的数据
     * @param orderType
     * @param typeList
     * @param status
     * @return
     */
    List<YoutuiCyapDto> listAllPublishContentsByType(Integer orderType, Long typeList,Integer status);

    /**
     *  查询优推卡片（根据有赞栏目id，卡片类型查询）
     * @param cId
     * @param cType
     * @return
     */
    YoutuiCyapDto findByCidAndCType(Long cId,Integer cType);

    /**
     *  查询最新的热点
     * @param cid
     * @param status
     * @param i
     * @return
     */
    List<YoutuiCyapDto> selectNewHot(Long cid, Integer status, int i);

    /**
     *  查询最老的热点
     * @param cid
     * @param status
     * @param i
     * @return
     */
    List<YoutuiCyapDto> selectOldHot(Long cid, Integer status, int i);


}
