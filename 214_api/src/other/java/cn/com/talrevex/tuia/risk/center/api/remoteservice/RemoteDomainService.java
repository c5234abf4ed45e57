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
 * addDomain, updateDomain and deleteDomain declare BizException, so a rejected write can arrive as
 * an exception as well as a false result. The select*ValidDomainByType methods return domain names
 * only. The get*ValidDomainByType methods return full DomainDTO records. getReplaceDomain's
 * replaceType selects the rule: 1 avoids repeating the previous domain, 2 only excludes the domain
 * itself.
 */
@AdvancedFeignClient
public interface RemoteDomainService {

    /**
     * 分页查询
     * @param param
     * @return
     */
    PageResultDto<DomainDTO> pagingList(PagingDomainParam param);

    /**
     * 新增域名
     * @param domainDTO
     * @return
     */
    boolean addDomain(DomainDTO domainDTO) throws BizException;

    /**
     * 更新
     * @param domainDTO
     * @return
     */
    boolean updateDomain(DomainDTO domainDTO) throws BizException;

    /**
     * 删除
     * @param id
     * @return
     */
    boolean deleteDomain(Long id) throws BizException;

    /**
     * 按照域名类型查询有效域名
     * @param domainType 域名类型
     * @return
     */
    List<String> selectValidDomainByType(Integer domainType);

    /**
     * 按照域名类型查询有效域名（支付宝）
     * @param domainType 域名类型
     * @return
     */
    List<String> selectAlipayValidDomainByType(Integer domainType);

    /**
     * 查询微信巡查域名列表
     * @return
     */
    List<String> selectWxPatrol();


    /**
     * 单个查询域名
     *
     * @param domain 域名
     * @return 域名
     */
    DomainDTO selectByDomain(String domain);

    /**
     * 根据域名id获取此域名能够替换成的域名
     * @param domainId 原域名id
     * @param replaceType 替换类型  1-指连续出现的不能为同一个  2-指不能为自身
     * @return
     */
    String getReplaceDomain(Long domainId, Integer replaceType);

    /**
     * Returns full DomainDTO records for the type, whereas selectValidDomainByType returns only
     * the names.
     */
    List<DomainDTO> getValidDomainByType(Integer domainType);

    /**
     * This is the Alipay counterpart of getValidDomainByType, returning full records rather than
     * the names from selectAlipayValidDomainByType.
     */
    List<DomainDTO> getAlipayValidDomainByType(Integer domainType);

    /**
     * 查询域名列表
     *
     * @param domainQueryDTO 域名查询条件
     * @return 域名列表
     */
    List<DomainDTO> listValidDomain(DomainQueryDTO domainQueryDTO);

    /**
     * 处理微信拦截域名
     *
     * @param domainBlockedDTO 拦截域名信息
     * @return 操作成功个数
     */
    int handleBlockedDomain(DomainBlockedDTO domainBlockedDTO);



    /**
     * 域名更新备案/购买商信息
     * @param domainId 域名编号
     * @param strategyId 购买商&备案主体编号
     * @return
     */
    Integer updateDomainStrategy(Long domainId, Long strategyId);


    /**
     * 根据域名列表批量查询域名和备案信息
     */
    List<DomainDTO> getByDomains(List<String> domains);

    /**
     * 根据域名列表/支付宝包名过滤无效参数
     * @param param
     * @return
     */
    Set<String> getInvalidDomainParam(DomainDealParam param);

    /**
     * 根据APP名称选择 应用备案
     * @param uirSign
     * @return
     */
    String getIcpNoByDomain(String uirSign);

    /**
     * 查询所有域名
     *
     * @return List<DomainDTO> doamins
     */
    List<DomainDTO> getDomains();

    /**
     * 更新icp信息
     */
    void initIcpInfo();

    /**
     * 域名请求风控中心通知
     * @param domainNotifyDTO 通知信息
     * @return
     */
    boolean notifyDomainStatus(DomainNotifyDTO domainNotifyDTO);

    /**
     * 同步域名屏蔽状态
     * @param domainId 域名编号
     * @return
     */
    int syncDomainStatus(Long domainId);

}
