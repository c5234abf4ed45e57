package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

import java.util.List;

/**
 * 广告位信息
 */
@Data
public class AdSlot {
    // 媒体appId
    private String appId;
    // 广告位
    private String thirdAdSlotId;
    // 底价
    private int bidFloor;
    // 广告类型
    private int adType;
    // 创意图片规则
    private List<Asset> assets;
    // 广告行为类型
    private List<Integer> actionType;
    // 请求广告数
    private int maxCount;
    // 视频物料详细要求
    private VideoInfo video;
    // 物料类型
    private int materialType;
}
