package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiCyapQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContentReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContextDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCyapDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiHotAirticleDto;

import java.util.List;

/**
 *  常用APP接口
 */
@AdvancedFeignClient
public interface RemoteYoutuiCyapService {

    /**
     * 根据内容查询
     * @param youtuiContentReq
     * @return
     */
    YoutuiCyapDto selectByContent(YoutuiContentReq youtuiContentReq);

    /**
     * 获取已发布的活动
     * @return 已发布的活动列表
     */
    List<YoutuiCyapDto> selectPublishList();

    /**
     * 获取服务器活动
     * @param youtuiCyapQuery
     * @return
     */
    PageDto<YoutuiCyapDto> getActivityList(YoutuiCyapQuery youtuiCyapQuery);

    /**
     * 设为置顶
     * @param id
     * @return
     */
    int stickActivity(long id);

    /**
     * 取消置顶
     * @param id
     * @return
     */
    int cancelStickActivity(long id);

    /**
     * 新增活动
     * @param youtuiActivity
     * @return
     */
    int insertActivity(YoutuiActivityDto youtuiActivity);

    /**
     * 插入不发布的信息
     * @return
     */
    int insertListNotPublish(List<YoutuiActivityDto> youtuiActivityList);

    /**
     * 删除活动
     * @param id
     * @param cyapType
     * @param type
     * @return
     */
    int deleteAnActivity(long id,Integer cyapType,Integer type);

    /**
     * 更新cyap元素
     * @param youtuiCyap
     * @return
     */
    int updateCyap(YoutuiCyapDto youtuiCyap);

    /**
     * 根据活动ID查询
     * @param activityId
     * @return
     */
    YoutuiCyapDto selectByActivityId(long activityId);

    /**
     * 根据活动ID查询
     * @return
     */
    YoutuiCyapDto selectByCidAndCtype(Long activityId,Integer cType);

    /**
     * The type travels beside the object rather than inside it. The primitive int return cannot
     * carry a null result.
     */
    int insertGuidePage(YoutuiGuidePageDto youtuiGuidePage,Integer type);

    int insertHotArticle(YoutuiHotAirticleDto youtuiHotAirticle, Integer type);

    int insertContext(YoutuiContextDto youtuiContext);

    /**
     * Both the context id and the type narrow the delete, so an id with another type is not
     * touched.
     */
    int deleteByContextIdAndType(Long contextId,Integer type);

    /**
     *根据cyapid和ctype查询
     * @param cid 活动id
     * @param citype 活动类型
     * @return 活动
     */
    YoutuiCyapDto selectByCidAndCitype(Long cid, Integer citype);

    /**
     *插入活动
     * @param cid 活动id
     * @param citype 活动类型
     * @param element 元素
     * @param sort 顺序
     */
    int insertElement(Long cid, Integer citype, String element, Integer sort);

    /**
     * 游推活动列表
     * @param youtuiCyapQuery
     * @return
     */
    List<YoutuiCyapDto> getActivityList4Top(YoutuiCyapQuery youtuiCyapQuery);

    /**
     * Only the id list and the up and down values are sent; the reordering itself happens
     * remotely.
     */
    void updateSort(List<Long> ids, Integer up, Integer down);

    /**
     * Names the entry by the same activity id and content type pair that selectByCidAndCtype uses.
     */
    Boolean updateToTop(Long activityId, Integer cType);
}
