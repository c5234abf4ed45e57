package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates accessors, toString and field-wise equals/hashCode; callSuper=false leaves
 * superclass state out of equality.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class Imp {
    private String        id;                    //必填  广告位唯一标识
    private String        slotid;                //必填  联盟方广告位标识
    private String        tagid;                //非人群包标签，非必需  联盟方广告位组合标识

    /**
     * Primitive ints default to 0, so an unset width, height or duration reads as 0, which is also
     * what image slots get.
     */
    private int           w;                    //必填  素材宽度，单位：像素
    private int           h;                    //必填   素材高度，单位：像素
    private int           minduration;        //必填  视频广告最短秒数。图片没有该字段。
    private int           maxduration;        //必填  视频广告最长秒数。图片没有该字段。

    private List<Integer> formids;            //随意填   item广告类型，格式web/image/html/native/video/vpaid
    private int           adtype;                //必填  广告类型：banner/interstitial/dialog/feeds/noticebar/push/playend/wall/other/native
    private List<Integer> ctype;                //目前不需要 item素材类型：多个广告位或者单个广告位素材类型有不同时，此项有用

    private float         bidfloor;            //必填  该广告位最低价格
    private int           bidtype;            //竞价类型:bidding/rtb，枚举，必填
    private List<Pmp>     pmp;                // 次价包，模版必填
    private int           secure;                //是否要求安全连接

    private List<Integer>   support_interact;     // 是否支持互动参数：0拓展卡片，1预约下载
    private String        impdate;            // 用于与邀请参与的频控日期一致 yyyy-MM-dd 格式

}
