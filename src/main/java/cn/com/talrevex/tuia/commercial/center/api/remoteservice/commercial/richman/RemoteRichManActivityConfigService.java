/*
 * Remote calls that save, update and delete a rich-man activity's patch cards and their rewards.
 * Batch insert and update take both lists together and report success as a Boolean.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMediaDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManPatchDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRichManActivityConfigService {

    /**
     * 批量保存补签卡关联的阶梯及奖励
     * @param patchList  补签卡集合
     * @param rewardList 奖励集合
     * @return 是否存储成功
     * @throws BizException 校验异常
     */
    Boolean batchInsertPatchesAndRewards(List<RichManPatchDto> patchList, List<RichManMediaDto> rewardList) throws BizException;

    /**
     *更新补签卡关联的阶梯及奖励
     */
    Boolean batchUpdatePatchesAndRewards(List<RichManPatchDto> patchList, List<RichManMediaDto> rewardList);

    /**
     * Deletes patch cards matched by the activity id and media id pair.
     */
    int deleteParchesByActivityIdAndSteps(Long activityId, Long mediaId);

    /**
     * Applies the same scoping to the reward side.
     */
    int deleteRewardsByActivityIdAndSteps(Long activityId, Long mediaId);

}
