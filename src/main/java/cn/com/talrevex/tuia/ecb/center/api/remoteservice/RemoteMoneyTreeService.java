package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.MoneyTreeAdReq;
import cn.com.talrevex.tuia.ecb.center.api.dto.MoneyTreeDetailDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.MoneyTreePrizeDto;
import cn.com.talrevex.tuia.ecb.center.api.enums.WaterAddType;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdDatasReq;

/**
 * Most methods take a Long userId and a Long treeId. giveUp takes an Integer userId and adClick
 * takes an Integer treeId, so callers must pass Integer values there. pick and systemRipe take
 * CpdDatasReq. addWater and addOwnWater take the same arguments, so choose the method by intent.
 */
@AdvancedFeignClient
public interface RemoteMoneyTreeService {

    /**
     * 获取摇钱树详情
     *
     * @param moneyTreeAdReq
     * @return
     */
    MoneyTreeDetailDto detail(MoneyTreeAdReq moneyTreeAdReq);


    /**
     * 种树
     *
     * @param adReq
     * @return
     */
    Boolean plant(MoneyTreeAdReq adReq);


    /**
     * 摘取奖励
     *
     * @param treeId
     * @param prizeNo
     * @param datas
     * @return
     */

    MoneyTreePrizeDto pick(Long treeId, Integer prizeNo, CpdDatasReq datas);


    /**
     * 浇水
     *
     * @param adReq
     * @return
     */
    Boolean water(MoneyTreeAdReq adReq);


    /**
     * 加水
     *
     * @param userId
     * @param sourceUserId
     * @param waterAddType
     * @return
     */
    Boolean addUserWater(Long userId, Long sourceUserId, WaterAddType waterAddType);

    /**
     * 给他人树添加水滴
     *
     * @param userId
     * @param treeId
     * @return
     */
    Boolean addWater(Long userId, Long treeId);


    /**
     * 给自己添加水滴
     *
     * @param userId
     * @param treeId
     * @return
     */
    Boolean addOwnWater(Long userId, Long treeId);


    /***
     * 放弃移除摇钱树
     *
     * @param treeId
     * @param userId
     */
    Boolean giveUp(Long treeId, Integer userId);

    /**
     * 摇钱树广告点击
     *
     * @param treeId
     * @return
     */
    Boolean adClick(Long userId, Integer apptype, String appKey, Integer treeId);


    /**
     * 系统成熟树
     *
     * @param datas
     * @param treeId
     * @return
     */
    Boolean systemRipe(Long treeId, CpdDatasReq datas);


}
