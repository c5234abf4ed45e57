/*
 * Serializable bid reply carrying one ad's identifiers, prices, text and size, optional image,
 * video and app-download parts, and win, exposure and click tracking URL lists, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TuiaAdxBidResponse implements Serializable {


    private static final long serialVersionUID = 1L;
    private String requestId;
    private Long dspId;
    private String advertiserId;
    /**
     * Both prices are Integer wrappers, so they may be null and cannot hold fractional amounts.
     */
    private Integer price;
    private Integer cpcPrice;
    private Integer chargeType;
    private Long creativeId;
    private Long materialId;

    private String landingPageUrl;

    private String title;
    private String desc;

    private String iconUrl;

    private Integer width;
    private Integer height;
    // 图片素材信息
    private TuiaAdxImageInfo imageInfo;
    // 视频素材信息
    private TuiaAdxVideoInfo videoInfo;
    //app下载类广告创意
    private TuiaAdxAppDownload appDownloadInfo;
    //deeplink创意
    private String deepLink;

    // 返回win url
    private List<String> winUrls;
    // 返回曝光url
    private List<String> exposureUrls;
    // 返回点击url
    private List<String> clickUrls;

}
