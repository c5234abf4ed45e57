/*
 * Declares remote calls for notices and their per-media state. NoticeDto records are inserted,
 * updated, fetched by id and deleted, and they are listed and counted with a ReqNoticeDto filter.
 * Per-media calls mark a notice read or deleted, count unread notices, step to the next notice,
 * and receive notices for a media id and level. Results come either wrapped in DubboResult or as
 * bare lists, DTOs and ints.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeAccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeMediaDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNoticeAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNoticeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SendNoticeMsgDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SendNoticeToPageDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNoticeService {
    DubboResult<Integer> insertNotice(NoticeDto noticeDto);

    DubboResult<Integer> updateNotice(NoticeDto noticeDto);

    DubboResult<List<NoticeDto>> listNotice(ReqNoticeDto reqNoticeDto);

    /**
     * Takes the same ReqNoticeDto as listNotice, so one filter object serves both the list and its
     * matching amount.
     */
    DubboResult<Integer> listNoticeAmount(ReqNoticeDto reqNoticeDto);

    DubboResult<NoticeDto> findNoticeById(Long id);

    DubboResult<NoticeDto> findNoticeById4Copy(Long id);

    DubboResult<Integer> update2read(Long mediaId, Long noticeId);

    DubboResult<Integer> update2del(Long mediaId, Long noticeId);

    DubboResult<List<NoticeMediaDto>> listNidByMedia4list(Long mediaId);

    /**
     * Being deprecated, this call makes the compiler warn its callers. receiveAllNotices takes the
     * same media id and level but returns a plain list of SendNoticeToPageDto rather than a single
     * one wrapped in DubboResult.
     */
    @Deprecated
    DubboResult<SendNoticeToPageDto> reviceNotices(Long mediaId, Integer level);

    List<SendNoticeToPageDto> receiveAllNotices(Long mediaId, Integer level);

    DubboResult<Integer> countUnread(Long mediaId);

    DubboResult<List<NoticeAccountDto>> listNoticeAccount(ReqNoticeAccount reqNoticeAccount);

    DubboResult<Integer> delNotice(Long id);

    DubboResult<NoticeDto> findNextByMediaIdAndNid(Long mediaId, Long nid);

    List<NoticeMediaDto> selectReadNoticeList(List<Long> nids, Integer accountId);

    int saveNoticeAndMedia(Long accountId, Long nid);

    SendNoticeMsgDto initTuiaNewsNotice(Long mediaId);
}
