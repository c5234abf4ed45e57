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
 * Interface served through AdvancedFeignClient, so callers and the providing service must agree on
 * every signature. Only the add, validate, update, status-update and delete calls declare
 * BizException. addDomainStateVaild is a separate validation call and does not add anything
 * itself. Most results are primitive boolean or int, but updateDomainStrategy returns Integer and
 * saveBlockedDomain returns Boolean, so those two may come back null. selectValidDomainByType
 * returns domain strings, while getValidDomainByType returns full DomainDTO objects for the same
 * type argument.
 */
@AdvancedFeignClient
public interface RemoteDomainService {

    /**
     * 分页查询
     * @param pagingDomainParam
     * @return
     */
    PageResultDto<DomainDTO> pagingList(PagingDomainParam pagingDomainParam);

    /**
     * 添加域名
     * @param domainDTO
     * @return
     * @throws BizException
     */
    boolean addDomain(DomainDTO domainDTO) throws BizException;

    /**
     * 添加域名校验
     * @param domainDTO
     * @return
     */
    boolean addDomainStateVaild(DomainDTO domainDTO)throws BizException;

    /**
     * 更新域名
     * @param domainDTO
     * @return
     */
    boolean updateDomain(DomainDTO domainDTO) throws BizException;

    /**
     * 更新域名状态
     * @param domainDTO
     * @return
     * @throws BizException
     */
    boolean updateDomainStatus(DomainDTO domainDTO)throws BizException;

    /**
     * 删除域名
     * @param domainId
     * @return
     */
    boolean deleteDomain(Long domainId) throws BizException;

    /**
     * 根据类型查询有效域名
     * @param type
     * @return
     */
    List<String> selectValidDomainByType(Integer type);

    /**
     * 根据类型查询支付宝有效域名
     * @param domainType
     * @return
     */
    List<String> selectAlipayValidDomainByType(Integer domainType);

    /**
     * 微信 查询巡检域名和策略
     * @return
     */
    List<String> selectWxPatrol();


    /**
     * 根据域名 查询预配置好的策略
     * @param domain
     * @return
     */
    DomainDTO selectByDomain(String domain);

    /**
     * 根据活动域名 查询预配置好的策略
     * @param domain
     * @return
     */
    DomainDTO selectByActivityDomain(String domain);

    /**
     * 返回三方域名
     *
     * @param thirdPlatformId
     * @param type
     * @return
     */
    String getReplaceDomain(Long thirdPlatformId, Integer type);

    /**
     * 获取推啊有效域名
     *
     * @param type
     */
    List<DomainDTO> getValidDomainByType(Integer type);

    /**
     * 获取支付宝有效域名
     *
     * @param type
     */
    List<DomainDTO> getAlipayValidDomainByType(Integer type);

    /**
     * 根据查询条件查询有效域名
     *
     * @param domainQueryDTO
     * @return
     */
    List<DomainDTO> listValidDomain(DomainQueryDTO domainQueryDTO);


    /**
     * 查询所有活动有效域名
     *
     * @return
     */
    List<DomainDTO> selectActivityDomainMapping();

    /**
     * 查询所有槽位有效域名
     *
     * @return
     */
    List<DomainDTO> selectSlotDomainMapping();

    /**
     * 处理被封域名信息
     *
     * @param blockedDomainDTO
     */
    int handleBlockedDomain(DomainBlockedDTO blockedDomainDTO);

    /**
     * 更新域名策略id
     *
     * @param domainId
     * @param strategyId
     */
    Integer updateDomainStrategy(Long domainId, Long strategyId);

    /**
     * 通过host获取原生域名相同类型的对象
     *
     * @param domains
     */
    List<DomainDTO> getByDomains(List<String> domains);

    /**
     * Returns a Set, so a domain reported invalid more than once appears only once.
     */
    Set<String> getInvalidDomainParam(DomainDealParam domainDealParam);

    /**
     * 根据域名得到备案号
     * @param domain
     * @return
     */
    String getIcpNoByDomain(String domain);

    /**
     * 获取域名列表
     *
     * @return
     */
    List<DomainDTO> getDomains();

    /**
     * 初始化备案信息
     */
    void initIcpInfo();

    /**
     * 处理域名状态通知
     * @return
     */

    boolean notifyDomainStatus(DomainNotifyDTO domainNotifyDTO);

    /**
     * 根据域名id同步域名状态
     * @param id
     * @return
     */
    int syncDomainStatus(Long id);

    /**
     * 保存拦截的异常域名信息
     * */
    Boolean saveBlockedDomain(DomainBlockedDTO domainBlockedDTO);
}
