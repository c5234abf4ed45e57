/*
 * Spring bean that holds the fee topic name, injected from the property tuia.engine.topic.fee,
 * together with the nested TAG string constants.
 */
package cn.com.talrevex.tuia.message.ons;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OneMessageTopic {

    @Value("${tuia.engine.topic.fee}")
    private String tuiaTopicRealFee;
    
    /**
     * Although TAG is a non-static inner class, its fields are compile-time constants, so
     * OneMessageTopic.TAG.X can be read without an instance.
     */
    class TAG{
    	public static final String TAG_PRACTICAL_FEE = "tuiaPracticalFee";
    	public static final String TAG_DIRECT_PRACTICAL_FEE = "tuiaDirectPracticalFee";
    }
    
    

	public String getTuiaTopicRealFee() {
		return tuiaTopicRealFee;
	}

	public void setTuiaTopicRealFee(String tuiaTopicRealFee) {
		this.tuiaTopicRealFee = tuiaTopicRealFee;
	}
}
