package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.PayRecognitionWordDto;
import cn.com.talrevex.tuia.risk.center.api.dto.PayRecognitionWordTagDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.PayRecognitionWordTagReq;

import java.util.List;

/**
 * Only tagAdd declares BizException. The other calls report failure through their boolean result.
 * listWordByTagIds takes several tag ids, so words from different tags come back in one list.
 */
@AdvancedFeignClient
public interface RemotePayRecognitionWordService {
    
    /**
     * 添加词条集合
     * @param payRecognitionWordTagDto
     * @return
     */
    boolean tagAdd(PayRecognitionWordTagDto payRecognitionWordTagDto)throws BizException;

    /**
     * 移除词条集合
     * @param id
     * @return
     */
    boolean tagRemove(Long id);

    /**
     * 添加词条
     * @param payRecognitionWordDto
     * @return
     */
    boolean wordAdd(PayRecognitionWordDto payRecognitionWordDto);

    /**
     * 删除词条
     * @param id
     * @return
     */
    boolean wordRemove(Long id);

    /**
     * 分页查询关键词
     * @param payRecognitionWordTagReq
     * @return
     */
    PageResultDto<PayRecognitionWordTagDto> queryPage(PayRecognitionWordTagReq payRecognitionWordTagReq);

    /**
     * 根据tagId 查询词条
     * @param tagIds 词库id
     * @return
     */
    List<PayRecognitionWordDto> listWordByTagIds(List<Long> tagIds);
}
