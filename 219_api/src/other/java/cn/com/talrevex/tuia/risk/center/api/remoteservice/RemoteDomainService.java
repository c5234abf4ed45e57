package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.domain.DomainDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainBlockedDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainDealParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainNotifyDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainQueryDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.PagingDomainParam;

import java.util.List;
import java.util.Set;

/**
 * Remote client for domain records. The add, update, status and delete methods declare
 * BizException and the read methods do not, so callers of the write methods must handle it.
 */
@AdvancedFeignClient
public interface RemoteDomainService {
    /**
     * description 分页查询域名列表信息
     * @param pageParam
     * @return
     */
    PageResultDto<DomainDTO> pagingList(PagingDomainParam pageParam);


    /**
     * description 保存单个域名信息
     * @param domainServiceDTO
     * @return
     * @throws BizException
     */
    boolean addDomain(DomainDTO domainServiceDTO) throws BizException;

    /**
     * description 保存单个域名信息
     * @param domainServiceDTO
     * @return
     * @throws BizException
     */
    boolean addDomainStateVaild(DomainDTO domainServiceDTO) throws BizException;

    /**
     * description 修改域名信息
     * @param domainServiceDTO
     * @return
     * @throws BizException
     */
    boolean updateDomain(DomainDTO domainServiceDTO) throws BizException;

    /**
     * description 更新拦截、免疫、紧急状态。
     * @param domainServiceDTO
     * @return
     * @throws BizException
     */
    boolean updateDomainStatus(DomainDTO domainServiceDTO) throws BizException;

    /**
     * description 根据ID删除域名
     * @param id
     * @return
     * @throws BizException
     */
    boolean deleteDomain(Long id) throws BizException;

    /**
     * description 获取检测类型对应的可用域名
     * @param monitorType 监测类型
     * @return 域名列表
     */
    List<String> selectValidDomainByType(Integer monitorType);
    /**
     * This has the same signature as selectValidDomainByType but is the Alipay variant. It returns
     * plain domain strings, while getAlipayValidDomainByType returns full DomainDTO objects.
     */
    List<String> selectAlipayValidDomainByType(Integer monitorType);


    /**
     * description 获取微信安全域名
     * @return 域名列表
     */
    List<String> selectWxPatrol();

    /**
     * description 根据domain从数据库中获取数据
     * @param domain 域名
     * @return 域名完整数据
     */
    DomainDTO selectByDomain(String domain);

    /**
     * description 根据页面动作域名获取可用域名
     * @param domain 动作页域名
     * @return 可用页面域名
     */
    DomainDTO selectByActivityDomain(String domain);

    /**
     * 获取易被拦截域名
     * @param monitorType 监测类型
     * @param mediaId 媒体id
     * @return 易被拦截域名
     */
    String getReplaceDomain(Long mediaId, Integer monitorType);

    /**
     * description: 获取可用域名，优先从黑名单过滤
     *
     * @param monitorType
     * @return java.util.List<DomainDTO>
     */
    List<DomainDTO> getValidDomainByType(Integer monitorType);

    /**
     * description: 获取可用域名，优先从黑名单过滤(支付宝)
     *
     * @param monitorType
     * @return java.util.List<DomainDTO>
     */
    List<DomainDTO> getAlipayValidDomainByType(Integer monitorType);
    /**
     * description: 获取可用域名，优先从黑名单过滤
     *
     * @param queryParam
     * @return java.util.List<DomainDTO>
     */
    List<DomainDTO> listValidDomain(DomainQueryDTO queryParam);

    /**
     * description 获取所有页面域名与动作域名的关联关系
     * @return 域名映射列表
     */
    List<DomainDTO> selectActivityDomainMapping();

    /**
     * description 更改域名被拦截标识
     * @param domainBlocked
     * @return
     */
    int handleBlockedDomain(DomainBlockedDTO domainBlocked);

    /**
     * 更新域名拦截策略
     * @param strategyId
     * @param domain
     * @return
     */
    Integer updateDomainStrategy(Long strategyId, Long domain);

    /**
     * 根据域名信息获取责任人、审核人等信息
     * @param param
     * @return
     */
    List<DomainDTO> getByDomains(List<String> param);

    /**
     * 获取媒体无效参数 orderId、media、pluginId、appId
     * @param param
     * @return
     */
    Set<String> getInvalidDomainParam(DomainDealParam param);

    /**
     * 获取指定域名的 icp 备案主体
     * @param param
     * @return
     */
    String getIcpNoByDomain(String param);

    /**
     * This takes no filter, unlike listValidDomain and getByDomains, which narrow the result by
     * their parameter.
     */
    List<DomainDTO> getDomains();

    /**
     * This returns nothing. A caller can tell it failed only when the call throws.
     */
    void initIcpInfo();

    /** 通知域名服务域名检测结果 */
    boolean notifyDomainStatus(DomainNotifyDTO param);

    /** 同步地址状态如果处于替换中的状态则同步运维替换状态到运营系统 */
    int syncDomainStatus(Long param);

}
