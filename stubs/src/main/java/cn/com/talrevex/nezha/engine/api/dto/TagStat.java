// Stand-in for the maker's recommend-engine client: a user's counts for one tag.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TagStat implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tagId;

    private Long launch;

    private Long click;

    private Long convert;

    private Double score;
}
