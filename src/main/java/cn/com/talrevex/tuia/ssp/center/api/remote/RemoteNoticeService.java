/*
 * Declares remote operations for in-site notices from two sides. The operations side creates,
 * updates, lists, counts, copies and deletes notices. The media side marks a notice read or
 * deleted per media, lists a media's inbox, counts unread notices and moves to the next notice.
 * listNotice pairs with listNoticeAmount, which takes the same ReqNoticeDto and supplies the total
 * for paging. All results are wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeAccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeMediaDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNoticeAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNoticeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The banner comments only group methods by caller side. Every method is equally callable through
 * this interface.
 */
@AdvancedFeignClient
public interface RemoteNoticeService {

    //--------------------运营-用的--------------------
    //创建新站内信
    DubboResult<Integer> insertNotice(NoticeDto noticeDto);

    //更新站内信
    DubboResult<Integer> updateNotice(NoticeDto noticeDto);

    //站内信列表,也是分页。
    DubboResult<List<NoticeDto>> listNotice(ReqNoticeDto reqNoticeDto);

    //站内信--列表总记录数
    public DubboResult<Integer> listNoticeAmount(ReqNoticeDto reqNoticeDto);

    //根据id查找
    DubboResult<NoticeDto> findNoticeById(Long id);

    //copy一条信息
    DubboResult<NoticeDto> findNoticeById4Copy(Long id);

    //--------------------媒体-查找站内信的--------------------

    //已阅站内信
    DubboResult<Integer> update2read(Long nid, Long mediaId);

    //删除站内信
    DubboResult<Integer> update2del(Long nid, Long mediaId);

    //查询 收件箱 列表，因为需要删除 ， 只能通过notice_media表查询后 再查询 info_notice表
    DubboResult<List<NoticeMediaDto>> listNidByMedia4list(Long mediaId);

    //消息的接收者
    DubboResult<List<NoticeDto>> reviceNotices(Long mediaId);

    //未读站内信数量
    DubboResult<Integer> countUnread(Long media);

    //查询新站内信的媒体
    DubboResult<List<NoticeAccountDto>> listNoticeAccount(ReqNoticeAccount reqNoticeAccount);

    /**
     * Takes only a notice id, with no media id to scope by. In contrast, update2del acts on one
     * media's copy of a notice.
     */
    DubboResult<Integer> delNotice(Long id);


    /**
     * 根据媒体id和当前id，查询其下一个id的详情
     * @param mediaId
     * @param nid
     * @return
     */
    DubboResult<NoticeDto> findNextByMediaIdAndNid(Long mediaId, Long nid);
}
