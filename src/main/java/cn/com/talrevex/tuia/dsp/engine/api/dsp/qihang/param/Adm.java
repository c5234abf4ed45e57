package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import lombok.Data;

import java.util.List;

//物料信息
@Data
public class Adm {
    //模板ID
    private String template_id;
    //广告标题
    private String title;
    //广告描述
    private String desc;
    //图片素材集合
    private List<Image> image;
    //视频素材
    private Video video;
    //广告类型
    private int ad_type;
    //广告跳转链接
    private String deep_link ;
    //iOS通用跳转链接
    private String universal_link ;
    //默认落地页
    private String landing_site;
    //视频封面图
    private String cover_img_url ;

}
