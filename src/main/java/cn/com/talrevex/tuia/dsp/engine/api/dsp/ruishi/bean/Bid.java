/*
 * Holds one bid's data: the impression id it answers, an integer price, creative text, links,
 * images, video, app info and impression and click tracker URL lists.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from the fields as named, so
 * underscored fields yield methods such as getIs_download and setApp_info.
 */
@Data
public class Bid {
   
    private String impid;
    
    /**
     * A primitive int, so an unset price reads as 0 rather than null.
     */
    private int price;
    
    private int is_download;
    
    private AppInfo app_info;
    
    private String title;
    
    private String desc;
    
    private String btn_name;
    
    private String ldp;
    
    private String deeplink;
    
    private String pkgname;
    
    private String ulk_scheme;
    
    private List<Image> image;
    
    private String crid;
    
    private String dspid;
    
    private String brand_name;
    
    private String brand_logo;
    
    private List<String> imptrackers;
    
    private List<String> clicktrackers;
    
    private Video video;
}
