package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeGroupByMessageTypeDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeMediaDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNoticeMediaDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSendMessageDTO;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 人工提醒服务
 **/
@AdvancedFeignClient
public interface RemoteManagerMessageService {
    /**
     * 单条通知消息
     *
     * @return
     */
    Boolean sendMessageToSspManagerNoDelay(ReqSendMessageDTO req) throws BizException;

    /**
     * 单条延迟通知,延迟时间与时间单位二选一
     * @param req
     * @param timeOut
     * @param timeUnit
     * @return
     */
    Boolean sendMessageToSspManagerWithDelay(ReqSendMessageDTO req, Long timeOut, TimeUnit timeUnit) throws BizException;

    /**
     * 单条通知消息
     *
     * @return
     */
    Boolean sendMessageToSspManager(ReqSendMessageDTO req) throws BizException;


    /**
     * 查询通知历史
     *
     * @param req
     * @return
     */
    List<NoticeMediaDto> getNoticeByCondition(ReqNoticeMediaDTO req) throws BizException;

    /**
     * 查询通知历史记录数
     *
     * @param req
     * @return
     */
    Integer getCount(ReqNoticeMediaDTO req) throws BizException;

    /**
     * 根据id修改数据库信息
     *
     * @return
     */
    Integer batchUpdateNoticeMediaByIdOrIds(NoticeMediaDto req) throws BizException;

    /**
     * 查询分类通知历史记录
     *
     * @param req
     * @return List<NoticeGroupByMessageTypeDTO>
     */
    List<NoticeGroupByMessageTypeDTO> getCountGroupByMessageType(ReqNoticeMediaDTO req);

    /**
     * 批量插入NoticeMedia
     *
     * @param noticeMediaDtos
     * @return
     */
    Integer batchInsertIntoNoticeMedia(List<NoticeMediaDto> noticeMediaDtos);

}
