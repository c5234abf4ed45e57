package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfAccountDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfAccountFormDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfAccountQueryDTO;

import java.util.List;

/**
 * Remote client for 看链接 accounts. Its javadoc says queryByEmail matches a unique account.
 * queryList, queryCount and queryPage all take JfAccountQueryDTO, so one filter object yields rows
 * and totals for the same set.
 */
@AdvancedFeignClient
public interface RemoteJfAccountService {

    /**
     * 根据id查询
     * @param id
     * @return
     */
    JfAccountDTO queryById(Long id);

    /**
     * 根据email查询帐号 unique
     * @param email
     * @return
     */
    JfAccountDTO queryByEmail(String email);

    /**
     * 查询看链接帐号列表
     * @param queryDTO
     * @return
     */
    List<JfAccountDTO> queryList(JfAccountQueryDTO queryDTO);

    /**
     * 查询看链接帐号条数
     * @param queryDTO
     * @return
     */
    long queryCount(JfAccountQueryDTO queryDTO);

    /**
     * 分页查询看链接帐号
     * @param queryDTO
     * @return
     */
    PageDto<JfAccountDTO>  queryPage(JfAccountQueryDTO queryDTO);

    /**
     * 保存看链接帐号信息
     * @param formDTO
     * @return
     */
    boolean save(JfAccountFormDTO formDTO);
}
