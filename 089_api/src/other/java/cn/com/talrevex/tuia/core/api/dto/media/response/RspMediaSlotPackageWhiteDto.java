/*
 * Holds one advert row for a media slot package: the advert and its account, four tag lists,
 * validation status and reason, shiedStatus, and the advert package it sits in. Lombok supplies
 * every accessor, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
@ToString
public class RspMediaSlotPackageWhiteDto implements Serializable {
    /**
     * A fixed value lets this class still read older serialized copies while field types stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;


    private Long id;
    private Long advertId;
    private String advertName;
    private Long accountId;
    private String accountName;
    /**
     * Each tag list stays null until set, so callers must check before iterating.
     */
    private List<String> industryTags;
    private List<String> advertTags;
    private List<String> resourceTags;
    private List<String> promoteTags;
    private Integer validateStatus;
    private String validateReason;
    private Integer shiedStatus;
    private Long advertPackageId;
    private String advertPackageName;


}
