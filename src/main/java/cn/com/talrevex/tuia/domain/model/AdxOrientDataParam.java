/*
 * Turns an advert's adx targeting into the key strings used for a targeting summary table. Setters
 * fill in platform, channel, keyword list and application id, then getAdxOrientData joins them
 * with ## into keys whose form depends on the platform code.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description adx定向类, 将定向数据格式化成定向汇总表需要的格式
 **/
public class AdxOrientDataParam {

    public final static String splitFlag = "##";



    /**
     * Used as the last key part to stand for no keyword or application restriction.
     */
    public final static String NO_LIMIT="NoLimit";

    /**
     * Fills the middle key part for platform 03 in place of the channel.
     */
    public final static String BAIDU_APP = "baidu_app_id";


    //方案的adx定向的渠道平台
    private String adxFilterPlatform;
    //方案的adx定向的流量平台
    private String adxFilterChannel;
    //方案的adx定向的关键字
    private List<String> adxFilterKeyword;
    //方案的adx定向的appid
    private String adxFilterApplication;


    public String getAdxFilterPlatform() {
        return adxFilterPlatform;
    }

    public void setAdxFilterPlatform(String adxFilterPlatform) {
        this.adxFilterPlatform = adxFilterPlatform;
    }

    public String getAdxFilterChannel() {
        return adxFilterChannel;
    }

    public void setAdxFilterChannel(String adxFilterChannel) {
        this.adxFilterChannel = adxFilterChannel;
    }

    public List<String> getAdxFilterKeyword() {
        return adxFilterKeyword;
    }

    public void setAdxFilterKeyword(List<String> adxFilterKeyword) {
        this.adxFilterKeyword = adxFilterKeyword;
    }

    public String getAdxFilterApplication() {
        return adxFilterApplication;
    }

    public void setAdxFilterApplication(String adxFilterApplication) {
        this.adxFilterApplication = adxFilterApplication;
    }

    /**
     * Builds a HashSet, so duplicate keys collapse and order is not kept. For platform 01, channel
     * c1 and keywords a and b the result is 01##c1##a, 01##c1##b and 01##c1##NoLimit. Platform
     * codes other than 01, 02 and 03 give an empty set.
     */
    public Set<String> getAdxOrientData(){
        Set<String> rtnStrSet = new HashSet<>();
        // Without a platform no key can be formed, so an empty set is returned instead of keys
        // containing null.
        if(adxFilterPlatform==null){
            return rtnStrSet;
        }

        //平台01、02:每个关键字一条定向,再加上不限关键字的定向
        if("01".equals(adxFilterPlatform)
                || "02".equals(adxFilterPlatform)){

            // A null keyword list still yields the single NoLimit key added below.
            if(null!=adxFilterKeyword){
                adxFilterKeyword.forEach(oneWord->
                        rtnStrSet.add(adxFilterPlatform+splitFlag+adxFilterChannel+splitFlag+oneWord)
                );
            }
            rtnStrSet.add(adxFilterPlatform+splitFlag+adxFilterChannel+splitFlag+NO_LIMIT);
        }
        // Gives exactly two keys; an unset application id is concatenated as the text null.
        if("03".equals(adxFilterPlatform)){
            rtnStrSet.add(adxFilterPlatform+splitFlag+BAIDU_APP+splitFlag+adxFilterApplication);
            rtnStrSet.add(adxFilterPlatform+splitFlag+BAIDU_APP+splitFlag+NO_LIMIT);
        }
        return rtnStrSet;
    }

}
