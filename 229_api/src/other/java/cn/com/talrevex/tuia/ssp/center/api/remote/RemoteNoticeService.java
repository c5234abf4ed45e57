/*
 * Declares the notice operations reached through a remote client: create, update, list, count,
 * look up, mark per media, and build per-media message views. Most methods wrap their answer in
 * DubboResult, but the last three return bare values, so callers must unwrap the first group and
 * use the second directly.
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

/**
 * 公告
 */
@AdvancedFeignClient
public interface RemoteNoticeService {

	DubboResult<Integer> insertNotice(NoticeDto noticeDto);

	DubboResult<Integer> updateNotice(NoticeDto noticeDto);

	DubboResult<List<NoticeDto>> listNotice(ReqNoticeDto reqNoticeDto);

	/**
	 * Takes the same request type as listNotice, so a caller can pair the list with this total for
	 * paging.
	 */
	DubboResult<Integer> listNoticeAmount(ReqNoticeDto reqNoticeDto);

	DubboResult<NoticeDto> findNoticeById(Long id);

	DubboResult<NoticeDto> findNoticeById4Copy(Long id);

	/**
	 * Takes both a media id and a notice id, so the change is scoped to one media and one notice.
	 */
	DubboResult<Integer> update2read(Long mediaId, Long noticeId);

	DubboResult<Integer> update2del(Long mediaId, Long noticeId);

	DubboResult<List<NoticeMediaDto>> listNidByMedia4list(Long mediaId);

	/**
	 * 查询某个用户的 消息列表 （包括 单个媒体的短信、邮件 和 大盘消息）
	 */
	DubboResult<SendNoticeToPageDto> reviceNotices(Long mediaId, Integer newsType);

	DubboResult<Integer> countUnread(Long mediaId);

	DubboResult<List<NoticeAccountDto>> listNoticeAccount(ReqNoticeAccount req);

	DubboResult<Integer> delNotice(Long id);

	DubboResult<NoticeDto> findNextByMediaIdAndNid(Long mediaId, Long id);

	List<NoticeMediaDto> selectReadNoticeList(List<Long> mediaList, Integer status);

	int saveNoticeAndMedia(Long noticeId, Long mediaId);

	SendNoticeMsgDto initTuiaNewsNotice(Long mediaId);


}
