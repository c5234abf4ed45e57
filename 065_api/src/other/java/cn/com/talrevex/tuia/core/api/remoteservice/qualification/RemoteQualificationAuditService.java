package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationSimpleAuditDto;
import cn.com.talrevex.tuia.core.api.enums.QualificationCheckEnum;

import java.util.List;
import java.util.Set;

/**
 * Remote Feign interface: each call crosses the network, so argument and return types form the
 * contract with the provider and both sides must change together. The two count methods take the
 * same ReqPageQualificationAuditDto as their list counterparts, so a page and its total come from
 * one filter. Results come back as boxed types such as Integer and Boolean, which may hold null,
 * so callers should check before unboxing.
 */
@AdvancedFeignClient
public interface RemoteQualificationAuditService {

    /**
     * 查询资质审核列表
     *
     * @param dto dto
     * @return list
     */
    List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto dto);


    /**
     * 查询资质审核总数
     * @return 结果
     */
    Integer selectQualificationAuditCount(ReqPageQualificationAuditDto dto);


    /**
     * 批量修改审核状态
     * @param list 集合
     * @return 数量
     */
    Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> list);

    /**
     * 更新
     * @param what i
     * @return i
     */
    Integer updateQualificationAudit(ReqQualificationAuditDto what);

    /**
     * 获取资质审核总数
     * @param dto p
     * @return i
     */
    Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto dto);

    /**
     * 获取资质审核列表（按账户维度）
     * @param dto p
     * @return l
     */
    List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto dto);

    /**
     * 获取资质审核详情列表情景
     * @param accountId acid
     * @return l
     */
    ReqeQualificationDetail accountQualificationDetail(Long accountId);

    /**
     * 通过ids 查询列表
     * @param ids ids
     * @return list
     */
    List<QualificationAuditDto> getQualificationListByIds(List<Long> ids);

    /**
     * 通过条件查询列表
     * @param dto dto
     * @return l
     */
    List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto dto);

    /**
     * 通过accountid查询列表
     * @param type 1.资质 2.甲方
     * @return ids
     */
    List<Long> getIdsByAccount(Long accountId,Integer type);

    /**
     * 通过acount查询经过审核的资质（简要）
     * @param accountId i
     * @param check c
     * @return dto
     */
    QualificationSimpleAuditDto getSimpleQualificationListByAcIdCheck(Long accountId,QualificationCheckEnum check);

    /**
     * 获取已审核的行业审核id
     *
     * @param accountId id
     * @return set
     */
    Set<Long> getAuditTradeIdsByAccount(Long accountId);

    /**
     * 校验账号是否存在禁投行业
     *
     * @param accountIds id
     * @return boo
     */
    Boolean checkDisableTrade(List<Long> accountIds);
}
