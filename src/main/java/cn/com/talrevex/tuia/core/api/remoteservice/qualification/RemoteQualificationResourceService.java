package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResource;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteQualificationResourceService {

    /**
     * Takes no filter; selectQualificationResource below narrows the same result type by request.
     */
    List<QualificationResourceDto> selectAllQualificationResource();

    List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto req);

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
}
