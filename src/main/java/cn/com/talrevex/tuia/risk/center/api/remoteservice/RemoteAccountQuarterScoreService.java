package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AccountQuarterScoreDto;

/**
 * Save, update and lookup are keyed by a String quarter plus accountId. Integer results are boxed,
 * so check for null before unboxing.
 */
@AdvancedFeignClient
public interface RemoteAccountQuarterScoreService {

    /**
     * 新增数据
     * @param accountQuarterScoreDto
     * @return
     */
    Integer save(AccountQuarterScoreDto accountQuarterScoreDto);

    /**
     * 根据id更新数据
     * @param accountQuarterScoreDto
     * @return
     */
    Integer updateById(AccountQuarterScoreDto accountQuarterScoreDto);


    /**
     * 根据季度和账号信息获取当前季度的信息
     * @param quarter
     * @param accountId
     * @return
     */
    AccountQuarterScoreDto getInfoByQuarterAndAccount(String quarter, Long accountId);
}
