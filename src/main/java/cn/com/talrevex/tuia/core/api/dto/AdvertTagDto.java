/*
 * Three tag-number strings for an advert: matched tags, tags banned for the advert, and banned
 * tags.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertTagDto implements Serializable {

    private static final long serialVersionUID = 3814143458255721990L;

    private String matchTagNums;

    private String advertBannedTagNums;

    private String bannedTagNums;
}
