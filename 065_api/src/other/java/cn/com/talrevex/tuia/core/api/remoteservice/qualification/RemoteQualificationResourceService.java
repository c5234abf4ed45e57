package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResource;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;

import java.util.List;

/**
 * Remote Feign interface whose signatures must match the provider. getQualificationCount and
 * getQualificationLimit take the same ReqQualificationResource, so the count and the page come
 * from one filter. selectQualificationTrade instead returns both together in a PageDto. insert and
 * update return an Integer result from the provider.
 */
@AdvancedFeignClient
public interface RemoteQualificationResourceService {

    /**
     * 查询所有类型
     *
     * @return list
     */
    List<QualificationResourceDto> selectAllQualificationResource();

    /**
     * 查询资质列表
     *
     * @param dto dto
     * @return list
     */
    List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto dto);

    /**
     * 查询广告资质总数
     * @return 结果
     */
    Integer getQualificationCount(ReqQualificationResource dto);

    /**
     * 分页查询广告资质
     * @param dto dto
     * @return 结果
     */
    List<QualificationResourceDto> getQualificationLimit(ReqQualificationResource dto);

    /**
     * 插入账户行业
     *
     * @param dto d
     * @return 结果
     */
    Integer insert(QualificationResourceDto dto);

    /**
     * 更新账户行业
     *
     * @param dto d
     * @return 结果
     */
    Integer update(QualificationResourceDto dto);

    /**
     * 通过parentIds 获取列表
     * @param parentIds p
     * @return l
     */
    List<QualificationResourceDto> getQualificationResourceByParentIds(List<Long> parentIds);

    /**
     * 校验资质创建
     *
     * @param qualificationResourceDto dto
     * @return boo
     */
    Boolean checkQualification(QualificationResourceDto qualificationResourceDto);


    /**
     * 分页查询资质行业
     * @return 结果
     */
    PageDto<QualificationResourceDto> selectQualificationTrade(ReqQualificationResource dto);

}
