package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqRewardFactor;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.RewardFactorDto;

import java.util.List;

/**
 * Remote interface for reward factors keyed by a String key. queryRewardFactor and
 * queryRecentRewardFactor take the same key, and the latter returns the most recent one, so
 * several factors may exist per key. Add and update return Integer counts.
 */
@AdvancedFeignClient
public interface RemoteRewardFactorService {
	/**
	 * 查询奖励因子列表
	 * @param req
	 * @return
	 */
	List<RewardFactorDto> queryList(ReqRewardFactor req);
    /**
     * 新增奖励因子
     * @param rewardFactor
     * @return
     */
	Integer addRewardFactor(RewardFactorDto rewardFactor);
	/**
	 * 根据key查询奖励因子
	 * @param key
	 * @return
	 */
	RewardFactorDto queryRewardFactor(String key);
	/**
	 * 更新奖励因子
	 * @param rewardFactor
	 * @return
	 */
    Integer updateRewardFactor(RewardFactorDto rewardFactor);
    /**
	 * 查询当前最新奖励因子
     */
	RewardFactorDto queryRecentRewardFactor(String key);
}
