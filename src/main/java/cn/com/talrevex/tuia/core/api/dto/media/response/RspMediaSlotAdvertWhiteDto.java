/*
 * Advert row with its account, a validate status and reason, a shiedStatus and three tag lists.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspMediaSlotAdvertWhiteDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long advertId;

    private String advertName;

    private Long accountId;

    private String accountName;

    private Integer validateStatus;

    private String validateReason;

    private Integer shiedStatus;

    /**
     * Industry, advert and promote tags are separate string lists; unset ones are null rather than
     * empty.
     */
    private List<String> industryTags;

    private List<String> advertTags;

    private List<String> promoteTags;
}
