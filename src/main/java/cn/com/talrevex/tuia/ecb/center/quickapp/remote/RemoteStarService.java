package cn.com.talrevex.tuia.ecb.center.quickapp.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 收藏（点赞）服务
 */
@AdvancedFeignClient
public interface RemoteStarService {


    /**
     * 检查是否收藏
     * @param userId
     * @param id
     * @param starType
     * @return
     */
    boolean checkStar(String userId, long id, int starType);

    /**
     * 添加收藏
     * @param userId
     * @param id
     * @param starType
     * @return
     */
    boolean star(String userId, long id, int starType);

    /**
     * 取消收藏
     * @param userId
     * @param id
     * @param starType
     * @return
     */
    boolean cancelStar(String userId, long id, int starType);
}
