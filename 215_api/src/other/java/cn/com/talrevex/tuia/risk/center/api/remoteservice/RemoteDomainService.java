package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.domain.DomainDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainDealParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainNotifyDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.PagingDomainParam;

import java.util.List;
import java.util.Set;

/**
 * Mutating methods declare BizException, which callers must catch or pass on; read methods declare
 * none. The documented domainType codes differ between methods, so check each method's own mapping
 * before passing a value. selectValidDomainByType and selectAlipayValidDomainByType return bare
 * domain strings. getValidDomainByType and getAlipayValidDomainByType return full DomainDTO
 * records. syncDomainStatus returns the number of records synchronized as a primitive int.
 */
@AdvancedFeignClient
public interface RemoteDomainService {

    /**
     * 获取广告主域名管理列表
     *
     * @return 分页结果
     */
    PageResultDto<DomainDTO> pagingList(PagingDomainParam domainParam);


    /**
     * 添加域名
     *
     * @return 是否添加成功
     * @throws BizException 业务异常
     */
    boolean addDomain(DomainDTO domainDTO) throws BizException;

    /**
     * 更新域名
     *
     * @param domainDTO 域名
     * @return 是否成功
     * @throws BizException 业务异常
     */
    boolean updateDomain(DomainDTO domainDTO) throws BizException;

    /**
     * 删除域名
     *
     * @param domainId 域名
     * @return 是否成功
     * @throws BizException 业务异常
     */
    boolean deleteDomain(Long domainId) throws BizException;


    /**
     * 获取可用的域名
     *
     * @param domainType 域名类型：1:普通域名,2:支付宝域名,3:微信域名
     * @return 可用的域名
     */
    List<String> selectValidDomainByType(Integer domainType);





    /**
     * 获取可用的支付宝域名
     *
     * @param domainType 域名类型：0:普通域名,1:支付宝域名
     * @return 可用的域名
     */
    List<String> selectAlipayValidDomainByType(Integer domainType);


    /**
     * 微信巡检所有可用的域名
     *
     * @return 可用的域名
     */
    List<String> selectWxPatrol();

    /**
     * 根据域名url查询域名
     *
     * @param domain 域名
     * @return 域名
     */
    DomainDTO selectByDomain(String domain);


    /**
     * 获取替代域名
     *
     * @param domainId 域名ID
     * @param domainType 域名类型
     * @return 替代域名
     */
    String getReplaceDomain(Long domainId, Integer domainType);


    /**
     * 获取可用的域名
     *
     * @param domainType 域名类型，1:发行域名,2:支付宝域名，3:微信域名
     * @return 可用的域名
     */
    List<DomainDTO> getValidDomainByType(Integer domainType);


    /**
     * 获取可用的alipay 域名
     *
     * @param domainType 域名类型，1:发行域名,2:支付宝域名，3:微信域名
     * @return 可用的域名
     */
    List<DomainDTO> getAlipayValidDomainByType(Integer domainType);


    /**
     * 更新域名策略
     *
     * @param strategyId
     * @param domainId
     * @return
     */
    Integer updateDomainStrategy(Long domainId, Long strategyId);


    /**
     * 根据域名列表获取数据
     *
     * @param domains
     * @return
     */
    List<DomainDTO> getByDomains(List<String> domains);

    /**
     * 获取无法解释的域名列表
     *
     * @param param request param
     * @return 无法用的域名
     */
    Set<String> getInvalidDomainParam(DomainDealParam param);


    /**
     * 根据域名获取备案号
     *
     * @param domain
     * @return
     */
    String getIcpNoByDomain(String domain);

    /**
     * 获取全部数据
     *
     * @return
     */
    List<DomainDTO> getDomains();


    /**
     * 初始化白名单域名icp信息
     *
     */
    void initIcpInfo();

    /**
     * 同步域名数据
     * @return 返回同步数据的条数
     */
    int syncDomainStatus(Long remoteId);


    /**
     * 删除域名中的域名状态，状态变更为不良
     * @param domainNotify
     * @return
     */
    boolean notifyDomainStatus(DomainNotifyDTO domainNotify);

}
