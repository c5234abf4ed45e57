/*
 * Extends the by-date page query with app-level filters; Lombok writes the accessors and equals.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * App-level data query, copied from the request: an advert, one app or several, the activity and data
 * type, the main type, and the days.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetAppDataEntity extends ByDateQueryEntity {

    private Long advertId;

    /**
     * appId and appIds are separate fields, and nothing here keeps them consistent or says which
     * one wins.
     */
    private Long appId;

    private List<Long> appIds;

    private Integer activityType;

    private Integer dataType;

    private Integer effectiveMainType;
}
