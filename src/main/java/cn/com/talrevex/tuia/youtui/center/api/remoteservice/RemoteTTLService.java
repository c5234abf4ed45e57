package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiTtlPrizeNumberDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiTtlUserRecordDto;

import java.util.Date;
import java.util.List;

/**
 * Feign client, so every call goes over the network and arguments and results travel as serialized
 * DTOs. selectPrizeNumberByDate returns a single record rather than a list.
 */
@AdvancedFeignClient
public interface RemoteTTLService {

    /**
     * 保存天天乐用户奖票信息
     *
     * @param ttlUserRecordDto 用户奖票信息dto
     */
    public Boolean saveUserTicket(YoutuiTtlUserRecordDto ttlUserRecordDto);

    /**
     * 保存天天乐中奖号码信息
     *
     * @param prizeNumberDto 中奖号码dto
     */
    public Boolean savePriceNumber(YoutuiTtlPrizeNumberDto prizeNumberDto);

    /**
     * 根据用户id查询用户获取奖票信息
     *
     * @param userId 用户id
     */
    public List<YoutuiTtlUserRecordDto> selectUserTicketByUserId(Long userId);

    /**
     * 根据主键获取天天乐中奖号码信息
     *
     * @param id 主键id
     */
    public YoutuiTtlPrizeNumberDto selectPrizeNumberById(Long id);

    /**
     * 通过日期查询当天的中奖号码
     *
     * @param date 日期
     */
    public YoutuiTtlPrizeNumberDto selectPrizeNumberByDate(Date date);

    /**
     * 根据日期查询用户购票号码
     *
     * @param date 日期
     */
    public List<YoutuiTtlUserRecordDto> selectUserTicketByDate(Date date);
}
