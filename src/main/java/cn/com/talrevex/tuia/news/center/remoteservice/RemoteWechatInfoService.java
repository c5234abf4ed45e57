/*
 * Declares two recording calls, one taking an app WeChat info note and one taking an H5 note, each
 * answering with a boolean.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.AppWechatInfoNoteDto;
import cn.com.talrevex.tuia.news.center.dto.H5WechatInfoNoteDto;

@AdvancedFeignClient
public interface RemoteWechatInfoService {

    boolean appWechatInfo(AppWechatInfoNoteDto noteDto);

    boolean h5WechatInfo(H5WechatInfoNoteDto noteDto);
}
