package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

@Data
public class DomainContentGenerationQuery extends BaseQueryDto {

    /**
     * 媒体域名
     */
    private String domainUrl;


    /**
     * 底图 名称
     */
    private String imageName;

    /**
     * 底图 尺寸
     */
    private String imageSize;


    /**
     * 轮播图 尺寸
     */
    private String slideshowSize = "1440*686";


    /**
     * 轮播图 数量
     */
    private Integer slideshowCount = 2;



    /**
     * 缩略图 尺寸
     */
    private String thumbnailSize="356*412";


    /**
     * 缩略图 数量
     */
    private Integer thumbnailCount=3;



}
