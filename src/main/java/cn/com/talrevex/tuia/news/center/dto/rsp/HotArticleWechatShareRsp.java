/*
 * Serializable response with Lombok-generated accessors, returned by the remote hot-article WeChat
 * share call.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class HotArticleWechatShareRsp implements Serializable {

    private Long hotArticleWechatId;

    private Long installId;

}
