/*
 * Defines the remote calls for notices: creating, updating, listing, counting and looking up
 * notices, marking them read or deleted per media, and linking notices to media. Most calls wrap
 * their result in DubboResult, so callers must unwrap it. receiveAllNotices, selectReadNoticeList,
 * saveNoticeAndMedia, initTuiaNewsNotice and selectByCondition return plain values instead.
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
	DubboResult<List<NoticeDto>> listNotice(ReqNoticeDto reqDto);
	/**
	 * Takes the same ReqNoticeDto as listNotice but returns an Integer count, so one filter object
	 * can drive both a list and its total.
	 */
	DubboResult<Integer> listNoticeAmount(ReqNoticeDto reqDto);
	DubboResult<NoticeDto> findNoticeById(Long id);
	DubboResult<NoticeDto> findNoticeById4Copy(Long id);
	/**
	 * Both this and update2del take the media id before the notice id; swapping the two Long
	 * arguments still compiles, so callers must check the order.
	 */
	DubboResult<Integer> update2read(Long mediaId, Long noticeId);
	DubboResult<Integer> update2del(Long mediaId, Long noticeId);
	DubboResult<List<NoticeMediaDto>> listNidByMedia4list(Long mediaId);

	/**
	 * Marked deprecated; receiveAllNotices takes a media id and type instead and returns a plain
	 * list rather than a DubboResult.
	 */
	@Deprecated
	DubboResult<SendNoticeToPageDto> reviceNotices(Long type, Integer second) ;

    List<SendNoticeToPageDto> receiveAllNotices(Long mediaId, Integer type);

	/**
	 * 统计当前用户未读消息条数
	 * @param mediaId
	 * @return
	 */
	DubboResult<Integer> countUnread(Long mediaId);
	DubboResult<List<NoticeAccountDto>> listNoticeAccount(ReqNoticeAccount reqDto);
	DubboResult<Integer> delNotice(Long id);

	DubboResult<NoticeDto> findNextByMediaIdAndNid(Long meidaId,Long nid);

	List<NoticeMediaDto> selectReadNoticeList(List<Long> mediaId, Integer status);
	int saveNoticeAndMedia(Long noticeId,Long mediaId);

	SendNoticeMsgDto initTuiaNewsNotice(Long mediaId);

	List<NoticeDto> selectByCondition(ReqNoticeDto reqNoticeDto);
}
