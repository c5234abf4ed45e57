package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AdvertPunishDto;

/**
 * updateByParam matches rows by account information rather than by id. Use updateById to change a
 * single known punishment record.
 */
@AdvancedFeignClient
public interface RemoteAdvertPunishService {

    /**
     * 新增广告封禁
     * @param advertPunishDto
     * @return
     */
    Integer save(AdvertPunishDto advertPunishDto);

    /**
     * 根据id更新广告封禁信息
     * @param advertPunishDto
     * @return
     */
    Integer updateById(AdvertPunishDto advertPunishDto);


    /**
     * 根据账户信息更新广告封禁信息
     * @param requestParam
     * @return
     */
    Integer updateByParam(AdvertPunishDto requestParam);


}
