package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.MoneyTreeDto;
import cn.com.talrevex.tuia.news.center.dto.MoneyTreePlantDto;
import cn.com.talrevex.tuia.news.center.dto.moneyTree.PlantReq;

/**
 * 摇钱树农场功能
 */
@AdvancedFeignClient
public interface RemoteMoneyTreeService {
    /**
     * 获取农场奖励
     * 摇钱树领奖
     *
     * @param userId
     * @return
     */
    long queryLastIncome(Long userId);

    /**
     * 领取摇钱树奖励
     *
     * @param userId 用户
     * @param id     摇钱树播种条目
     */
    void pick(Long userId, Long id);

    /**
     * 播种项目
     *
     * @param userId 用户
     * @return 播种成功返回领取实体信息
     */
    @Deprecated
    MoneyTreePlantDto plant(Long userId);

    /***
     * 播种项目
     * @param req 请求含 type分类为普通任务/添加到首屏 0,1
     */
    MoneyTreePlantDto plantV2(PlantReq req);


    /**
     * 查询摇钱树农场状态
     *
     * @param appUserId
     * @return
     */
    MoneyTreeDto queryPlant(Long appUserId);
}
