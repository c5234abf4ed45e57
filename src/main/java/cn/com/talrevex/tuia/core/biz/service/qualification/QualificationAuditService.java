package cn.com.talrevex.tuia.core.biz.service.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationSimpleAuditDto;
import cn.com.talrevex.tuia.core.api.enums.QualificationCheckEnum;

import java.util.List;

/**
 * Per the method docs, insertQualificationAudit returns the new row ID, whereas the update and
 * batch methods return a count of changed rows, so these Integer results must not be treated
 * alike. Each list query has a count method taking the same request object, for paging.
 */
public interface QualificationAuditService {

    /**
     * 根据传入对象查询技资审核方审核资质主体列表
     *
     * @param reqPageQualificationAuditDto 封装了查询用参数对象
     * @return 返回结果为接资质审核结果数据传输对象
     */
    List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    /**
     * 根据传入对象查询技资审核方审核资质列表数据总条数
     *
     * @param reqPageQualificationAuditDto 封装了查询用参数对象
     * @return 返回结果总数
     */
    Integer selectQualificationAuditCount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    /**
     * 根据传入对象插入新增资质主体
     *
     * @param reqQualificationAuditDto 封装了插入用参数对象
     * @return 返回插入的数据 ID
     */
    Integer insertQualificationAudit(ReqQualificationAuditDto reqQualificationAuditDto);

    /**
     * 根据传入对象修改某个资质主体状态数据
     *
     * @param reqQualificationAuditDto 封装了更新用参数对象
     * @return 返回数据的修改条数
     */
    Integer updateQualificationAudit(ReqQualificationAuditDto reqQualificationAuditDto);

    /**
     * 批量插入资质主体
     *
     * @param reqQualificationAuditDtos 封装了插入用参数对象集合
     * @return 返回成功更新的条数
     */
    Integer batchInsertQualificationAudit(List<ReqQualificationAuditDto> reqQualificationAuditDtos);

    /**
     * 批量更新资质主体
     *
     * @param reqQualificationAuditDtos 封装了更新用参数对象集合
     * @return 返回成功更新的条数
     */
    Integer batchUpdateQualificationAudit(List<ReqQualificationAuditDto> reqQualificationAuditDtos);

    /**
     * 批量更新新增资质主体
     *
     * @param reqQualificationAuditDtos 封装了更新用参数对象集合
     * @return 返回成功更新的条数
     */
    Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> reqQualificationAuditDtos);

    /**
     * 查询资质对应账户的数量
     *
     * @param reqPageQualificationAuditDto 封装了查询用参数对象
     * @return 账户数量
     */
    Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    /**
     * 查询资质对应账户
     *
     * @param reqPageQualificationAuditDto 封装了查询用参数对象
     * @return 账户ID
     */
    List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    /**
     * 查看单个账户的资质详情
     *
     * @param accountId 技资ID
     * @return 资质详情包含结果和原因
     */
    ReqeQualificationDetail accountQualificationDetail(Long accountId);

    /**
     * 通过id集合查找资质
     * @param ids
     * @return
     */
    List<QualificationAuditDto> getQualificationListByIds(List<Long> ids);

    /**
     * 查看资质（客户包查看)
     *
     * @param reqPageQualificationAuditDto
     * @return
     */
    List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto reqPageQualificationAuditDto);

    /**
     * Returns bare ids filtered by account and status rather than DTOs; both parameters are boxed,
     * so the signature accepts null.
     */
    List<Long> getIdsByAccount(Long accountId, Integer status);

    /**
     * Only the status value is passed, with no record or account id, so the signature itself does
     * not limit which rows change.
     */
    void updateQualificationPackageStatus(Long packageStatus);

    /**
     * 获取简单的检测结果
     * @param accountId
     * @param checkEnum
     * @return
     */
    QualificationSimpleAuditDto getSimpleQualificationListByAcIdCheck(Long accountId, QualificationCheckEnum checkEnum);
}
