package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.ShareStaticDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.ShareStaticNumDto;

import java.util.List;

/**
 * @program: youtui-center
 * @description: 会员分享操作记录
 **/
@AdvancedFeignClient
public interface RemoteShareStaticService {

    /**
     * 根据用户ID查询分享操作记录
     *
     * @param id
     * @return
     */
    List<ShareStaticDto> selectByUserId(Long id);

    /**
     * 根据参数查询 用于判断是否存在这个分享操作
     *
     * @param userId
     * @param contentType
     * @param contentId
     * @return
     */
    ShareStaticDto selectByUserIdAndContent(Long userId, Integer contentType, Long contentId);

    /**
     * 分页查询分享的操作记录
     *
     * @param pageDto
     * @return
     */
    PageDto<ShareStaticDto> selectPageByUserId(PageDto<Long> pageDto);


    /**
     * 记录分享到分享操作记录
     *
     * @param userId
     * @param contentId
     * @param contentType
     * @return
     */
    Boolean record(Long userId, Long contentId, Integer contentType);

    /**
     * 查询分享的总张数
     *
     * @param userId
     * @return
     */
    ShareStaticNumDto selectSharedNum(Long userId);

    /**
     * 查询用户分享的热点
     *
     * @param userId
     * @param limit
     * @return
     */
    List<Long> selectSharedHottext(Long userId, int limit);
}
