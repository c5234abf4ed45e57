/*
 * Declares the remote calls, under the AdvancedFeignClient annotation, for a media's account
 * amount verification records. The media website and the operations back office each get their own
 * paged query and their own status-saving call. A separate list call serves export, and a
 * per-media summary map is also offered.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.accountAmountVerify;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify.AccountAmountVerifyLogDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify.ManagerAccountAmountVerifyLogDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify.ReqPageManagerAmountVerify;
import cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify.ReqPageWebAmountVerify;
import cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify.WebAccountAmountMonthRecordDto;

import java.util.List;
import java.util.Map;

/**
 * selectList takes the same ReqPageManagerAmountVerify as pageManagerByParam but returns a plain
 * List instead of a PageResultDto, so export results are not wrapped in a page.
 */
@AdvancedFeignClient
public interface RemoteAccountAmountVerifyService {




    /**
     * @description : 获取某个媒体在网站提交页加载的分页
     * @param reqDto
     * @return
     */
    PageResultDto<WebAccountAmountMonthRecordDto> pageWebByParam(ReqPageWebAmountVerify reqDto);

    /**
     * @description : 获取某个媒体在运营管理后台详情页加载的分页
     * @param reqPageManagerAmountVerify
     * @return
     */
    PageResultDto<ManagerAccountAmountVerifyLogDto> pageManagerByParam(ReqPageManagerAmountVerify reqPageManagerAmountVerify);

    /**
     * 媒体网站新增或编辑状态
     * @param accountAmountVerifyLogDto
     * @return
     */
    Boolean webSaveOrUpdateVerifyStatus(AccountAmountVerifyLogDto accountAmountVerifyLogDto);

    /**
     * 运营后台修改状态&原因
     * @return
     */
    Boolean managerUpdateVerifyStatus(AccountAmountVerifyLogDto reqDto);

    /**
     * 点击导出按钮查导出list
     * @return
     */
    List<ManagerAccountAmountVerifyLogDto> selectList(ReqPageManagerAmountVerify reqDto);

    /**
     * Unlike the other methods, this takes only a media id rather than a request DTO, and returns
     * String keys mapped to Integer values.
     */
    Map<String, Integer> allAccountAmountIsVerifyByMediaId(Long mediaId);

}
