/*
 * Defines the remote calls for new-media testing: paged queries of media under test, marking and
 * prioritising apps, changing test status, a media blacklist, syncing and clearing test state, and
 * the settings for concurrent audit limit and test period. Every method returns a plain value
 * rather than a DubboResult. updatePriority, changeNewMediaTestLimit and changeTestPeriod declare
 * BizException.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.constant.NewMediaTestEnum;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaBlackListDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTestDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMarkAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.ChangeNewMediaTestPeriodReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.mediaTest.dto.GainPaging;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewMediaTestService {

    /**
     * 获取媒体测试分页数据
     * @param gainPaging
     * @return
     */
    PageResultDto<NewMediaTestDto> gainTestMediaPaging(GainPaging gainPaging);

    PageResultDto<NewMediaTestDto> pageList(ReqPageQuery query);

    public int markApp(Long appId, ReqMarkAppDto reqPageQuery);

    /**
     * Applies one StatusEnum value to every id in the list, so ids that need different target
     * statuses need separate calls.
     */
    int modifyStatus(List<Long> item, NewMediaTestEnum.StatusEnum statusEnum);


    public List<NewMediaTestDto> getAllTestingMedia();

    int insert(List<Long> ids);


    int updatePriority(Long appId, Integer priority) throws BizException;

    /**
     * addBlackList takes a list of app ids, while removeBlackList takes a single app id; both also
     * take an Integer reson argument.
     */
    int addBlackList(List<Long> appIds, Integer reson);

    int removeBlackList(Long appId, Integer reson);

    PageResultDto<NewMediaBlackListDto> getBlackListPageList(ReqPageQuery req);

    /**
     * synchronizeBackFlow, clearNewMediaStatus and updateTestStatusByData take no arguments and
     * return only a boolean.
     */
    public boolean synchronizeBackFlow();

    boolean clearNewMediaStatus();

    boolean updateTestStatusByData();

    public List<Long> getAllBlackListAppIds();

    public List<NewMediaTestDto> getAllTestingMediaByIds(List<Long> mediaIds);

    /**
     * 获取用户配置的新媒体并发审核体量
     * @return
     */
    Integer getNewMediaTestLimit();

    /**
     * 修改用户新媒体配置的并发审核体量
     * @param newLimitNum
     * @return
     */
    boolean changeNewMediaTestLimit(Integer newLimitNum, String loginName) throws BizException;

    /**
     * 修改用户新媒体配置审核期
     * @param changeReq
     * @return
     * @throws BizException
     */
    boolean changeTestPeriod(ChangeNewMediaTestPeriodReq changeReq) throws BizException;

}
