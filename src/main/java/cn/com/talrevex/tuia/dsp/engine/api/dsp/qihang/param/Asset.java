package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import lombok.Data;

//素材支持信息
@Data
public class Asset {
    //模板ID
    private String template_id;
    //素材宽度
    private int width;
    //素材高度
    private int height;
}
