package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.coinbox.CoinBoxConfigDto;
import cn.com.talrevex.tuia.news.center.dto.coinbox.CoinBoxDto;
import cn.com.talrevex.tuia.news.center.dto.coinbox.CoinBoxReadingReqDto;

/**
 * 宝箱服务接口,包含宝箱获取的前端弹框,以及宝箱用户的奖励领取
 */
@AdvancedFeignClient
public interface RemoteCoinBoxService{
    /**
     * 获取当前宝箱信息
     *
     * @param userId 用户编号
     * @return 当前宝箱信息
     */
    CoinBoxDto getCoinBox(Long userId) throws BizException;

    /**
     * 开启宝箱
     *
     * @param userId 用户编号
     * @return 当前宝箱奖励信息
     */
    CoinBoxConfigDto getCoinReward(Long userId, Long coinBoxId) throws BizException;

    /**
     * 阅读时长完成后,调用接口记录
     *
     * @param coinBoxReadingReqDto 宝箱阅读信息
     */
    void getCoinBoxReadingReward(CoinBoxReadingReqDto coinBoxReadingReqDto);
}
