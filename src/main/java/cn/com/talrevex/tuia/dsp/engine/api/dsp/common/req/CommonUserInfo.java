/*
 * User data of the common request: text gender and keywords, Integer yob, two string lists.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

import java.util.List;

@Data
public class CommonUserInfo {

    private String gender;

    private Integer yob;

    private List<String> userTags;

    private List<String> appList;

    private String keywords;
}
