/*
 * Serializable cache record of a strategy for one slot and app, holding its id, last-modified
 * date, advert and promote tag-number lists, and shield lists for activities, industries, material
 * tags and URLs; Lombok getters hand out the stored lists and date themselves.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class StrategyCacheDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> advertTagNums;

    private Long appId;

    private Date gmtModified;

    private Long id;

    private List<String> promoteTagNums;

    private List<String> shieldActivitys;

    private List<String> shieldIndustries;

    private List<String> shieldMaterialTags;

    private List<String> shieldUrls;

    private Long slotId;
}
