/*
 * Advert page comparison row: advert id and name, its premoteUrl, an md5 string and source and
 * contrast file URLs, plus the row id.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertPageContrastDto implements Serializable {

    private static final long serialVersionUID = 794064264156623213L;

    private String premoteUrl;

    private Long advertId;

    private String advertName;

    private Long id;

    private String md5;

    private String contrastFileUrl;

    private String sourceFileUrl;
}
