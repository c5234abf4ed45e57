/*
 * Serializable record pairing a media main domain with its home page title, keyed by id; Lombok
 * supplies the accessors and both no-arg and all-args constructors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DomainMaintainDetailDTO implements Serializable {


	private static final long serialVersionUID = 4077194703144724747L;
    private Long id;

    /**
     * @Fields domainUrl 媒体主域名
     */
    private String domainUrl;

    /**
     * @Fields homePageTitle 首页标题
     */
    private String homePageTitle;

    /**
     * Leaves id and homePageTitle null.
     */
    public DomainMaintainDetailDTO(String domainUrl) {
        this.domainUrl = domainUrl;
    }


}
