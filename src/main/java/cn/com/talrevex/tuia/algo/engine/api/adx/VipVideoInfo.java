/*
 * Holds video-context data as a plain serializable bean: the outer class carries three nested
 * objects, IQiYiVideo, MgVideo and BaiduVideo, each a flat set of fields describing a video, its
 * channel, its location and its ad slot. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and @Accessors(chain = true) makes each setter return the instance, so
 * calls chain, e.g. new VipVideoInfo().setMgVideo(new MgVideo().setVideoId(1)). Nothing here
 * enforces which of the three nested objects is set.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = true)
public class VipVideoInfo implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized forms readable only while it stays unchanged;
     * changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -5952917146163379256L;

    /**
     * Each nested class implements Serializable itself, which Java serialization needs for any
     * non-null nested field of the outer object.
     */
    @Data
    @Accessors(chain = true)
    public static class IQiYiVideo implements Serializable {

        private static final long serialVersionUID = 1993608957280551472L;
        /**
         * 频道id
         */
        private Integer channelId;

        /**
         * 标题
         */
        private String title;

        /**
         * 视频url
         */
        private String url;

        /**
         * 时长（秒）
         */
        private Integer len;

        /**
         * 国家id
         */
        private Integer country;

        /**
         * 地铁id
         */
        private Integer metro;

        /**
         * 城市id
         */
        private Integer city;

        /**
         * geoHash
         */
        private String geoHash;

        /**
         * 专辑id：
         */
        private Integer albumId;

        /**
         * 平台id：
         */
        private Integer platformId;

        /**
         * 广告类型：前贴、中插等
         */
        private Integer adTypeId;

    }

    /**
     * Every field is a boxed type, so a value that was never set stays null instead of defaulting
     * to zero.
     */
    @Data
    @Accessors(chain = true)
    public static class MgVideo implements Serializable {

        private static final long serialVersionUID = -6762102784189492753L;
        private Integer videoId;

        private String videoName;

        private String videoUrl;

        private Integer collectionId;

        /**
         * 视频集合名
         */
        private String collectionName;

        /**
         * 频道id
         */
        private Integer channelId;

        /**
         * 视频标签id
         */
        private String itemIds;

        /**
         * 视频标签名
         */
        private String itemNames;

        /**
         * 地理信息
         */
        private Integer areaId;

        /**
         * 地理信息
         */
        private String areaName;

        /**
         * 发布年份
         */
        private Integer year;

        /**
         * 视频时长
         */
        private Integer duration;

        /**
         * 视频类型
         */
        private Integer videoType;

        /**
         * 外地跳转地区代码
         */
        private Integer cityCode;

        /**
         * 视频播放类型
         */
        private Integer location;

    }

    /**
     * Location is held as four separate strings, province down to street, unlike the integer ids
     * used in IQiYiVideo.
     */
    @Data
    @Accessors(chain = true)
    public static class BaiduVideo implements Serializable {

        private static final long serialVersionUID = 1091665433509772191L;
        /**
         * 标题
         */
        private String title;

        /**
         * 视频url
         */
        private String url;

        /**
         * 时长（秒）
         */
        private Integer contentLength;

        /**
         * 频道id
         */
        private Integer channelId;

        /**
         * 地理信息
         */
        private String province;

        /**
         * 地理信息
         */
        private String city;

        /**
         * 地理信息
         */
        private String district;

        /**
         * 地理信息
         */
        private String street;

        /**
         * 广告类型
         */
        private Integer adSlotType;

        /**
         * 页面类型
         */
        private Integer pageType;

        /**
         * The generated setter stores this list reference as given, and equals and hashCode
         * compare the list's contents.
         */
        private List<Integer> userTagIdList;


    }

    /**
     * Lombok builds accessor names by capitalising the field's first letter, giving getIQiYiVideo
     * and setIQiYiVideo.
     */
    private IQiYiVideo iQiYiVideo;

    private MgVideo mgVideo;

    /**
     * Any of the three nested fields may be null, and equals and hashCode include all three.
     */
    private BaiduVideo baiduVideo;

}
