package cn.com.talrevex.tuia.adx.center.api.remoteservice.staticpage;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.ActivityStaticDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.SearchVerifyActivityListParamDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.StaticPageVerifyResultDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.SubmitPageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.UpdatePageVerifyResultDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.VerifyActivityListDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.VerifyAllResultQuery;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.VerifyPageResultDto;
import cn.com.talrevex.tuia.adx.center.api.dto.staticpage.VerifyResultPageQuery;

import java.util.List;
import java.util.Map;

/**
 * Remote client for static-page and activity security checks. Every argument and result crosses
 * the wire through the Feign client annotation, so DTOs must stay serializable. The paged and list
 * lookups share VerifyResultPageQuery, so one filter object can serve both. selectAllUrlAndResult
 * keys results by url string, so duplicate urls collapse into a single entry. reUploadAllPage
 * covers every page except ad pages, and reUpdateAllPage covers ad pages only. The two names
 * differ by one word, so check which one you call. Both return void, so the caller gets no count
 * or status back.
 */
@AdvancedFeignClient
public interface RemoteStaticPageVerifyService {

    /**
     * @Description 提交静态页检测
     * @param submitPageDto
     * @return java.lang.Boolean
     */
    Boolean submitPageVerify(SubmitPageDto submitPageDto);
    /**
     * @Description 提交活动检测
     * @param activityId
     * @return java.lang.Boolean
     */
    Boolean submitActivityVerify(Long activityId);
    /**
     * @Description 分页获得检测结果
     * @param query
     * @return PageDto<VerifyPageResultDto>
     */
    PageDto<VerifyPageResultDto> selectVerifyResultByPage(VerifyResultPageQuery query);
    /**
     * @Description 获得检测结果列表
     * @param query
     * @return List<VerifyPageResultDto>
     */
    List<VerifyPageResultDto> selectVerifyResultList(VerifyResultPageQuery query);

    /**
     * @Description 获取所有安全性检测结果
     * @param query
     * @return List<VerifyPageResultDto>
     */
    List<VerifyPageResultDto> selectAllVerifyResult(VerifyAllResultQuery query);
    /**
     * @Description 新增检测结果
     * @param verifyResultDto
     * @return java.lang.Boolean
     */
    Boolean addVerifyResult(StaticPageVerifyResultDto verifyResultDto);
    /**
     * @Description 获得检测结果详情
     * @param id
     * @return VerifyPageResultDto
     */
    VerifyPageResultDto selectVerifyResult(Long id);
    /**
     * @Description 更新检测结果 (用于交互打开关闭)
     * @param updateDto
     * @return java.lang.Boolean
     */
    Boolean updateVerifyResult(UpdatePageVerifyResultDto updateDto);
    /**
     * @Description 获得所有url+result
     * @return java.util.Map<java.lang.String,cn.com.talrevex.tuia.adx.center.api.dto.staticpage.VerifyPageResultDto>
     */
    Map<String,VerifyPageResultDto> selectAllUrlAndResult();
    /**
     * @Description 分页查询检测活动列表
     * @param paramDto
     * @return PageDto<VerifyActivityListDto>
     */
    PageDto<VerifyActivityListDto> searchVerifyActivityList(SearchVerifyActivityListParamDto paramDto);

    /**
     * @Description 新增分析页数据
     * @param staticDataDto
     * @return java.lang.Boolean
     */
    Boolean addActivityStaticData(ActivityStaticDataDto staticDataDto);
    /**
     * @Description 更新分析页数据 + manifest.html
     * @param staticDataDto
     * @return java.lang.Boolean
     */
    Boolean updateActivityStaticData(ActivityStaticDataDto staticDataDto);
    /**
     * @Description 通过url获取检测结果
     * @param url
     * @return VerifyPageResultDto
     */
    VerifyPageResultDto selectVerifyResultByUrl(String url);
    /**
     * @Description 根据id获取分析页静态数据
     * @param id
     * @return cn.com.talrevex.tuia.adx.center.api.dto.staticpage.ActivityStaticDataDto
     */
    ActivityStaticDataDto selectActivityStaticDataById(Long id);


    /**
     * @功能描述: 重新上传除ad的页面
     * @return: void
     */
    void reUploadAllPage();

    /**
     * @功能描述: 重新上传ad
     * @return: void
     */
    void reUpdateAllPage();
}
